/*
 * Inflates or binds activity_sliders and exposes its dots container, next arrow, ViewPager2 and
 * skip text as non-null fields. inflate always inflates unattached, adds the root to parent only
 * when asked, and then delegates to bind. bind looks up the four children in order and throws with
 * the name of the first one that is missing.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valtavo.tikvpn.R;

/**
 * The four views of `activity_sliders` that SlidersActivity uses. `dots` starts empty; the
 * activity adds one ImageView per page to it.
 */
public final class ActivitySlidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final ViewPager2 onBoardingViewPager;

  @NonNull
  public final TextView skipTv;

  private ActivitySlidersBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dots,
      @NonNull ImageView nextView, @NonNull ViewPager2 onBoardingViewPager,
      @NonNull TextView skipTv) {
    this.rootView = rootView;
    this.dots = dots;
    this.nextView = nextView;
    this.onBoardingViewPager = onBoardingViewPager;
    this.skipTv = skipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlidersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sliders, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlidersBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after the block exits early it still holds the id that
    // failed.
    int id;
    // The first view that is not found ends the block, and its id is reported.
    missingId: {
      id = R.id.dots;
      LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.next_view;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.on_boarding_view_pager;
      ViewPager2 onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs a ConstraintLayout root.
      return new ActivitySlidersBinding((ConstraintLayout) rootView, dots, nextView,
          onBoardingViewPager, skipTv);
    }
    // Example: with skip_tv removed, the first three lookups pass, id ends as R.id.skip_tv, and
    // the message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
