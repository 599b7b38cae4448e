/*
 * Wraps the inflated add-more-time dialog so callers reach its two buttons and close icon as typed
 * fields instead of by id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, which resolves each required child and either builds the binding or throws.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavo.tikvpn.R;

/**
 * Typed handles to the views of add_more_time_dialog, whose root must be a ConstraintLayout.
 * All fields are non-null after bind.
 */
public final class AddMoreTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton goPremiumBtn;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final AppCompatButton watchAdButton;

  private AddMoreTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton goPremiumBtn, @NonNull ImageView ivCross,
      @NonNull AppCompatButton watchAdButton) {
    this.rootView = rootView;
    this.goPremiumBtn = goPremiumBtn;
    this.ivCross = ivCross;
    this.watchAdButton = watchAdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AddMoreTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params for that
    // parent; the view is added by hand only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_more_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreTimeDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // Views are checked in a fixed order and the first missing one wins: if go_premium_btn and
    // ivCross exist but watch_ad_button does not, id is left at R.id.watch_ad_button.
    missingId: {
      id = R.id.go_premium_btn;
      AppCompatButton goPremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumBtn == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.watch_ad_button;
      AppCompatButton watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new AddMoreTimeDialogBinding((ConstraintLayout) rootView, goPremiumBtn, ivCross,
          watchAdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
