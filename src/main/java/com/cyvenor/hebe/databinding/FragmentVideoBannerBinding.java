/*
 * Binds the fragment_video_banner layout, a ConstraintLayout root that holds a FrameLayout
 * container and a ControlPanel. bind looks up only those two children. The tool field is the root
 * itself, cast to ConstraintLayout, so tool and getRoot refer to the same object.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

import org.cyvenor.player.controlpanel.ControlPanel;

public final class FragmentVideoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ControlPanel controlPanel;

  @NonNull
  public final ConstraintLayout tool;

  private FragmentVideoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ControlPanel controlPanel,
      @NonNull ConstraintLayout tool) {
    this.rootView = rootView;
    this.container = container;
    this.controlPanel = controlPanel;
    this.tool = tool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout parameters and the layout
    // root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_video_banner, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // container is checked before control_panel, so if both are missing the error names
      // container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.control_panel;
      ControlPanel controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      // Needs no lookup, so tool can never be the reported missing view. The cast fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout tool = (ConstraintLayout) rootView;

      return new FragmentVideoBannerBinding((ConstraintLayout) rootView, container, controlPanel,
          tool);
    }
    // Reached only after a break, with id holding whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
