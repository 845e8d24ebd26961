/*
 * Binds the views of the fragment_step_video layout to typed fields. The inflate overloads create
 * the tree and pass its root to bind, which looks up eighteen required children by id and passes
 * them to the private constructor. Compared with FragmentStepPictureBinding, the id set drops
 * tv_next and adds tv_complete, cv_video, iv_video, iv_cover_reset_video, tv_desc_video and
 * tv_title_video. So the same layout cannot serve both classes: a layout without the five video
 * ids fails here. A failed lookup throws before any instance exists, so a returned binding never
 * holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

/**
 * Immutable holder: all nineteen fields are final and assigned once, and the only caller of the
 * private constructor is bind.
 */
public final class FragmentStepVideoBinding implements ViewBinding {
  /**
   * Private, reached only through getRoot; the children are exposed as public fields instead.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final CardView cvOther;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverDiagram;

  @NonNull
  public final ImageView ivCoverReset;

  @NonNull
  public final ImageView ivCoverResetVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescVideo;

  @NonNull
  public final TextView tvOtherDesc;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleVideo;

  /**
   * The parameters are positional and share types (ten TextViews, five ImageViews), so a swapped
   * argument in bind's call would compile and silently bind the wrong view to a field.
   */
  private FragmentStepVideoBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvCover,
      @NonNull CardView cvOther, @NonNull CardView cvVideo, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverDiagram, @NonNull ImageView ivCoverReset,
      @NonNull ImageView ivCoverResetVideo, @NonNull ImageView ivVideo,
      @NonNull RecyclerView rvOther, @NonNull TextView tvComplete, @NonNull TextView tvDesc,
      @NonNull TextView tvDescVideo, @NonNull TextView tvOtherDesc, @NonNull TextView tvOtherTitle,
      @NonNull TextView tvPre, @NonNull TextView tvStar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleVideo) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.cvOther = cvOther;
    this.cvVideo = cvVideo;
    this.ivCover = ivCover;
    this.ivCoverDiagram = ivCoverDiagram;
    this.ivCoverReset = ivCoverReset;
    this.ivCoverResetVideo = ivCoverResetVideo;
    this.ivVideo = ivVideo;
    this.rvOther = rvOther;
    this.tvComplete = tvComplete;
    this.tvDesc = tvDesc;
    this.tvDescVideo = tvDescVideo;
    this.tvOtherDesc = tvOtherDesc;
    this.tvOtherTitle = tvOtherTitle;
    this.tvPre = tvPre;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.tvTitleVideo = tvTitleVideo;
  }

  /**
   * Returns the root as a NestedScrollView rather than the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout parameters, while attach=false
    // makes the call return the layout root itself. Any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_step_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind checks its children, so a missing view throws after the parent
    // has already gained the new child.
    return bind(root);
  }

  @NonNull
  public static FragmentStepVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block with id naming the view that was not found,
    // and the code after the block turns it into an exception. Lookups run in the listed order, so
    // only the first missing id is reported. For example, if cv_cover and cv_other exist but
    // cv_video does not, id is R.id.cv_video when the block exits, and nothing after it is looked
    // up.
    missingId: {
      id = R.id.cv_cover;
      // findChildViewById walks the descendants of rootView for a view with this id and returns
      // null if there is none.
      CardView cvCover = ViewBindings.findChildViewById(rootView, id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.cv_other;
      CardView cvOther = ViewBindings.findChildViewById(rootView, id);
      if (cvOther == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_diagram;
      ImageView ivCoverDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDiagram == null) {
        break missingId;
      }

      id = R.id.iv_cover_reset;
      ImageView ivCoverReset = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverReset == null) {
        break missingId;
      }

      id = R.id.iv_cover_reset_video;
      ImageView ivCoverResetVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverResetVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_video;
      TextView tvDescVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescVideo == null) {
        break missingId;
      }

      id = R.id.tv_other_desc;
      TextView tvOtherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherDesc == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a NestedScrollView
      // raises ClassCastException, not the missing-view NullPointerException.
      return new FragmentStepVideoBinding((NestedScrollView) rootView, cvCover, cvOther, cvVideo,
          ivCover, ivCoverDiagram, ivCoverReset, ivCoverResetVideo, ivVideo, rvOther, tvComplete,
          tvDesc, tvDescVideo, tvOtherDesc, tvOtherTitle, tvPre, tvStar, tvTitle, tvTitleVideo);
    }
    // Resolves the failed id to its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
