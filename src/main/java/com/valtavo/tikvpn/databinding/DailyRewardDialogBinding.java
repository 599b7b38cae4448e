/*
 * Wraps the inflated daily-reward dialog, exposing its cancel text, close icon and connect button
 * as typed fields. inflate produces the view tree and bind resolves the three children in order,
 * returning the binding only when all are present and otherwise throwing with the first missing
 * id.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavo.tikvpn.R;

/**
 * Typed handles to the views of daily_reward_dialog, whose root must be a ConstraintLayout.
 * All fields are non-null after bind.
 */
public final class DailyRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final AppCompatButton tapToConnect;

  private DailyRewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancle,
      @NonNull ImageView ivCross, @NonNull AppCompatButton tapToConnect) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.ivCross = ivCross;
    this.tapToConnect = tapToConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root kept by bind, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DailyRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params while attaching is left to the check
    // below; asking to attach with a null parent fails.
    View root = inflater.inflate(R.layout.daily_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRewardDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // Each failed lookup breaks out with id still set to that view: with cancle present but
    // ivCross absent, the loop stops at R.id.ivCross and tapToConnect is never searched.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tapToConnect;
      AppCompatButton tapToConnect = ViewBindings.findChildViewById(rootView, id);
      if (tapToConnect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view type.
      return new DailyRewardDialogBinding((ConstraintLayout) rootView, cancle, ivCross,
          tapToConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
