/*
 * Gives typed access to the eleven required child views of the layout_video_control_panel layout,
 * one of them a CoverView. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere. bind looks the children up by id in a fixed order and stops at the first one that is
 * missing, so a binding either has every field set or is never built.
 */
package com.cyvenor.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvenor.player.R;
import org.cyvenor.player.controlpanel.CoverView;

/**
 * Typed view references for the video control panel layout; the root field is rootView_ because the layout has an id root_view.
 */
public final class LayoutVideoControlPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Typed as plain View, like llBottomInfo and rootView, so only View methods can be used on it
   * without a cast.
   */
  @NonNull
  public final View clLayer;

  @NonNull
  public final FrameLayout flSeekBar;

  @NonNull
  public final CoverView ivCover;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final View llBottomInfo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The child found by id root_view, not the layout root; use getRoot for the top-level view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  private LayoutVideoControlPanelBinding(@NonNull FrameLayout rootView_, @NonNull View clLayer, @NonNull FrameLayout flSeekBar, @NonNull CoverView ivCover, @NonNull ImageView ivFull, @NonNull ImageView ivStart, @NonNull View llBottomInfo, @NonNull ProgressBar progressBar, @NonNull View rootView, @NonNull SeekBar seekBar, @NonNull TextView tvCurrent, @NonNull TextView tvDuration) {
    this.rootView_ = rootView_;
    this.clLayer = clLayer;
    this.flSeekBar = flSeekBar;
    this.ivCover = ivCover;
    this.ivFull = ivFull;
    this.ivStart = ivStart;
    this.llBottomInfo = llBottomInfo;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutVideoControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The root is added by hand, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoControlPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order of the fields, so a layout missing both seek_bar and tv_current
    // reports only seek_bar.
    missingId: {
      id = R.id.cl_layer;
      View clLayer = ViewBindings.findChildViewById(rootView, id);
      if (clLayer == null) {
        break missingId;
      }

      id = R.id.fl_seek_bar;
      FrameLayout flSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (flSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // If the view with id iv_cover is of another class, this assignment fails with
      // ClassCastException rather than a missing-view error.
      CoverView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      View llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView_1 because the parameter rootView already holds the layout root being bound.
      View rootView_1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView_1 == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout. rootView_1 fills the rootView field,
      // while the cast root becomes rootView_.
      return new LayoutVideoControlPanelBinding((FrameLayout) rootView, clLayer, flSeekBar, ivCover, ivFull, ivStart, llBottomInfo, progressBar, rootView_1, seekBar, tvCurrent, tvDuration);
    }
    // Only a break reaches this point, and id then holds the missing view's resource, which the
    // exception message reports by its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
