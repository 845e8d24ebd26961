/*
 * Builds and holds the views of the view_range layout: two FrameLayout wrappers and two TextViews
 * under a LinearLayout root. inflate creates the tree and calls bind, which finds the four
 * children by ID in a fixed order and throws on the first missing one; otherwise they are stored,
 * with the root, in final fields.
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

public final class ViewRangeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout rather than ConstraintLayout, matching
   * this layout's top view.
   */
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

  private ViewRangeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout beginWrapper,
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
  public static ViewRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view, which bind casts; addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.view_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRangeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it naming the missing view; order is
    // beginWrapper, endWrapper, rangeBegin, rangeEnd, so with several missing only the first is
    // reported.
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

      // The LinearLayout cast runs after all four lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ViewRangeBinding((LinearLayout) rootView, beginWrapper, endWrapper, rangeBegin,
          rangeEnd);
    }
    // Example: if both wrappers are found but rangeBegin is not, id is R.id.rangeBegin and the
    // message ends with its package:id/rangeBegin name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
