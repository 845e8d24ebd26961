/*
 * Binds the item_permission_manage layout, a ConstraintLayout, to its root and four children found
 * by id. inflate creates the tree and calls bind. bind either returns a complete binding or throws
 * naming the first missing id. The root is stored twice, as the private rootView and the public
 * item.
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

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemPermissionManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias for the root ConstraintLayout, obtained by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final BoldTextView state;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Only bind constructs this, and only once every child has been found, so no field can be null.
   */
  private ItemPermissionManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView rightArrow, @NonNull BoldTextView state,
      @NonNull TextView tvDesc, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    this.rightArrow = rightArrow;
    this.state = state;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params. Attaching is done by the explicit
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException first.
   */
  @NonNull
  public static ItemPermissionManageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // Lookups go right_arrow, state, tv_desc, tv_title, and the first null stops the sequence with
    // id left on it.
    missingId: {
      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.state;
      BoldTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPermissionManageBinding((ConstraintLayout) rootView, item, rightArrow, state,
          tvDesc, tvTitle);
    }
    // Example: with tv_desc absent, the first two lookups succeed, id equals R.id.tv_desc, and the
    // message ends with package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
