/*
 * Binds the fragment_actor_media_video layout: a ConstraintLayout root with a FrameLayout
 * container, a VideoControlPanelLite and a BoldTextView named statusInvalid. bind resolves those
 * three in order and also exposes the root as tool, so getRoot and tool return the same object.
 * Any missing child makes bind throw a NullPointerException naming it, and no partial binding is
 * returned.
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
import com.cyvenor.hebe.ui.actor.VideoControlPanelLite;
import com.cyvenor.hebe.view.BoldTextView;

public final class FragmentActorMediaVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final VideoControlPanelLite controlPanel;

  @NonNull
  public final BoldTextView statusInvalid;

  /**
   * Not looked up: bind fills this field with the root view itself.
   */
  @NonNull
  public final ConstraintLayout tool;

  private FragmentActorMediaVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull VideoControlPanelLite controlPanel,
      @NonNull BoldTextView statusInvalid, @NonNull ConstraintLayout tool) {
    this.rootView = rootView;
    this.container = container;
    this.controlPanel = controlPanel;
    this.statusInvalid = statusInvalid;
    this.tool = tool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActorMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActorMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters here; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_actor_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActorMediaVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.control_panel;
      VideoControlPanelLite controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.statusInvalid;
      BoldTextView statusInvalid = ViewBindings.findChildViewById(rootView, id);
      if (statusInvalid == null) {
        break missingId;
      }

      // Assigned only after all three lookups succeed, so a root of the wrong type shows up as
      // ClassCastException rather than a missing-view error.
      ConstraintLayout tool = (ConstraintLayout) rootView;

      return new FragmentActorMediaVideoBinding((ConstraintLayout) rootView, container,
          controlPanel, statusInvalid, tool);
    }
    // Example: if control_panel is absent, the message ends with
    // com.cyvenor.hebe:id/control_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
