/*
 * Holds references to the nine child views of the pop_info_time layout: three HebeWheelView
 * fields, a nested ConstraintLayout, two TextViews, two BoldTextViews and a plain View, plus the
 * root. inflate builds the tree and hands it to bind. bind resolves the children in a fixed order
 * and stops at the first missing one with a NullPointerException named after its id. The day,
 * month and year wheels are independent fields with no link between them in this class.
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

public final class PopInfoTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HebeWheelView day;

  /**
   * A ConstraintLayout found inside the tree, separate from the root ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final HebeWheelView month;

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
  public final HebeWheelView year;

  /**
   * Private; bind is the only caller and supplies references it has already checked for null.
   */
  private PopInfoTimeBinding(@NonNull ConstraintLayout rootView, @NonNull HebeWheelView day,
      @NonNull ConstraintLayout llContainer, @NonNull HebeWheelView month,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull BoldTextView tvFloatInfo,
      @NonNull BoldTextView tvFloatTitle, @NonNull View viewLine, @NonNull HebeWheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.llContainer = llContainer;
    this.month = month;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFloatInfo = tvFloatInfo;
    this.tvFloatTitle = tvFloatTitle;
    this.viewLine = viewLine;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInfoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInfoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is returned. When attachment is wanted it
    // happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_info_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain every one of the nine ids below.
   */
  @NonNull
  public static PopInfoTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.day;
      HebeWheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // Found by id like the others. The search goes through the root's descendants, so the nested
      // container's depth does not matter.
      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.month;
      HebeWheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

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

      // year is the last lookup. When several views are absent, the error names whichever comes
      // first in this order, for example day before year.
      id = R.id.year;
      HebeWheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed.
      return new PopInfoTimeBinding((ConstraintLayout) rootView, day, llContainer, month, tvCancel,
          tvComplete, tvFloatInfo, tvFloatTitle, viewLine, year);
    }
    // Example: with day present and ll_container absent, id stays R.id.ll_container and the
    // message ends in id/ll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
