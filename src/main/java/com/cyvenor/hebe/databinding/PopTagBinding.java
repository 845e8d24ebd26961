/*
 * Inflates or binds the pop_tag layout and holds typed references to its tag RecyclerView, cancel
 * and complete texts, bold float title and a divider view. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves the five children in a fixed order and only
 * then builds the instance through the private constructor. Beyond locating the views nothing is
 * configured here, so any adapter or click handling is set on the fields afterwards.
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

public final class PopTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final BoldTextView tvFloatTitle;

  /**
   * Typed as plain View, so bind accepts any view class under view_line and checks only that it
   * exists.
   */
  @NonNull
  public final View viewLine;

  private PopTagBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTag,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull BoldTextView tvFloatTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvTag = rvTag;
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
  public static PopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given, but attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.pop_tag, parent, false);
    // A true flag with a null parent reaches parent.addView and throws, so callers passing true
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTagBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor,
    // so reaching the return means all five views were found.
    missingId: {
      id = R.id.rv_tag;
      // Lookups run in declaration order, so if both rv_tag and tv_cancel are missing the message
      // reports rv_tag.
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child exists.
      return new PopTagBinding((ConstraintLayout) rootView, rvTag, tvCancel, tvComplete,
          tvFloatTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
