/*
 * Binds the pop_single_row_picker layout, whose root is an AspectRatioLayout rather than a
 * ConstraintLayout. The fields cover cancel and confirm controls, a title, a result text, a
 * HebeWheelView and the LinearLayout that contains it. inflate passes the new root to bind. bind
 * resolves the six children in order and stops at the first one missing.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.core.view.wheel.HebeWheelView;
import com.cyvenor.hebe.view.AspectRatioLayout;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopSingleRowPickerBinding implements ViewBinding {
  @NonNull
  private final AspectRatioLayout rootView;

  @NonNull
  public final TextView pickerCancel;

  @NonNull
  public final BoldTextView pickerConfirm;

  @NonNull
  public final BoldTextView pickerTitle;

  @NonNull
  public final HebeWheelView pickerWheel;

  @NonNull
  public final BoldTextView result;

  @NonNull
  public final LinearLayout wheelViewContainer;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private PopSingleRowPickerBinding(@NonNull AspectRatioLayout rootView,
      @NonNull TextView pickerCancel, @NonNull BoldTextView pickerConfirm,
      @NonNull BoldTextView pickerTitle, @NonNull HebeWheelView pickerWheel,
      @NonNull BoldTextView result, @NonNull LinearLayout wheelViewContainer) {
    this.rootView = rootView;
    this.pickerCancel = pickerCancel;
    this.pickerConfirm = pickerConfirm;
    this.pickerTitle = pickerTitle;
    this.pickerWheel = pickerWheel;
    this.result = result;
    this.wheelViewContainer = wheelViewContainer;
  }

  /**
   * The return type narrows View to AspectRatioLayout, so callers can use that class's methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSingleRowPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSingleRowPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. Attaching follows the flag,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_single_row_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSingleRowPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Example: pickerCancel, pickerConfirm and pickerTitle resolve but pickerWheel does not. id is
    // then R.id.pickerWheel at the break, and the exception names pickerWheel without checking
    // result or wheelViewContainer.
    missingId: {
      id = R.id.pickerCancel;
      TextView pickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (pickerCancel == null) {
        break missingId;
      }

      id = R.id.pickerConfirm;
      BoldTextView pickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pickerConfirm == null) {
        break missingId;
      }

      id = R.id.pickerTitle;
      BoldTextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      id = R.id.pickerWheel;
      HebeWheelView pickerWheel = ViewBindings.findChildViewById(rootView, id);
      if (pickerWheel == null) {
        break missingId;
      }

      id = R.id.result;
      BoldTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.wheelViewContainer;
      LinearLayout wheelViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewContainer == null) {
        break missingId;
      }

      // Casting to AspectRatioLayout ties this binding to layouts with that root type. A root of
      // another type passes every lookup and then throws ClassCastException here.
      return new PopSingleRowPickerBinding((AspectRatioLayout) rootView, pickerCancel,
          pickerConfirm, pickerTitle, pickerWheel, result, wheelViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
