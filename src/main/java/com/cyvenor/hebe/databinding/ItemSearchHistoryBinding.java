/*
 * Wraps R.layout.item_search_history, a layout made of one TextView with no children. bind checks
 * the view for null, casts it and stores it as both the root and searchHistoryItem. Either inflate
 * overload ends in that bind.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvenor.hebe.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind does no child search.
   */
  @NonNull
  public final TextView searchHistoryItem;

  private ItemSearchHistoryBinding(@NonNull TextView rootView,
      @NonNull TextView searchHistoryItem) {
    this.rootView = rootView;
    this.searchHistoryItem = searchHistoryItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params unless attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The only failure this bind reports by message is a null view: NullPointerException with the
    // text "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a TextView or a subclass of one.
    TextView searchHistoryItem = (TextView) rootView;

    return new ItemSearchHistoryBinding((TextView) rootView, searchHistoryItem);
  }
}
