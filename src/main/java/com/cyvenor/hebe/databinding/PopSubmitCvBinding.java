/*
 * Binds the pop_submit_cv layout to typed fields: a close image, cancel and ensure texts, a title,
 * a line view and a ViewPager2. inflate creates the view tree from the layout resource and passes
 * the root to bind. bind finds the six children beneath the ConstraintLayout root in a fixed order
 * and builds the binding only when all are present. A missing child ends the process with an
 * exception naming its id.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopSubmitCvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final BoldTextView tvFloatTitle;

  @NonNull
  public final View viewLine;

  /**
   * The ViewPager2 comes without an adapter. Its pages depend on whatever adapter the caller sets.
   */
  @NonNull
  public final ViewPager2 vp;

  private PopSubmitCvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvEnsure, @NonNull BoldTextView tvFloatTitle,
      @NonNull View viewLine, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvFloatTitle = tvFloatTitle;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubmitCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubmitCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params during inflation. Attaching happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.pop_submit_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubmitCvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Example: iv_close, tv_cancel and tv_ensure are found but tv_float_title is missing. id holds
    // R.id.tv_float_title at the break, so that id is reported and view_line and vp are never
    // searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, and any other root throws ClassCastException here.
      return new PopSubmitCvBinding((ConstraintLayout) rootView, ivClose, tvCancel, tvEnsure,
          tvFloatTitle, viewLine, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
