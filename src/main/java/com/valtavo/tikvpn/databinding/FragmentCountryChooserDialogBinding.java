/*
 * Wraps the country chooser layout in a typed reference to its single RecyclerView and its
 * ConstraintLayout root. Both inflate overloads inflate the layout unattached, add it to the
 * parent only when asked, and then pass the root to bind. bind looks the list up by id and throws
 * a NullPointerException naming that id when it is absent.
 */
package com.valtavo.tikvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavo.tikvpn.R;

/**
 * Typed view references for `fragment_country_chooser_dialog`: the server list of the bottom sheet.
 */
public final class FragmentCountryChooserDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countryRv;

  /**
   * Private, so an instance exists only after bind has found the list.
   */
  private FragmentCountryChooserDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countryRv) {
    this.rootView = rootView;
    this.countryRv = countryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_country_chooser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryChooserDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the layout's id name country_Rv, while the field is named countryRv.
      id = R.id.country_Rv;
      RecyclerView countryRv = ViewBindings.findChildViewById(rootView, id);
      if (countryRv == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentCountryChooserDialogBinding((ConstraintLayout) rootView, countryRv);
    }
    // Reports the id by resource name, such as "com.valtavo.tikvpn:id/country_Rv", rather than as
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
