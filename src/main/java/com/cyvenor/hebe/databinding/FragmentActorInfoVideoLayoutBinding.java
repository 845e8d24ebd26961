/*
 * Binds the fragment_actor_info_video_layout screen: a ConstraintLayout root with a FrameLayout
 * container, a VideoControlPanelLite and a BoldTextView named statusInvalid. inflate creates the
 * tree and bind resolves the three children in that order, returning a binding only when all
 * exist. The first absent child aborts bind with a NullPointerException carrying its resource
 * name. It looks up the same three ids as FragmentActorMediaVideoBinding but does not expose the
 * root a second time.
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

public final class FragmentActorInfoVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final VideoControlPanelLite controlPanel;

  @NonNull
  public final BoldTextView statusInvalid;

  private FragmentActorInfoVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull VideoControlPanelLite controlPanel,
      @NonNull BoldTextView statusInvalid) {
    this.rootView = rootView;
    this.container = container;
    this.controlPanel = controlPanel;
    this.statusInvalid = statusInvalid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActorInfoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActorInfoVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that container's layout parameters without attaching it;
    // attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_actor_info_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActorInfoVideoLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    // Order decides the report: if container and statusInvalid are both absent, the message names
    // container.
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

      // The cast runs only after all three lookups succeed, so a root of the wrong type shows up
      // as ClassCastException, not as a missing view.
      return new FragmentActorInfoVideoLayoutBinding((ConstraintLayout) rootView, container,
          controlPanel, statusInvalid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
