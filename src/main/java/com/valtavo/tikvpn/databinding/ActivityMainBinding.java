/*
 * Gives the activity_main layout a typed holder whose public final fields point at its required
 * child views, with the DrawerLayout root exposed through getRoot(). The inflate overloads inflate
 * the layout and pass its root to bind, which looks up each child by ID in a fixed sequence and
 * builds the binding only when all are present. The root itself doubles as the drawerLayout field
 * instead of being searched for. A missing child stops the sequence and raises a
 * NullPointerException naming the first absent ID, while a root or child of the wrong class raises
 * ClassCastException instead.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.valtavo.tikvpn.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView UploadTv;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView addFree;

  @NonNull
  public final ConstraintLayout addMoreTimebtn;

  @NonNull
  public final ImageView addTwoHours;

  @NonNull
  public final ImageView changeCountryIv;

  @NonNull
  public final LottieAnimationView changeServerIcon;

  @NonNull
  public final Group connectedGroup;

  @NonNull
  public final ImageView connectedStatus;

  @NonNull
  public final TextView connectedStatusTv;

  @NonNull
  public final ConstraintLayout connectionDetailsLayout;

  @NonNull
  public final TextView connectionEndSoonTv;

  @NonNull
  public final Chronometer connectionTimeTv;

  @NonNull
  public final LottieAnimationView downloadArrowAnimation;

  @NonNull
  public final TextView downloadSpeedTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final ImageView drawerIcon;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView inAppAnimImageView;

  @NonNull
  public final TextView loadingAdTest;

  @NonNull
  public final ConstraintLayout locationDetailsLayout;

  @NonNull
  public final TextView locatonHeadingTv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LottieAnimationView premiumIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView selectedCountryFlag;

  @NonNull
  public final TextView selectedCountryNameTv;

  @NonNull
  public final View seperatorView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView speedTextTv;

  @NonNull
  public final LottieAnimationView tapToConnect;

  @NonNull
  public final ImageView tapToConnectIv;

  @NonNull
  public final ImageView tapToDisconnect;

  @NonNull
  public final LottieAnimationView tapToDisconnectAnim;

  @NonNull
  public final TextView tapToDisconnectTv;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final LottieAnimationView uploadArrowAnimation;

  @NonNull
  public final TextView uploadSpeedTv;

  @NonNull
  public final ImageView vpnBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument. Many
   * parameters share a type, so a swapped argument in the call from bind would compile silently;
   * the order there must match this list exactly.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView UploadTv,
      @NonNull FrameLayout adFrame, @NonNull ImageView addFree,
      @NonNull ConstraintLayout addMoreTimebtn, @NonNull ImageView addTwoHours,
      @NonNull ImageView changeCountryIv, @NonNull LottieAnimationView changeServerIcon,
      @NonNull Group connectedGroup, @NonNull ImageView connectedStatus,
      @NonNull TextView connectedStatusTv, @NonNull ConstraintLayout connectionDetailsLayout,
      @NonNull TextView connectionEndSoonTv, @NonNull Chronometer connectionTimeTv,
      @NonNull LottieAnimationView downloadArrowAnimation, @NonNull TextView downloadSpeedTv,
      @NonNull TextView downloadTv, @NonNull ImageView drawerIcon,
      @NonNull DrawerLayout drawerLayout, @NonNull Guideline guideline,
      @NonNull ImageView inAppAnimImageView, @NonNull TextView loadingAdTest,
      @NonNull ConstraintLayout locationDetailsLayout, @NonNull TextView locatonHeadingTv,
      @NonNull NavigationView navView, @NonNull LottieAnimationView premiumIcon,
      @NonNull ScrollView scrollView, @NonNull ImageView selectedCountryFlag,
      @NonNull TextView selectedCountryNameTv, @NonNull View seperatorView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView speedTextTv,
      @NonNull LottieAnimationView tapToConnect, @NonNull ImageView tapToConnectIv,
      @NonNull ImageView tapToDisconnect, @NonNull LottieAnimationView tapToDisconnectAnim,
      @NonNull TextView tapToDisconnectTv, @NonNull TextView toolbarTitleTextView,
      @NonNull LottieAnimationView uploadArrowAnimation, @NonNull TextView uploadSpeedTv,
      @NonNull ImageView vpnBg) {
    this.rootView = rootView;
    this.UploadTv = UploadTv;
    this.adFrame = adFrame;
    this.addFree = addFree;
    this.addMoreTimebtn = addMoreTimebtn;
    this.addTwoHours = addTwoHours;
    this.changeCountryIv = changeCountryIv;
    this.changeServerIcon = changeServerIcon;
    this.connectedGroup = connectedGroup;
    this.connectedStatus = connectedStatus;
    this.connectedStatusTv = connectedStatusTv;
    this.connectionDetailsLayout = connectionDetailsLayout;
    this.connectionEndSoonTv = connectionEndSoonTv;
    this.connectionTimeTv = connectionTimeTv;
    this.downloadArrowAnimation = downloadArrowAnimation;
    this.downloadSpeedTv = downloadSpeedTv;
    this.downloadTv = downloadTv;
    this.drawerIcon = drawerIcon;
    this.drawerLayout = drawerLayout;
    this.guideline = guideline;
    this.inAppAnimImageView = inAppAnimImageView;
    this.loadingAdTest = loadingAdTest;
    this.locationDetailsLayout = locationDetailsLayout;
    this.locatonHeadingTv = locatonHeadingTv;
    this.navView = navView;
    this.premiumIcon = premiumIcon;
    this.scrollView = scrollView;
    this.selectedCountryFlag = selectedCountryFlag;
    this.selectedCountryNameTv = selectedCountryNameTv;
    this.seperatorView = seperatorView;
    this.shimmerLayout = shimmerLayout;
    this.speedTextTv = speedTextTv;
    this.tapToConnect = tapToConnect;
    this.tapToConnectIv = tapToConnectIv;
    this.tapToDisconnect = tapToDisconnect;
    this.tapToDisconnectAnim = tapToDisconnectAnim;
    this.tapToDisconnectTv = tapToDisconnectTv;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.uploadArrowAnimation = uploadArrowAnimation;
    this.uploadSpeedTv = uploadSpeedTv;
    this.vpnBg = vpnBg;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The narrowed return type lets callers use DrawerLayout methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached until the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only contributes layout params; the explicit
    // addView below does the attaching, which is why parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so when a view is missing the root may already sit inside
    // parent at the moment the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress and is read after the block only when a lookup has
    // failed.
    int id;
    // Any break leaves this labeled block and skips the constructor call, so leaving the block
    // means exactly one lookup returned null and no later ones were tried.
    missingId: {
      id = R.id.UploadTv;
      // findChildViewById searches below the root, not the root itself. The assignment casts the
      // result to the local's type, so a view of another class under this ID raises
      // ClassCastException here rather than yielding null.
      TextView UploadTv = ViewBindings.findChildViewById(rootView, id);
      if (UploadTv == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.add_free;
      ImageView addFree = ViewBindings.findChildViewById(rootView, id);
      if (addFree == null) {
        break missingId;
      }

      id = R.id.addMoreTimebtn;
      ConstraintLayout addMoreTimebtn = ViewBindings.findChildViewById(rootView, id);
      if (addMoreTimebtn == null) {
        break missingId;
      }

      id = R.id.add_two_hours;
      ImageView addTwoHours = ViewBindings.findChildViewById(rootView, id);
      if (addTwoHours == null) {
        break missingId;
      }

      id = R.id.changeCountryIv;
      ImageView changeCountryIv = ViewBindings.findChildViewById(rootView, id);
      if (changeCountryIv == null) {
        break missingId;
      }

      id = R.id.changeServerIcon;
      LottieAnimationView changeServerIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeServerIcon == null) {
        break missingId;
      }

      id = R.id.connectedGroup;
      Group connectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (connectedGroup == null) {
        break missingId;
      }

      id = R.id.connectedStatus;
      ImageView connectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectedStatus == null) {
        break missingId;
      }

      id = R.id.connectedStatusTv;
      TextView connectedStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (connectedStatusTv == null) {
        break missingId;
      }

      id = R.id.connectionDetailsLayout;
      ConstraintLayout connectionDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionDetailsLayout == null) {
        break missingId;
      }

      id = R.id.connectionEndSoonTv;
      TextView connectionEndSoonTv = ViewBindings.findChildViewById(rootView, id);
      if (connectionEndSoonTv == null) {
        break missingId;
      }

      id = R.id.connectionTimeTv;
      Chronometer connectionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (connectionTimeTv == null) {
        break missingId;
      }

      id = R.id.downloadArrowAnimation;
      LottieAnimationView downloadArrowAnimation = ViewBindings.findChildViewById(rootView, id);
      if (downloadArrowAnimation == null) {
        break missingId;
      }

      id = R.id.downloadSpeedTv;
      TextView downloadSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeedTv == null) {
        break missingId;
      }

      id = R.id.downloadTv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.drawer_icon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup and no null check, so this entry can never
      // cause the missing-view exception. A root that is not a DrawerLayout fails here with
      // ClassCastException, after the earlier lookups have passed but before guideline is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.in_app_anim_image_view;
      ImageView inAppAnimImageView = ViewBindings.findChildViewById(rootView, id);
      if (inAppAnimImageView == null) {
        break missingId;
      }

      id = R.id.loadingAdTest;
      TextView loadingAdTest = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdTest == null) {
        break missingId;
      }

      id = R.id.locationDetailsLayout;
      ConstraintLayout locationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.locatonHeadingTv;
      TextView locatonHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (locatonHeadingTv == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      LottieAnimationView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Views nested inside this scroll view are still found by the later lookups, because the
      // search reaches every depth below the root.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectedCountryFlag;
      ImageView selectedCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountryFlag == null) {
        break missingId;
      }

      id = R.id.selectedCountryNameTv;
      TextView selectedCountryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountryNameTv == null) {
        break missingId;
      }

      id = R.id.seperatorView;
      View seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.speedTextTv;
      TextView speedTextTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTextTv == null) {
        break missingId;
      }

      id = R.id.tapToConnect;
      LottieAnimationView tapToConnect = ViewBindings.findChildViewById(rootView, id);
      if (tapToConnect == null) {
        break missingId;
      }

      id = R.id.tapToConnectIv;
      ImageView tapToConnectIv = ViewBindings.findChildViewById(rootView, id);
      if (tapToConnectIv == null) {
        break missingId;
      }

      id = R.id.tapToDisconnect;
      ImageView tapToDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tapToDisconnect == null) {
        break missingId;
      }

      id = R.id.tap_to_disconnect_anim;
      LottieAnimationView tapToDisconnectAnim = ViewBindings.findChildViewById(rootView, id);
      if (tapToDisconnectAnim == null) {
        break missingId;
      }

      id = R.id.tapToDisconnectTv;
      TextView tapToDisconnectTv = ViewBindings.findChildViewById(rootView, id);
      if (tapToDisconnectTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.uploadArrowAnimation;
      LottieAnimationView uploadArrowAnimation = ViewBindings.findChildViewById(rootView, id);
      if (uploadArrowAnimation == null) {
        break missingId;
      }

      id = R.id.uploadSpeedTv;
      TextView uploadSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeedTv == null) {
        break missingId;
      }

      // This is the last lookup, so the constructor below runs only once every earlier check has
      // passed.
      id = R.id.vpn_bg;
      ImageView vpnBg = ViewBindings.findChildViewById(rootView, id);
      if (vpnBg == null) {
        break missingId;
      }

      // This second cast of rootView yields the object already held in drawerLayout, so getRoot()
      // and drawerLayout refer to one view. The arguments follow the constructor's parameter
      // order.
      return new ActivityMainBinding((DrawerLayout) rootView, UploadTv, adFrame, addFree,
          addMoreTimebtn, addTwoHours, changeCountryIv, changeServerIcon, connectedGroup,
          connectedStatus, connectedStatusTv, connectionDetailsLayout, connectionEndSoonTv,
          connectionTimeTv, downloadArrowAnimation, downloadSpeedTv, downloadTv, drawerIcon,
          drawerLayout, guideline, inAppAnimImageView, loadingAdTest, locationDetailsLayout,
          locatonHeadingTv, navView, premiumIcon, scrollView, selectedCountryFlag,
          selectedCountryNameTv, seperatorView, shimmerLayout, speedTextTv, tapToConnect,
          tapToConnectIv, tapToDisconnect, tapToDisconnectAnim, tapToDisconnectTv,
          toolbarTitleTextView, uploadArrowAnimation, uploadSpeedTv, vpnBg);
    }
    // The message gets the full resource name of the failing view, for example
    // "com.valtavo.tikvpn:id/vpn_bg" when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, and each break follows an assignment to id, so the name looked
    // up is always one of the R.id values assigned in the block; when several views are missing,
    // only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
