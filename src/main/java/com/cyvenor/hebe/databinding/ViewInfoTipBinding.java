/*
 * Builds and holds the views of the view_info_tip layout: a guideline, two images and two texts
 * under a ConstraintLayout root. inflate creates the view tree from the layout and passes its root
 * to bind, which finds the five descendants by ID and keeps them in final fields. bind throws on
 * the first missing ID, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class ViewInfoTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ViewInfoTipBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glMiddle,
      @NonNull ImageView ivArrow, @NonNull ImageView ivStar, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glMiddle = glMiddle;
    this.ivArrow = ivArrow;
    this.ivStar = ivStar;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root; if
    // attachToParent is set, addView attaches it afterwards, and bind still receives the right
    // view.
    View root = inflater.inflate(R.layout.view_info_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoTipBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after a break, it names the missing view;
    // gl_middle is checked first and tv_title last, and only the first missing one is reported.
    missingId: {
      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root comes after all lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once every child has been found.
      return new ViewInfoTipBinding((ConstraintLayout) rootView, glMiddle, ivArrow, ivStar, tvInfo,
          tvTitle);
    }
    // Example: with gl_middle and iv_arrow present but iv_star missing, id is R.id.iv_star and the
    // NullPointerException message ends with its package:id/iv_star name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
