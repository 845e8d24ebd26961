/*
 * Binds the item_news_tab layout, a CardView, to seven final fields: the root twice, as rootView
 * and item, and six children found by id. inflate creates the tree and calls bind. bind can also
 * wrap an existing tree. bind either returns a fully populated binding or throws with the name of
 * the first child it could not find.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.NumberTextView;

/**
 * 动态列表
 */
public final class ItemNewsTabBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias for the root CardView, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView line;

  @NonNull
  public final NumberTextView tvDate;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final BoldTextView tvPublisher;

  private ItemNewsTabBinding(@NonNull CardView rootView, @NonNull CardView item,
      @NonNull ImageView ivCover, @NonNull TextView line, @NonNull NumberTextView tvDate,
      @NonNull BoldTextView tvName, @NonNull TextView tvPublish, @NonNull BoldTextView tvPublisher) {
    this.rootView = rootView;
    this.item = item;
    this.ivCover = ivCover;
    this.line = line;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
    this.tvPublisher = tvPublisher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first, so a wrong root type fails with ClassCastException before any child is
   * searched for.
   */
  @NonNull
  public static ItemNewsTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    CardView item = (CardView) rootView;

    int id;
    // Lookups run in this order, and the first null ends the block with id left on the id that
    // failed.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The result is assigned to a TextView, so the view with this id must be a TextView or a
      // subclass; otherwise the assignment throws ClassCastException.
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date;
      NumberTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      BoldTextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      return new ItemNewsTabBinding((CardView) rootView, item, ivCover, line, tvDate, tvName,
          tvPublish, tvPublisher);
    }
    // Example: if tv_publish is absent, id equals R.id.tv_publish after four successful lookups,
    // and the message ends with its package:id/tv_publish name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
