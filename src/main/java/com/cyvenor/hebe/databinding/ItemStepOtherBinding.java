/*
 * Binds the item_step_other layout: a ConstraintLayout root, also exposed as item, holding two
 * image views. inflate builds the view tree and passes it to bind. bind finds both images by id in
 * a fixed order and throws a NullPointerException naming the first id that resolves to no view.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class ItemStepOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverReset;

  private ItemStepOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverReset) {
    this.rootView = rootView;
    this.item = item;
    this.ivCover = ivCover;
    this.ivCoverReset = ivCoverReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create matching layout params; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_step_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item aliases the root, so it needs no lookup or null check; a non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // This point is reached only after iv_cover was found, so a failure from here on reports
      // iv_cover_reset.
      id = R.id.iv_cover_reset;
      ImageView ivCoverReset = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverReset == null) {
        break missingId;
      }

      return new ItemStepOtherBinding((ConstraintLayout) rootView, item, ivCover, ivCoverReset);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
