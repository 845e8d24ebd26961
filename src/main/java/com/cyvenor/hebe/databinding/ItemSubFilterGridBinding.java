/*
 * Binds item_sub_filter_grid, whose root is itself a FilterGridItem. There are no child lookups,
 * so rootView and filterGridItem are the same view. inflate creates the view and hands it to bind,
 * which only checks for null and casts.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.FilterGridItem;

public final class ItemSubFilterGridBinding implements ViewBinding {
  @NonNull
  private final FilterGridItem rootView;

  @NonNull
  public final FilterGridItem filterGridItem;

  private ItemSubFilterGridBinding(@NonNull FilterGridItem rootView,
      @NonNull FilterGridItem filterGridItem) {
    this.rootView = rootView;
    this.filterGridItem = filterGridItem;
  }

  @Override
  @NonNull
  public FilterGridItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubFilterGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubFilterGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_filter_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubFilterGridBinding bind(@NonNull View rootView) {
    // bind looks up no children that would reject a null view, so null is checked explicitly and
    // reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FilterGridItem throws ClassCastException here.
    FilterGridItem filterGridItem = (FilterGridItem) rootView;

    return new ItemSubFilterGridBinding((FilterGridItem) rootView, filterGridItem);
  }
}
