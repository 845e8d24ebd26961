/*
 * Holds typed references to the views of the view_step layout, so callers can reach them without
 * doing their own lookups. Either inflate overload builds the layout and passes its root to bind,
 * which resolves eight children by id, checks each for null, and only then calls the private
 * constructor. Calling bind on an already inflated root takes the same path. The root is cast to
 * ConstraintLayout twice, and that one object fills both rootView and item.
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

public final class ViewStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * item is never looked up by id: bind fills it with the root itself, so item and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivArrowInfo;

  @NonNull
  public final ImageView ivArrowPic;

  @NonNull
  public final ImageView ivStepInfo;

  @NonNull
  public final ImageView ivStepPic;

  @NonNull
  public final ImageView ivStepVideo;

  @NonNull
  public final BoldTextView tvStepInfo;

  @NonNull
  public final BoldTextView tvStepPic;

  @NonNull
  public final BoldTextView tvStepVideo;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ViewStepBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull ImageView ivArrowInfo, @NonNull ImageView ivArrowPic, @NonNull ImageView ivStepInfo,
      @NonNull ImageView ivStepPic, @NonNull ImageView ivStepVideo,
      @NonNull BoldTextView tvStepInfo, @NonNull BoldTextView tvStepPic,
      @NonNull BoldTextView tvStepVideo) {
    this.rootView = rootView;
    this.item = item;
    this.ivArrowInfo = ivArrowInfo;
    this.ivArrowPic = ivArrowPic;
    this.ivStepInfo = ivStepInfo;
    this.ivStepPic = ivStepPic;
    this.ivStepVideo = ivStepVideo;
    this.tvStepInfo = tvStepInfo;
    this.tvStepPic = tvStepPic;
    this.tvStepVideo = tvStepVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it can shape the root's layout
   * parameters without the root being added. Adding happens separately and only on request. A true
   * attachToParent with a null parent fails in addView.
   */
  @NonNull
  public static ViewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // id is set before each search, so a break leaves it on the missing view. For example, if
      // iv_step_pic is absent, the first three lookups succeed, the later ones never run, and the
      // message names iv_step_pic.
      id = R.id.iv_arrow_info;
      ImageView ivArrowInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow_pic;
      ImageView ivArrowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPic == null) {
        break missingId;
      }

      id = R.id.iv_step_info;
      ImageView ivStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepInfo == null) {
        break missingId;
      }

      id = R.id.iv_step_pic;
      ImageView ivStepPic = ViewBindings.findChildViewById(rootView, id);
      if (ivStepPic == null) {
        break missingId;
      }

      id = R.id.iv_step_video;
      ImageView ivStepVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepVideo == null) {
        break missingId;
      }

      id = R.id.tv_step_info;
      BoldTextView tvStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepInfo == null) {
        break missingId;
      }

      id = R.id.tv_step_pic;
      BoldTextView tvStepPic = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPic == null) {
        break missingId;
      }

      id = R.id.tv_step_video;
      BoldTextView tvStepVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepVideo == null) {
        break missingId;
      }

      return new ViewStepBinding((ConstraintLayout) rootView, item, ivArrowInfo, ivArrowPic,
          ivStepInfo, ivStepPic, ivStepVideo, tvStepInfo, tvStepPic, tvStepVideo);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
