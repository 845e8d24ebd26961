/*
 * Binds the item_my_annunciate layout, whose root is a CardView, so callers reach its views
 * through sixteen final fields instead of looking them up again. Both inflate overloads build the
 * view tree and hand it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * resolves each child by id and passes the results to the private constructor. The binding holds
 * nothing but references into that one tree, so it is only as valid as those views. If any
 * required id is absent, bind throws instead of returning a partly filled binding.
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

public final class ItemMyAnnunciateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CardView so callers
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final ConstraintLayout clOptionLayer;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be the missing view.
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
  public final BoldTextView tvAmend;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final BoldTextView tvLook;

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
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever assigned
   * null.
   */
  private ItemMyAnnunciateBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clOption,
      @NonNull ConstraintLayout clOptionLayer, @NonNull CardView container,
      @NonNull ImageView ivCover, @NonNull ImageView ivOption, @NonNull ImageView ivStatus,
      @NonNull ImageView ivType, @NonNull BoldTextView tvAmend, @NonNull TextView tvCompany,
      @NonNull TextView tvDeadline, @NonNull BoldTextView tvLook, @NonNull BoldTextView tvName,
      @NonNull TextView tvOption, @NonNull TextView tvPeriod, @NonNull TextView tvTag,
      @NonNull BoldTextView tvTimeLocation) {
    this.rootView = rootView;
    this.clOption = clOption;
    this.clOptionLayer = clOptionLayer;
    this.container = container;
    this.ivCover = ivCover;
    this.ivOption = ivOption;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.tvAmend = tvAmend;
    this.tvCompany = tvCompany;
    this.tvDeadline = tvDeadline;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvPeriod = tvPeriod;
    this.tvTag = tvTag;
    this.tvTimeLocation = tvTimeLocation;
  }

  /**
   * Returns the outermost view of the tree, which is the one to add to a parent or hand to a list
   * adapter.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ItemMyAnnunciateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params and the explicit addView below does the attaching. When attachToParent is true, parent
   * must not be null because addView is called on it.
   */
  @NonNull
  public static ItemMyAnnunciateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_annunciate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of this layout; otherwise the casts to CardView throw
   * ClassCastException.
   */
  @NonNull
  public static ItemMyAnnunciateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id it just
    // tried, so the code after the block knows which view was missing.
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

      // The root itself backs container, so there is no id to check here and id keeps its previous
      // value.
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

      id = R.id.tv_amend;
      BoldTextView tvAmend = ViewBindings.findChildViewById(rootView, id);
      if (tvAmend == null) {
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

      id = R.id.tv_look;
      BoldTextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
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

      return new ItemMyAnnunciateBinding((CardView) rootView, clOption, clOptionLayer, container,
          ivCover, ivOption, ivStatus, ivType, tvAmend, tvCompany, tvDeadline, tvLook, tvName,
          tvOption, tvPeriod, tvTag, tvTimeLocation);
    }
    // Example: if iv_status is absent, the four lookups before it succeed and id ends as
    // R.id.iv_status. The message then names that entry in package:id/iv_status form, and the
    // views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
