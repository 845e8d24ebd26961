/*
 * Binds item_sub_filter_grid_expand, whose only view is a FrameLayout root. That root is exposed
 * both through getRoot and as expandBackground. inflate creates the view and passes it to bind,
 * which checks for null and casts.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvenor.hebe.R;

public final class ItemSubFilterGridExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout expandBackground;

  private ItemSubFilterGridExpandBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout expandBackground) {
    this.rootView = rootView;
    this.expandBackground = expandBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubFilterGridExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubFilterGridExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the view joins parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_filter_grid_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubFilterGridExpandBinding bind(@NonNull View rootView) {
    // Nothing else in bind would reject a null view, so it is checked here and reported with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // expandBackground and rootView are the same object; a root of another type throws
    // ClassCastException.
    FrameLayout expandBackground = (FrameLayout) rootView;

    return new ItemSubFilterGridExpandBinding((FrameLayout) rootView, expandBackground);
  }
}
