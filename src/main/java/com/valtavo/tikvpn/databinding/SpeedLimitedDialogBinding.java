/*
 * Binds the speed_limited_dialog layout, whose ConstraintLayout root holds an ImageView, a nested
 * ConstraintLayout and three TextViews. inflate builds the view tree and hands it to bind. bind
 * resolves the five children in a fixed order and only then calls the private constructor, so no
 * binding is ever created with a view missing.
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

public final class SpeedLimitedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ConstraintLayout tapToSpeedUp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView withoutLimitTv;

  private SpeedLimitedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCross, @NonNull ConstraintLayout tapToSpeedUp,
      @NonNull TextView tvDesc, @NonNull TextView tvHeading, @NonNull TextView withoutLimitTv) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tapToSpeedUp = tapToSpeedUp;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
    this.withoutLimitTv = withoutLimitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static SpeedLimitedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedLimitedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps one code path for
    // both cases, while the root still gets layout params generated from parent.
    View root = inflater.inflate(R.layout.speed_limited_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedLimitedDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the view that
    // failed. For example, if only withoutLimitTv is missing, the first four lookups pass and the
    // exception names withoutLimitTv's resource.
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tapToSpeedUp;
      ConstraintLayout tapToSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (tapToSpeedUp == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.withoutLimitTv;
      TextView withoutLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (withoutLimitTv == null) {
        break missingId;
      }

      return new SpeedLimitedDialogBinding((ConstraintLayout) rootView, ivCross, tapToSpeedUp,
          tvDesc, tvHeading, withoutLimitTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
