/*
 * Wraps the inflated minutes-congrats dialog, exposing its close button, minutes text and close
 * icon as typed fields. Inflation produces the view tree, and bind looks up the three children in
 * a fixed order, building the binding when all exist and throwing with the first missing id
 * otherwise.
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
 * Typed handles to the views of minutes_congrats_dialog, whose root must be a ConstraintLayout.
 * All fields are non-null after bind.
 */
public final class MinutesCongratsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final TextView freeMntsTv;

  @NonNull
  public final ImageView ivCross;

  private MinutesCongratsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeBtn, @NonNull TextView freeMntsTv, @NonNull ImageView ivCross) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.freeMntsTv = freeMntsTv;
    this.ivCross = ivCross;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed so callers can use it as a ConstraintLayout directly.
    return rootView;
  }

  @NonNull
  public static MinutesCongratsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout_ attributes are not applied until
    // it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinutesCongratsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root; the view is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.minutes_congrats_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinutesCongratsDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // With closeBtn found but freeMntsTv missing, the block exits with id at R.id.freeMntsTv and
    // ivCross is never looked up.
    missingId: {
      id = R.id.closeBtn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.freeMntsTv;
      TextView freeMntsTv = ViewBindings.findChildViewById(rootView, id);
      if (freeMntsTv == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new MinutesCongratsDialogBinding((ConstraintLayout) rootView, closeBtn, freeMntsTv,
          ivCross);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
