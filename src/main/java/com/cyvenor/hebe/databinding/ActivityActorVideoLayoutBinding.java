/*
 * Binds the activity_actor_video_layout tree, whose root is a ConstraintLayout, to four typed
 * child fields. inflate builds the views from that layout and passes the root to bind, which looks
 * each id up in turn and creates the holder only once all four are found.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityActorVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar tbTool;

  @NonNull
  public final ImageView videoHorizontalOrVertical;

  /**
   * Private and called only from bind after each lookup returned non-null, so each field is set
   * exactly once to a non-null view.
   */
  private ActivityActorVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View statusBarView, @NonNull TitleBar tbTool,
      @NonNull ImageView videoHorizontalOrVertical) {
    this.rootView = rootView;
    this.container = container;
    this.statusBarView = statusBarView;
    this.tbTool = tbTool;
    this.videoHorizontalOrVertical = videoHorizontalOrVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActorVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActorVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent; attaching is
    // done by hand just below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_actor_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActorVideoLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tb_tool;
      // The local's type fixes the cast, so a view under tb_tool that is not a TitleBar throws
      // ClassCastException here instead of the missing-view exception.
      TitleBar tbTool = ViewBindings.findChildViewById(rootView, id);
      if (tbTool == null) {
        break missingId;
      }

      id = R.id.video_horizontal_or_vertical;
      ImageView videoHorizontalOrVertical = ViewBindings.findChildViewById(rootView, id);
      if (videoHorizontalOrVertical == null) {
        break missingId;
      }

      // The cast succeeds only if the root itself is a ConstraintLayout, the type getRoot returns.
      return new ActivityActorVideoLayoutBinding((ConstraintLayout) rootView, container,
          statusBarView, tbTool, videoHorizontalOrVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
