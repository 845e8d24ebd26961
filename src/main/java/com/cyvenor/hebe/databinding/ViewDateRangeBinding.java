/*
 * Binds the view_date_range layout: a LinearLayout root with two FrameLayouts, beginWrapper and
 * endWrapper, and two TextViews, rangeBegin and rangeEnd. Inflation hands the root to bind, which
 * resolves the four ids in order. It returns a binding only when all four exist and otherwise
 * throws naming the first one missing.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class ViewDateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout beginWrapper;

  @NonNull
  public final FrameLayout endWrapper;

  @NonNull
  public final TextView rangeBegin;

  @NonNull
  public final TextView rangeEnd;

  private ViewDateRangeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout beginWrapper,
      @NonNull FrameLayout endWrapper, @NonNull TextView rangeBegin, @NonNull TextView rangeEnd) {
    this.rootView = rootView;
    this.beginWrapper = beginWrapper;
    this.endWrapper = endWrapper;
    this.rangeBegin = rangeBegin;
    this.rangeEnd = rangeEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params, and attachment happens only through addView
    // below. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateRangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run beginWrapper, endWrapper, rangeBegin, rangeEnd, and the first null exits the
    // block with id still naming that view. A missing rangeBegin is thus reported even if rangeEnd
    // is missing too.
    missingId: {
      id = R.id.beginWrapper;
      FrameLayout beginWrapper = ViewBindings.findChildViewById(rootView, id);
      if (beginWrapper == null) {
        break missingId;
      }

      id = R.id.endWrapper;
      FrameLayout endWrapper = ViewBindings.findChildViewById(rootView, id);
      if (endWrapper == null) {
        break missingId;
      }

      id = R.id.rangeBegin;
      TextView rangeBegin = ViewBindings.findChildViewById(rootView, id);
      if (rangeBegin == null) {
        break missingId;
      }

      id = R.id.rangeEnd;
      TextView rangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeEnd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewDateRangeBinding((LinearLayout) rootView, beginWrapper, endWrapper, rangeBegin,
          rangeEnd);
    }
    // Only reached through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
