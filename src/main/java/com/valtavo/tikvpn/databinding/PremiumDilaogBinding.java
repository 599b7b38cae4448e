/*
 * Binds the premium_dilaog layout: it inflates a new view tree or takes an existing one, looks up
 * seven required child views by ID, and holds them in final fields beside the RelativeLayout root.
 * Both inflate overloads end in bind, and the private constructor is called only from bind after
 * all seven lookups succeed. A layout whose root is not a RelativeLayout, or that lacks any of the
 * IDs, fails inside bind instead of producing a partly filled binding.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valtavo.tikvpn.R;

public final class PremiumDilaogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final TextView freeTrialTv;

  @NonNull
  public final TextView membershipTv;

  @NonNull
  public final LottieAnimationView premiumIcon;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final AppCompatButton upgradeBtn;

  private PremiumDilaogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crossIv,
      @NonNull TextView freeTrialTv, @NonNull TextView membershipTv,
      @NonNull LottieAnimationView premiumIcon, @NonNull ScrollView scrollView2,
      @NonNull TextView textView11, @NonNull AppCompatButton upgradeBtn) {
    this.rootView = rootView;
    this.crossIv = crossIv;
    this.freeTrialTv = freeTrialTv;
    this.membershipTv = membershipTv;
    this.premiumIcon = premiumIcon;
    this.scrollView2 = scrollView2;
    this.textView11 = textView11;
    this.upgradeBtn = upgradeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it, so the addView below is the only place where attaching
    // happens.
    View root = inflater.inflate(R.layout.premium_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDilaogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // Lookups run in a fixed order, and any null breaks out of this block past the return. For
    // example, with cross_iv present but free_trial_tv absent, id is left at R.id.free_trial_tv
    // and the message below names that view.
    missingId: {
      id = R.id.cross_iv;
      ImageView crossIv = ViewBindings.findChildViewById(rootView, id);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.free_trial_tv;
      TextView freeTrialTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialTv == null) {
        break missingId;
      }

      id = R.id.membership_tv;
      TextView membershipTv = ViewBindings.findChildViewById(rootView, id);
      if (membershipTv == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      LottieAnimationView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.upgrade_btn;
      AppCompatButton upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PremiumDilaogBinding((RelativeLayout) rootView, crossIv, freeTrialTv, membershipTv,
          premiumIcon, scrollView2, textView11, upgradeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
