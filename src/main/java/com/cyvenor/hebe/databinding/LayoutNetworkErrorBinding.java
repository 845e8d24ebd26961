/*
 * Binds the network-error layout: inflate builds layout_network_error and bind fetches the
 * errorTips text view beneath the ConstraintLayout root. If that child is absent, bind throws a
 * NullPointerException carrying the child's resource name instead of returning a binding.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTips;

  private LayoutNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTips) {
    this.rootView = rootView;
    this.errorTips = errorTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, letting parent shape LayoutParams; attaching happens only through
    // addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup runs before the root cast, so a layout without errorTips reports the missing id
      // even if its root is not a ConstraintLayout.
      id = R.id.errorTips;
      TextView errorTips = ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      return new LayoutNetworkErrorBinding((ConstraintLayout) rootView, errorTips);
    }
    // Reached only through break missingId, with id still holding R.id.errorTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
