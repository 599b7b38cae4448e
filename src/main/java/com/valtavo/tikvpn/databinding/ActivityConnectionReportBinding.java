/*
 * Holds the inflated activity_connection_report layout and its twenty-one required child views as
 * fields, so an activity can use them without repeated lookups. Among them are the adFrame
 * container, the shimmerLayout placeholder, the location, duration and data-used image and text
 * views, and ivBack, homeTv and tryAgainTv. inflate builds the view tree and passes its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up each child by ID
 * in a fixed order and throws at the first one it cannot find, so every field of a returned
 * instance is non-null.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtavo.tikvpn.R;

public final class ActivityConnectionReportBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind obtains it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ConstraintLayout connectionDetailsLayout;

  @NonNull
  public final ImageView dataUsedIv;

  @NonNull
  public final TextView dataUsedTitle;

  @NonNull
  public final TextView dataUsedTv;

  @NonNull
  public final ImageView durationIv;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView locationCityTv;

  @NonNull
  public final TextView locationIPAddressTv;

  @NonNull
  public final ImageView locationIV;

  @NonNull
  public final TextView locationNameTv;

  /**
   * Typed as plain View because no narrower type is requested for this ID. The same holds for
   * seperatorViewVertical.
   */
  @NonNull
  public final View seperatorView;

  @NonNull
  public final View seperatorViewVertical;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library, which draws an animated shimmer across
   * its children while shimmering is running.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tryAgainTv;

  /**
   * Private, so every instance comes from bind, which checks that each argument exists before
   * calling it.
   */
  private ActivityConnectionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ConstraintLayout connectionDetailsLayout,
      @NonNull ImageView dataUsedIv, @NonNull TextView dataUsedTitle, @NonNull TextView dataUsedTv,
      @NonNull ImageView durationIv, @NonNull TextView durationTitle, @NonNull TextView durationTv,
      @NonNull TextView homeTv, @NonNull ImageView ivBack, @NonNull TextView locationCityTv,
      @NonNull TextView locationIPAddressTv, @NonNull ImageView locationIV,
      @NonNull TextView locationNameTv, @NonNull View seperatorView,
      @NonNull View seperatorViewVertical, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView statusTv, @NonNull TextView textView11, @NonNull TextView titleTv,
      @NonNull TextView tryAgainTv) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.connectionDetailsLayout = connectionDetailsLayout;
    this.dataUsedIv = dataUsedIv;
    this.dataUsedTitle = dataUsedTitle;
    this.dataUsedTv = dataUsedTv;
    this.durationIv = durationIv;
    this.durationTitle = durationTitle;
    this.durationTv = durationTv;
    this.homeTv = homeTv;
    this.ivBack = ivBack;
    this.locationCityTv = locationCityTv;
    this.locationIPAddressTv = locationIPAddressTv;
    this.locationIV = locationIV;
    this.locationNameTv = locationNameTv;
    this.seperatorView = seperatorView;
    this.seperatorViewVertical = seperatorViewVertical;
    this.shimmerLayout = shimmerLayout;
    this.statusTv = statusTv;
    this.textView11 = textView11;
    this.titleTv = titleTv;
    this.tryAgainTv = tryAgainTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout parameters, then adds the
    // root manually when asked. attachToParent true therefore needs a non-null parent, or addView
    // is called on null.
    View root = inflater.inflate(R.layout.activity_connection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id pointing at the view that was not
    // found. Checks run in field order, so when several views are missing only the first is
    // reported.
    missingId: {
      id = R.id.ad_frame;
      // findChildViewById searches rootView's descendants. The result is cast to the declared
      // type, so a view with this ID but a different class throws ClassCastException rather than
      // returning null.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.connectionDetailsLayout;
      ConstraintLayout connectionDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionDetailsLayout == null) {
        break missingId;
      }

      id = R.id.dataUsedIv;
      ImageView dataUsedIv = ViewBindings.findChildViewById(rootView, id);
      if (dataUsedIv == null) {
        break missingId;
      }

      id = R.id.dataUsedTitle;
      TextView dataUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataUsedTitle == null) {
        break missingId;
      }

      id = R.id.dataUsedTv;
      TextView dataUsedTv = ViewBindings.findChildViewById(rootView, id);
      if (dataUsedTv == null) {
        break missingId;
      }

      id = R.id.durationIv;
      ImageView durationIv = ViewBindings.findChildViewById(rootView, id);
      if (durationIv == null) {
        break missingId;
      }

      id = R.id.durationTitle;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      // Field names drop the underscores of resource IDs, so home_tv binds to homeTv, just as
      // ad_frame became adFrame and shimmer_layout became shimmerLayout.
      id = R.id.home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.locationCityTv;
      TextView locationCityTv = ViewBindings.findChildViewById(rootView, id);
      if (locationCityTv == null) {
        break missingId;
      }

      id = R.id.locationIPAddressTv;
      TextView locationIPAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (locationIPAddressTv == null) {
        break missingId;
      }

      id = R.id.locationIV;
      ImageView locationIV = ViewBindings.findChildViewById(rootView, id);
      if (locationIV == null) {
        break missingId;
      }

      id = R.id.locationNameTv;
      TextView locationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTv == null) {
        break missingId;
      }

      // The resource ID spelling seperator_view is kept as it stands, so renaming it in the layout
      // alone would break this lookup.
      id = R.id.seperator_view;
      View seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.seperator_view_vertical;
      View seperatorViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (seperatorViewVertical == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tryAgainTv;
      TextView tryAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The arguments must stay in the
      // constructor's parameter order, because many of them share a type and a swap would still
      // compile.
      return new ActivityConnectionReportBinding((ConstraintLayout) rootView, adFrame,
          connectionDetailsLayout, dataUsedIv, dataUsedTitle, dataUsedTv, durationIv, durationTitle,
          durationTv, homeTv, ivBack, locationCityTv, locationIPAddressTv, locationIV,
          locationNameTv, seperatorView, seperatorViewVertical, shimmerLayout, statusTv, textView11,
          titleTv, tryAgainTv);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view, for example one ending in id/tryAgainTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
