/*
 * Wraps the item_no_more_footer layout, whose whole tree is one TextView, so the binding holds
 * only that root and bind performs no child lookups.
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

/**
 * 没有更多footerView
 */
public final class ItemNoMoreFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemNoMoreFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are looked up, so the only failures are a null root, reported as
   * NullPointerException with the message rootView, or a root that is not a TextView.
   */
  @NonNull
  public static ItemNoMoreFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is any view other than a TextView.
    return new ItemNoMoreFooterBinding((TextView) rootView);
  }
}
