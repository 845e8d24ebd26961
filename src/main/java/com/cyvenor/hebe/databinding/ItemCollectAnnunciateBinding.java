/*
 * Holds typed references to the views of the item_collect_annunciate card so callers can fill it
 * without repeated lookups. inflate builds the layout, optionally attaches it, then hands the root
 * to bind. bind looks up thirteen child views by ID in a fixed order and stops at the first one
 * that is missing. The root CardView is exposed both through getRoot and as the container field,
 * and each field is final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemCollectAnnunciateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final ConstraintLayout clOptionLayer;

  /**
   * Same object as rootView: the card that forms the layout root, published under its own name.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final BoldTextView tvTimeLocation;

  /**
   * Reached only from bind, after each lookup has returned a view.
   */
  private ItemCollectAnnunciateBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clOption, @NonNull ConstraintLayout clOptionLayer,
      @NonNull CardView container, @NonNull ImageView ivCover, @NonNull ImageView ivOption,
      @NonNull ImageView ivStatus, @NonNull ImageView ivType, @NonNull TextView tvCompany,
      @NonNull TextView tvDeadline, @NonNull BoldTextView tvName, @NonNull TextView tvOption,
      @NonNull TextView tvPeriod, @NonNull TextView tvTag, @NonNull BoldTextView tvTimeLocation) {
    this.rootView = rootView;
    this.clOption = clOption;
    this.clOptionLayer = clOptionLayer;
    this.container = container;
    this.ivCover = ivCover;
    this.ivOption = ivOption;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.tvCompany = tvCompany;
    this.tvDeadline = tvDeadline;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvPeriod = tvPeriod;
    this.tvTag = tvTag;
    this.tvTimeLocation = tvTimeLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectAnnunciateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectAnnunciateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens separately
    // below, so the binding is built the same way whether or not it is attached.
    View root = inflater.inflate(R.layout.item_collect_annunciate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectAnnunciateBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup sets id before searching; the first null result breaks out of the block and
    // skips the constructor, so later views are never searched.
    missingId: {
      id = R.id.cl_option;
      ConstraintLayout clOption = ViewBindings.findChildViewById(rootView, id);
      if (clOption == null) {
        break missingId;
      }

      id = R.id.cl_option_layer;
      ConstraintLayout clOptionLayer = ViewBindings.findChildViewById(rootView, id);
      if (clOptionLayer == null) {
        break missingId;
      }

      // container is not searched for because it is the root itself, cast to CardView; a layout
      // root of another type throws ClassCastException.
      CardView container = (CardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time_location;
      BoldTextView tvTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLocation == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ItemCollectAnnunciateBinding((CardView) rootView, clOption, clOptionLayer,
          container, ivCover, ivOption, ivStatus, ivType, tvCompany, tvDeadline, tvName, tvOption,
          tvPeriod, tvTag, tvTimeLocation);
    }
    // getResourceName turns the failing id into its package:type/entry name; for example, a
    // missing tv_deadline, after the seven lookups before it succeed, gives a message ending in
    // id/tv_deadline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
