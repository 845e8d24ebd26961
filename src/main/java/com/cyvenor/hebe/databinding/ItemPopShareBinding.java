/*
 * Wraps the views of R.layout.item_pop_share in typed fields: the root ConstraintLayout, an
 * ImageView and a TextView. Both inflate overloads end in bind. bind looks up every required child
 * before the private constructor runs, so a returned binding never holds a null view. bind can
 * also be called on its own to wrap a view tree that was inflated elsewhere.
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

public final class ItemPopShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind passes the root view itself here, so item and getRoot() return the same ConstraintLayout
   * object.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvShare;

  private ItemPopShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull ImageView ivShare, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.item = item;
    this.ivShare = ivShare;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the attach is done by hand below, while a
    // non-null parent still supplies layout params for the root. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so leaving this block early keeps id set to the
    // first child that was not found, checked in the order iv_share then tv_share.
    missingId: {
      // The cast throws ClassCastException if the root of the passed tree is not a
      // ConstraintLayout; it never breaks out of the block.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ItemPopShareBinding((ConstraintLayout) rootView, item, ivShare, tvShare);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_share gives a
    // message ending in ":id/tv_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
