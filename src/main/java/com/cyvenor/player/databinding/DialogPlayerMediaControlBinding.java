/*
 * Gives typed access to the iv_flag and progress views of the dialog_player_media_control layout.
 * Both inflate overloads end in bind, which can also wrap a root inflated elsewhere. bind looks up
 * each required child by id in a fixed order and builds the binding only when all of them are
 * present.
 */
package com.cyvenor.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvenor.player.R;

/**
 * Typed view references for the volume/brightness dialog of the player.
 */
public final class DialogPlayerMediaControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ProgressBar progress;

  private DialogPlayerMediaControlBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlag, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerMediaControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerMediaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. The root is added by
    // hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_player_media_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerMediaControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new DialogPlayerMediaControlBinding((FrameLayout) rootView, ivFlag, progress);
    }
    // Only a break reaches this point, and id then names the first view that was not found. If
    // iv_flag is missing, progress is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
