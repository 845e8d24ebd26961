/*
 * Binds the views of the fragment_step_picture layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds thirteen required children by id in a fixed order and hands them,
 * with the root, to the private constructor. If any lookup fails, bind throws before an instance
 * exists, so every field of a returned binding holds a view found under the same root.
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
 * Instances cannot change after construction: each field is final and set once by the private
 * constructor, and bind is the only place that calls it.
 */
public final class FragmentStepPictureBinding implements ViewBinding {
  /**
   * The root is kept private and read through getRoot, while the child views are public fields
   * that callers read directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final CardView cvOther;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverDiagram;

  @NonNull
  public final ImageView ivCoverReset;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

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

  private FragmentStepPictureBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvCover,
      @NonNull CardView cvOther, @NonNull ImageView ivCover, @NonNull ImageView ivCoverDiagram,
      @NonNull ImageView ivCoverReset, @NonNull RecyclerView rvOther, @NonNull TextView tvDesc,
      @NonNull TextView tvNext, @NonNull TextView tvOtherDesc, @NonNull TextView tvOtherTitle,
      @NonNull TextView tvPre, @NonNull TextView tvStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.cvOther = cvOther;
    this.ivCover = ivCover;
    this.ivCoverDiagram = ivCoverDiagram;
    this.ivCoverReset = ivCoverReset;
    this.rvOther = rvOther;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvOtherDesc = tvOtherDesc;
    this.tvOtherTitle = tvOtherTitle;
    this.tvPre = tvPre;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers get the scroll
   * container without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout parameters derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attaching stays false here so that the call returns the layout root rather than the parent;
    // the add is done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_step_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStepPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup jumps out of this labeled block to the error code below, with id still
    // holding the id that failed; only a full set of matches reaches the return inside it. For
    // example, if cv_cover is found but cv_other is not, the block exits at the second check and
    // the message names cv_other, even if later views are also absent.
    missingId: {
      id = R.id.cv_cover;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id.
      CardView cvCover = ViewBindings.findChildViewById(rootView, id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.cv_other;
      CardView cvOther = ViewBindings.findChildViewById(rootView, id);
      if (cvOther == null) {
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

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      // The cast comes after every lookup, so a root of another type fails with a
      // ClassCastException instead of the missing-view error.
      return new FragmentStepPictureBinding((NestedScrollView) rootView, cvCover, cvOther, ivCover,
          ivCoverDiagram, ivCoverReset, rvOther, tvDesc, tvNext, tvOtherDesc, tvOtherTitle, tvPre,
          tvStar, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
