/*
 * Wraps one server-list row layout in typed, final references to its six child views and its
 * ConstraintLayout root, so callers skip repeated view lookups. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent only when asked, and then hand the root to
 * bind. bind looks up each child by id in a fixed order and builds the object only when every view
 * was found; otherwise it throws a NullPointerException naming the first id it could not find.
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
 * Typed view references for `country_item`, one row of the server list: session label, flag,
 * name, high-speed label, premium badge and signal image.
 */
public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView PremiumFreeMinutesTv;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView highSpeedTv;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ImageView signalImg;

  /**
   * Private, so instances come only from bind, which calls this only after all six lookups
   * succeeded; none of the fields is ever null.
   */
  private CountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView PremiumFreeMinutesTv, @NonNull ImageView countryFlag,
      @NonNull TextView countryName, @NonNull TextView highSpeedTv,
      @NonNull ImageView premiumIcon, @NonNull ImageView signalImg) {
    this.rootView = rootView;
    this.PremiumFreeMinutesTv = PremiumFreeMinutesTv;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.highSpeedTv = highSpeedTv;
    this.premiumIcon = premiumIcon;
    this.signalImg = signalImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which bind
    // needs; attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the view that was missing;
    // falling through to the return means all six were found.
    missingId: {
      id = R.id.PremiumFreeMinutesTv;
      TextView PremiumFreeMinutesTv = ViewBindings.findChildViewById(rootView, id);
      if (PremiumFreeMinutesTv == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.highSpeedTv;
      TextView highSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (highSpeedTv == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.signalImg;
      ImageView signalImg = ViewBindings.findChildViewById(rootView, id);
      if (signalImg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CountryItemBinding((ConstraintLayout) rootView, PremiumFreeMinutesTv, countryFlag,
          countryName, highSpeedTv, premiumIcon, signalImg);
    }
    // Turns the numeric id into its resource name, such as "com.valtavo.tikvpn:id/signalImg", so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
