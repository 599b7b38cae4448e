/*
 * Turns the connection_end_alert_dialog layout into a binding with the getMoreMnt button, the
 * ivCross image and the timerCountTv text. inflate produces the tree and attaches it to parent
 * only on request. bind checks the three ids in that order below the root and throws with the name
 * of the first one that is absent.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavo.tikvpn.R;

/**
 * Typed handles to the views of connection_end_alert_dialog, whose root must be a ConstraintLayout.
 * All fields are non-null after bind.
 */
public final class ConnectionEndAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton getMoreMnt;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView timerCountTv;

  private ConnectionEndAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton getMoreMnt, @NonNull ImageView ivCross,
      @NonNull TextView timerCountTv) {
    this.rootView = rootView;
    this.getMoreMnt = getMoreMnt;
    this.ivCross = ivCross;
    this.timerCountTv = timerCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionEndAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionEndAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; it is added to parent below only
    // when asked.
    View root = inflater.inflate(R.layout.connection_end_alert_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionEndAlertDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    missingId: {
      id = R.id.getMoreMnt;
      // Searches only the root's descendants, so these ids must sit below the root view.
      AppCompatButton getMoreMnt = ViewBindings.findChildViewById(rootView, id);
      if (getMoreMnt == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.timerCountTv;
      TextView timerCountTv = ViewBindings.findChildViewById(rootView, id);
      if (timerCountTv == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ConnectionEndAlertDialogBinding((ConstraintLayout) rootView, getMoreMnt, ivCross,
          timerCountTv);
    }
    // Example: if timerCountTv is missing but the two earlier views exist, id was last set to
    // R.id.timerCountTv, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
