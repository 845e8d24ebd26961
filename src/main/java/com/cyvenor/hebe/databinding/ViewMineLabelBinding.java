/*
 * Builds and holds the views of the view_mine_label layout: an image, two BoldTextView titles and
 * a small View named vRedDot under a ConstraintLayout root, which is also exposed as the public
 * item field. inflate creates the tree and hands the root to bind, which casts the root first and
 * then finds the four children by ID, throwing on the first missing one. All fields are final and
 * non-null once construction succeeds.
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
import com.cyvenor.hebe.view.BoldTextView;

public final class ViewMineLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final BoldTextView tvBottomTitle;

  @NonNull
  public final BoldTextView tvRightTitle;

  @NonNull
  public final View vRedDot;

  private ViewMineLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull ImageView ivLabel, @NonNull BoldTextView tvBottomTitle,
      @NonNull BoldTextView tvRightTitle, @NonNull View vRedDot) {
    this.rootView = rootView;
    this.item = item;
    this.ivLabel = ivLabel;
    this.tvBottomTitle = tvBottomTitle;
    this.tvRightTitle = tvRightTitle;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; addView attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mine_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineLabelBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type raises ClassCastException even
    // if children are also missing; the root is taken directly because findChildViewById only
    // searches descendants.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is assigned before each search so a break leaves it naming the missing view; order is
      // iv_label, tv_bottom_title, tv_right_title, v_red_dot.
      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      // Assigning the generic result to BoldTextView casts it here, so a view with this ID of
      // another class throws ClassCastException at this point.
      BoldTextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      BoldTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // item is passed twice, filling both the root and the item field with the same view.
      return new ViewMineLabelBinding(item, item, ivLabel, tvBottomTitle, tvRightTitle, vRedDot);
    }
    // Example: if iv_label is present but tv_bottom_title is not, id is R.id.tv_bottom_title and
    // the message ends with its package:id/tv_bottom_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
