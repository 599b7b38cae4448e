/*
 * Wraps the inflated close-connection dialog, exposing its close and disconnect buttons as typed
 * fields. inflate builds the view tree and hands its root to bind, which finds both buttons or
 * throws, naming the first one it could not find.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavo.tikvpn.R;

/**
 * Typed handles to the views of close_connection_dialog, whose root must be a ConstraintLayout.
 * All fields are non-null after bind.
 */
public final class CloseConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final AppCompatButton disconnectBtn;

  private CloseConnectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeBtn, @NonNull AppCompatButton disconnectBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.disconnectBtn = disconnectBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout params even though attaching happens separately
    // below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.close_connection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseConnectionDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // If closeBtn is found but disconnectBtn is not, id stays R.id.disconnectBtn and the exception
    // names that view's resource, ending in id/disconnectBtn.
    missingId: {
      id = R.id.closeBtn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.disconnectBtn;
      AppCompatButton disconnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (disconnectBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new CloseConnectionDialogBinding((ConstraintLayout) rootView, closeBtn, disconnectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
