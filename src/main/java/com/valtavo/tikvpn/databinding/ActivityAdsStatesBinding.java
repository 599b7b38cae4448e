/*
 * Wraps the inflated activity_ads_states layout and its one required TextView, details_tv, so
 * callers can reach that view as a field without looking it up again. inflate builds the view tree
 * and passes its root to bind, and bind can also be called on a tree that was already inflated; it
 * throws if details_tv is absent.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavo.tikvpn.R;

public final class ActivityAdsStatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsTv;

  private ActivityAdsStatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsTv) {
    this.rootView = rootView;
    this.detailsTv = detailsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent only supplies layout parameters, then
    // adds the view itself. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ads_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsStatesBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set, and the code after the block
    // names it in the exception. The root is cast to ConstraintLayout, so a root of another class
    // throws ClassCastException.
    missingId: {
      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      return new ActivityAdsStatesBinding((ConstraintLayout) rootView, detailsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
