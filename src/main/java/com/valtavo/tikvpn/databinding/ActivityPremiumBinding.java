/*
 * Binds the activity_premium layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to parent only when asked, and then passes the root to bind. bind looks up
 * each required child by id in a fixed order. The first lookup that fails ends the search, and
 * bind throws with that view's resource name instead of returning a partly filled binding.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavo.tikvpn.R;

/**
 * Typed handles to the views of the activity_premium layout, whose root must be a RelativeLayout.
 * Every field is non-null once an instance is built through bind.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final TextView freeTrialTv;

  @NonNull
  public final TextView oneMonthPriceTv;

  @NonNull
  public final LinearLayout oneMonthView;

  @NonNull
  public final TextView oneYearPriceTv;

  @NonNull
  public final AppCompatButton removeAdsForLifeTime;

  @NonNull
  public final TextView threeDayTrailTv;

  private ActivityPremiumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crossIv,
      @NonNull TextView freeTrialTv, @NonNull TextView oneMonthPriceTv,
      @NonNull LinearLayout oneMonthView, @NonNull TextView oneYearPriceTv,
      @NonNull AppCompatButton removeAdsForLifeTime, @NonNull TextView threeDayTrailTv) {
    this.rootView = rootView;
    this.crossIv = crossIv;
    this.freeTrialTv = freeTrialTv;
    this.oneMonthPriceTv = oneMonthPriceTv;
    this.oneMonthView = oneMonthView;
    this.oneYearPriceTv = oneYearPriceTv;
    this.removeAdsForLifeTime = removeAdsForLifeTime;
    this.threeDayTrailTv = threeDayTrailTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // because no parent type exists to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the root's layout params be built for that
    // parent's type, and makes the call return the root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    missingId: {
      id = R.id.cross_iv;
      // Searches only below rootView, so a view with this id on the root itself would not be
      // found.
      ImageView crossIv = ViewBindings.findChildViewById(rootView, id);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.free_trial_tv;
      TextView freeTrialTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialTv == null) {
        break missingId;
      }

      id = R.id.one_month_price_tv;
      TextView oneMonthPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthPriceTv == null) {
        break missingId;
      }

      id = R.id.one_month_view;
      LinearLayout oneMonthView = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthView == null) {
        break missingId;
      }

      id = R.id.one_year_price_tv;
      TextView oneYearPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oneYearPriceTv == null) {
        break missingId;
      }

      id = R.id.remove_ads_for_life_time;
      AppCompatButton removeAdsForLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsForLifeTime == null) {
        break missingId;
      }

      id = R.id.three_day_trail_tv;
      TextView threeDayTrailTv = ViewBindings.findChildViewById(rootView, id);
      if (threeDayTrailTv == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other view that contains these ids still throws
      // ClassCastException here.
      return new ActivityPremiumBinding((RelativeLayout) rootView, crossIv, freeTrialTv,
          oneMonthPriceTv, oneMonthView, oneYearPriceTv, removeAdsForLifeTime, threeDayTrailTv);
    }
    // Example: if free_trial_tv is absent, id still holds R.id.free_trial_tv, and the message
    // names that resource, even though the later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
