/*
 * Binds the item_my_artists layout, a CardView row, to twelve final view fields so callers avoid
 * repeated id lookups. The inflate overloads create the tree and delegate to bind, which casts the
 * root, resolves eleven children by id in a fixed order and passes them all to the private
 * constructor. The binding keeps only references into that tree. A missing child makes bind throw
 * instead of returning a binding with gaps.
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

/**
 * 我的艺人
 */
public final class ItemMyArtistsBinding implements ViewBinding {
  /**
   * Private handle on the root, returned by getRoot with the CardView type kept.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind obtains it by casting the root.
   */
  @NonNull
  public final CardView actorInfoContainer;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final ConstraintLayout clOptionLayer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final BoldTextView tvAmend;

  @NonNull
  public final BoldTextView tvAuditStatus;

  @NonNull
  public final BoldTextView tvCoverNum;

  @NonNull
  public final BoldTextView tvLook;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final BoldTextView tvVideoNum;

  private ItemMyArtistsBinding(@NonNull CardView rootView, @NonNull CardView actorInfoContainer,
      @NonNull ConstraintLayout clOption, @NonNull ConstraintLayout clOptionLayer,
      @NonNull ImageView ivCover, @NonNull ImageView ivOption, @NonNull BoldTextView tvAmend,
      @NonNull BoldTextView tvAuditStatus, @NonNull BoldTextView tvCoverNum,
      @NonNull BoldTextView tvLook, @NonNull BoldTextView tvName, @NonNull TextView tvOption,
      @NonNull BoldTextView tvVideoNum) {
    this.rootView = rootView;
    this.actorInfoContainer = actorInfoContainer;
    this.clOption = clOption;
    this.clOptionLayer = clOptionLayer;
    this.ivCover = ivCover;
    this.ivOption = ivOption;
    this.tvAmend = tvAmend;
    this.tvAuditStatus = tvAuditStatus;
    this.tvCoverNum = tvCoverNum;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to produce layout params during inflation. Attaching is done by addView
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemMyArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_artists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a CardView fails with
   * ClassCastException before a missing child could be reported.
   */
  @NonNull
  public static ItemMyArtistsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    CardView actorInfoContainer = (CardView) rootView;

    int id;
    // id is reassigned before each lookup, so breaking out leaves it pointing at the first id not
    // found. All later lookups are skipped.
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

      id = R.id.tv_amend;
      BoldTextView tvAmend = ViewBindings.findChildViewById(rootView, id);
      if (tvAmend == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      BoldTextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_cover_num;
      BoldTextView tvCoverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverNum == null) {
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

      id = R.id.tv_video_num;
      BoldTextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Both arguments end up as the
      // same object.
      return new ItemMyArtistsBinding((CardView) rootView, actorInfoContainer, clOption,
          clOptionLayer, ivCover, ivOption, tvAmend, tvAuditStatus, tvCoverNum, tvLook, tvName,
          tvOption, tvVideoNum);
    }
    // Example: with tv_cover_num missing, six lookups succeed, id equals R.id.tv_cover_num, and
    // getResourceName turns it into the package:id/tv_cover_num text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
