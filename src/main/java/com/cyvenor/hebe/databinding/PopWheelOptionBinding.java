/*
 * Inflates or binds the pop_wheel_option layout and exposes a HebeWheelView option wheel, cancel
 * and ensure texts, a bold title and a divider view. Either inflate overload produces the view
 * tree and passes its root to bind. bind finds the five children in order and only then calls the
 * private constructor. IDs such as tv_cancel and tv_float_title also appear in other bindings, but
 * each lookup runs inside this root, so those IDs do not collide across layouts.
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
import com.cyvenor.hebe.core.view.wheel.HebeWheelView;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopWheelOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final BoldTextView tvFloatTitle;

  /**
   * Plain View, so any class under view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Typed as HebeWheelView, so a different class under wv_option fails with ClassCastException.
   */
  @NonNull
  public final HebeWheelView wvOption;

  private PopWheelOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvEnsure, @NonNull BoldTextView tvFloatTitle, @NonNull View viewLine,
      @NonNull HebeWheelView wvOption) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvFloatTitle = tvFloatTitle;
    this.viewLine = viewLine;
    this.wvOption = wvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWheelOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWheelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.pop_wheel_option, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWheelOptionBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_cancel, tv_ensure, tv_float_title, view_line, wv_option; the first missing
    // one ends the block with id pointing at it.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_float_title;
      BoldTextView tvFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wv_option;
      HebeWheelView wvOption = ViewBindings.findChildViewById(rootView, id);
      if (wvOption == null) {
        break missingId;
      }

      // Reached only when all five views were found, and the cast requires a ConstraintLayout
      // root.
      return new PopWheelOptionBinding((ConstraintLayout) rootView, tvCancel, tvEnsure, tvFloatTitle,
          viewLine, wvOption);
    }
    // Runs only on the failure path and converts id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
