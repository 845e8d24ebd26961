/*
 * Wraps the add_work_item_header layout, whose root is itself the title TextView, so bind needs no
 * child lookup and can never report a missing id.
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

public final class AddWorkItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWorksTitle;

  private AddWorkItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvWorksTitle) {
    this.rootView = rootView;
    this.tvWorksTitle = tvWorksTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWorkItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWorkItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching is done separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_work_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWorkItemHeaderBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null root is the one case this method checks for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvWorksTitle and getRoot return the same TextView; a root of another type throws
    // ClassCastException here.
    TextView tvWorksTitle = (TextView) rootView;

    return new AddWorkItemHeaderBinding((TextView) rootView, tvWorksTitle);
  }
}
