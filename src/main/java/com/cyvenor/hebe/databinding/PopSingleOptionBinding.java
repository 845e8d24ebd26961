/*
 * Binds the pop_single_option layout to typed fields: cancel and complete texts, two bold texts, a
 * line view and a HebeWheelView for choosing one option. Both inflate overloads end in bind. bind
 * finds all six children under the root before it calls the private constructor. The order of the
 * lookups decides which id is named when the layout lacks more than one of them.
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

public final class PopSingleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final BoldTextView tvFloatInfo;

  @NonNull
  public final BoldTextView tvFloatTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final HebeWheelView wvOption;

  private PopSingleOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull BoldTextView tvFloatInfo,
      @NonNull BoldTextView tvFloatTitle, @NonNull View viewLine,
      @NonNull HebeWheelView wvOption) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFloatInfo = tvFloatInfo;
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
  public static PopSingleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params.
    // Attaching is left to the flag so it happens only on request.
    View root = inflater.inflate(R.layout.pop_single_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Example: tv_cancel and tv_complete are found but tv_float_info is missing. The break leaves
    // id equal to R.id.tv_float_info, so the message names tv_float_info even if the wheel view is
    // also missing.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_float_info;
      BoldTextView tvFloatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatInfo == null) {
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

      // The cast to ConstraintLayout assumes the layout's root element is of that type. Any other
      // root throws ClassCastException here, after all six lookups have succeeded.
      return new PopSingleOptionBinding((ConstraintLayout) rootView, tvCancel, tvComplete,
          tvFloatInfo, tvFloatTitle, viewLine, wvOption);
    }
    // Reached only through a break, so id always holds the id of the lookup that just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
