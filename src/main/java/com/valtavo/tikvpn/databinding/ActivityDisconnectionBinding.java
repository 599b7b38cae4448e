/*
 * Holds the inflated activity_disconnection layout and its four required children, adFrame,
 * connectingAnimation, messageTv and shimmerLayout, as fields. inflate builds the view tree and
 * passes its root to bind, which checks the children in that order and throws at the first one
 * missing. A returned instance therefore always has all four views.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtavo.tikvpn.R;

public final class ActivityDisconnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * A LottieAnimationView from the Lottie library, which plays vector animations loaded from
   * Lottie files.
   */
  @NonNull
  public final LottieAnimationView connectingAnimation;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ActivityDisconnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull LottieAnimationView connectingAnimation,
      @NonNull TextView messageTv, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.connectingAnimation = connectingAnimation;
    this.messageTv = messageTv;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisconnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only supplying layout parameters, and adds the root
    // itself when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_disconnection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisconnectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing view, and the lines after the block
    // turn it into a NullPointerException naming that resource.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.connectingAnimation;
      LottieAnimationView connectingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (connectingAnimation == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another class throws
      // ClassCastException even when all four children exist.
      return new ActivityDisconnectionBinding((ConstraintLayout) rootView, adFrame,
          connectingAnimation, messageTv, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
