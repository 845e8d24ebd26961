/*
 * Holds the AspectRatioLayout root of pop_business_license. The layout exposes no child ids, so
 * bind only checks the view for null and casts it, with no lookups.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.AspectRatioLayout;

public final class PopBusinessLicenseBinding implements ViewBinding {
  @NonNull
  private final AspectRatioLayout rootView;

  private PopBusinessLicenseBinding(@NonNull AspectRatioLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_business_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBusinessLicenseBinding bind(@NonNull View rootView) {
    // This explicit check covers the case that the id lookups cover in the other bindings: a null
    // view fails at once and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AspectRatioLayout.
    return new PopBusinessLicenseBinding((AspectRatioLayout) rootView);
  }
}
