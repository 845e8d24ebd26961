/*
 * Builds and holds the views of the view_media_switcher layout: two LinearLayout children, a plain
 * View named slider, and the ConstraintLayout root, which is exposed both through getRoot and as
 * the public switchRoot field. inflate creates the tree and calls bind, which looks up the three
 * children by ID and throws on the first one missing.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class ViewMediaSwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout picture;

  @NonNull
  public final View slider;

  /**
   * Same object as the private rootView; bind takes it from the root itself instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout switchRoot;

  @NonNull
  public final LinearLayout video;

  private ViewMediaSwitcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout picture, @NonNull View slider, @NonNull ConstraintLayout switchRoot,
      @NonNull LinearLayout video) {
    this.rootView = rootView;
    this.picture = picture;
    this.slider = slider;
    this.switchRoot = switchRoot;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's top view; addView attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.view_media_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaSwitcherBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it naming the first missing view,
    // checked in the order picture, slider, video.
    missingId: {
      id = R.id.picture;
      LinearLayout picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.slider;
      View slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root's own ID could not be
      // found that way; the root is cast and reused instead. This cast sits between the slider and
      // video lookups, so a root that is not a ConstraintLayout throws ClassCastException before
      // video is checked.
      ConstraintLayout switchRoot = (ConstraintLayout) rootView;

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // rootView and switchRoot are passed as the same object, so both getRoot and switchRoot
      // return it.
      return new ViewMediaSwitcherBinding((ConstraintLayout) rootView, picture, slider, switchRoot,
          video);
    }
    // Example: if picture is found but slider is not, id is R.id.slider and the message ends with
    // its package:id/slider name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
