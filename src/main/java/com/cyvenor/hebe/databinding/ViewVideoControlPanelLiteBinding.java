/*
 * Gives typed access to a video control panel layout under a FrameLayout root: a cover image, a
 * loading frame, a play/pause check box, and a seek bar with progress text and their containers.
 * inflate creates the layout and passes the root to bind. bind looks up seven children by id in a
 * fixed order and builds the binding only when all of them are present. The root is not among the
 * seven lookups and is kept only as rootView for getRoot.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class ViewVideoControlPanelLiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout controlContainer;

  @NonNull
  public final AppCompatImageView coverView;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AppCompatCheckBox playOrPause;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Every argument is a view already checked for null in bind, the only caller.
   */
  private ViewVideoControlPanelLiteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout controlContainer, @NonNull AppCompatImageView coverView,
      @NonNull FrameLayout loading, @NonNull AppCompatCheckBox playOrPause,
      @NonNull LinearLayout progressContainer, @NonNull TextView progressText,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.controlContainer = controlContainer;
    this.coverView = coverView;
    this.loading = loading;
    this.playOrPause = playOrPause;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoControlPanelLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoControlPanelLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater set the root's layout parameters from the
    // parent without adding it. The addView below runs only on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_video_control_panel_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoControlPanelLiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each search, so a break leaves the failing id behind. For example,
      // if coverView is found but loading is not, only control_container and coverView are
      // checked, play_or_pause onward is skipped, and the message names loading.
      id = R.id.control_container;
      FrameLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.coverView;
      AppCompatImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.play_or_pause;
      AppCompatCheckBox playOrPause = ViewBindings.findChildViewById(rootView, id);
      if (playOrPause == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root that is not a FrameLayout
      // therefore throws ClassCastException here rather than the missing-view error.
      return new ViewVideoControlPanelLiteBinding((FrameLayout) rootView, controlContainer,
          coverView, loading, playOrPause, progressContainer, progressText, seekBar);
    }
    // The message carries the full resource name of the failing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
