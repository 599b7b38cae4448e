/*
 * Wraps the inflated connection-request dialog, exposing its two text actions and its close icon
 * as typed fields. Both inflate overloads end in bind, which looks up cancleTv, ivCross and okTv
 * in that order and either returns a binding holding all three or throws.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavo.tikvpn.R;

/**
 * Typed handles to the views of connection_request_dialog, whose root must be a ConstraintLayout.
 * All fields are non-null after bind.
 */
public final class ConnectionRequestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView okTv;

  private ConnectionRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleTv, @NonNull ImageView ivCross, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.ivCross = ivCross;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; the view is attached below, and only on
    // request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.connection_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionRequestDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // The lookups stop at the first gap: with cancleTv and ivCross present but okTv absent, id
    // ends as R.id.okTv.
    missingId: {
      id = R.id.cancleTv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ConnectionRequestDialogBinding((ConstraintLayout) rootView, cancleTv, ivCross,
          okTv);
    }
    // getResourceName gives the package-qualified name, ending for example in id/okTv, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
