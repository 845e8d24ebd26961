/*
 * Wraps the item_performers_list_tab layout, whose root is a RecyclerView with no looked-up
 * children. The same view is exposed both through getRoot and through the public item field.
 * inflate builds the view and bind wraps it without any id search.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvenor.hebe.R;

public final class ItemPerformersListTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same RecyclerView instance as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final RecyclerView item;

  private ItemPerformersListTabBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformersListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformersListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_performers_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on a null root and with ClassCastException if the root is not
   * a RecyclerView.
   */
  @NonNull
  public static ItemPerformersListTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView item = (RecyclerView) rootView;

    return new ItemPerformersListTabBinding((RecyclerView) rootView, item);
  }
}
