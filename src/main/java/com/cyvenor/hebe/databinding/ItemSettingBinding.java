/*
 * Binds the item_setting layout, a ConstraintLayout root that is also exposed as item and holds
 * one bold title view. Both inflate overloads end in bind, which finds the title by id and throws
 * with that id's resource name if it cannot be found.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final BoldTextView tvTitle;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached explicitly below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item is the root itself rather than a child lookup, so it needs no null check and is the
      // same object as rootView; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSettingBinding((ConstraintLayout) rootView, item, tvTitle);
    }
    // This is reached only through the break, with id still set to R.id.tv_title, the only id this
    // method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
