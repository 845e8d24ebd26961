/*
 * Binds the item_performers_tab layout, a ConstraintLayout, to its root and three children found
 * by id. inflate creates the tree and delegates to bind, which resolves the children in a fixed
 * order and builds the binding only when all are present. The root is also exposed as the item
 * field. A missing child makes bind throw with that child's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemPerformersTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind sets it by casting the root instead of searching for an id.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ShapeableImageView ivPerformer;

  @NonNull
  public final TextView ivPerformerLabel;

  @NonNull
  public final BoldTextView name;

  /**
   * Called only from bind after all three lookups have succeeded, so every field is non-null.
   */
  private ItemPerformersTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ShapeableImageView ivPerformer,
      @NonNull TextView ivPerformerLabel, @NonNull BoldTextView name) {
    this.rootView = rootView;
    this.item = item;
    this.ivPerformer = ivPerformer;
    this.ivPerformerLabel = ivPerformerLabel;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflation itself never attaches, so the view is added exactly once.
   */
  @NonNull
  public static ItemPerformersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_performers_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before the labelled block, so a root that is not a ConstraintLayout fails
   * before any lookup.
   */
  @NonNull
  public static ItemPerformersTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // A null result breaks out of this block while id holds the id just tried, and the skipped
    // lookups never run.
    missingId: {
      id = R.id.iv_performer;
      ShapeableImageView ivPerformer = ViewBindings.findChildViewById(rootView, id);
      if (ivPerformer == null) {
        break missingId;
      }

      id = R.id.iv_performer_label;
      TextView ivPerformerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivPerformerLabel == null) {
        break missingId;
      }

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemPerformersTabBinding((ConstraintLayout) rootView, item, ivPerformer,
          ivPerformerLabel, name);
    }
    // Example: if name is missing, id equals R.id.name after the first two lookups succeed, and
    // the thrown message ends with package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
