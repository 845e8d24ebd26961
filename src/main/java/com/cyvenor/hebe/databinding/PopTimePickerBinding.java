/*
 * Inflates or binds the pop_time_picker layout and exposes two HebeWheelView wheels, month and
 * year, a LinearLayout container, and cancel and confirm texts. inflate creates the view tree and
 * passes its root to bind. bind looks the five children up in a fixed order and constructs the
 * binding only when all are found. The wheels and the container are separate fields, so callers
 * can reach each wheel and the container independently.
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

public final class PopTimePickerBinding implements ViewBinding {
  @NonNull
  private final AspectRatioLayout rootView;

  /**
   * bind resolves this wheel first, so a layout missing both wheels reports month.
   */
  @NonNull
  public final HebeWheelView month;

  @NonNull
  public final TextView pickerCancel;

  @NonNull
  public final BoldTextView pickerConfirm;

  /**
   * Typed as LinearLayout, so a different view class under this ID makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout wheelViewContainer;

  @NonNull
  public final HebeWheelView year;

  private PopTimePickerBinding(@NonNull AspectRatioLayout rootView, @NonNull HebeWheelView month,
      @NonNull TextView pickerCancel, @NonNull BoldTextView pickerConfirm,
      @NonNull LinearLayout wheelViewContainer, @NonNull HebeWheelView year) {
    this.rootView = rootView;
    this.month = month;
    this.pickerCancel = pickerCancel;
    this.pickerConfirm = pickerConfirm;
    this.wheelViewContainer = wheelViewContainer;
    this.year = year;
  }

  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind needs; the flag is
    // honoured separately below.
    View root = inflater.inflate(R.layout.pop_time_picker, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor to the resource-name lookup and the throw below.
    missingId: {
      id = R.id.month;
      HebeWheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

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

      id = R.id.wheelViewContainer;
      LinearLayout wheelViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewContainer == null) {
        break missingId;
      }

      id = R.id.year;
      HebeWheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not an AspectRatioLayout.
      return new PopTimePickerBinding((AspectRatioLayout) rootView, month, pickerCancel,
          pickerConfirm, wheelViewContainer, year);
    }
    // Resolves the ID left by the failed lookup into its full resource name; for example it is
    // year when the other four children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
