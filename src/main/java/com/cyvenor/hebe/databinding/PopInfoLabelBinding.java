/*
 * Gives typed access to the five children of the pop_info_label layout: a RecyclerView, two
 * TextViews, a BoldTextView and a plain View. Views come either from inflate, which defers to
 * bind, or from bind called on an existing root. bind checks the children in a fixed order and
 * throws NullPointerException naming the first id it cannot find. Otherwise it builds the binding
 * with the root cast to ConstraintLayout.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopInfoLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final BoldTextView tvFloatTitle;

  @NonNull
  public final View viewLine;

  private PopInfoLabelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLabel,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull BoldTextView tvFloatTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvLabel = rvLabel;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFloatTitle = tvFloatTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInfoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInfoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself. The optional parent only
    // contributes layout params before the explicit addView.
    View root = inflater.inflate(R.layout.pop_info_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root whose descendants carry all five ids and which is itself a ConstraintLayout.
   */
  @NonNull
  public static PopInfoLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup constants use the layout's snake_case ids, such as rv_label, while the fields
      // use camelCase.
      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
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

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, after every child has been found.
      return new PopInfoLabelBinding((ConstraintLayout) rootView, rvLabel, tvCancel, tvComplete,
          tvFloatTitle, viewLine);
    }
    // Example: if rv_label and tv_cancel are present but tv_complete is not, id equals
    // R.id.tv_complete when the block is left. The message then ends in id/tv_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
