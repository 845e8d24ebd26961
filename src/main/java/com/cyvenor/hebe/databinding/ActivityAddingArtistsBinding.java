/*
 * Binds the activity_adding_artists layout, whose root is a ConstraintLayout, to five typed view
 * fields. inflate builds the layout and then calls bind. bind looks up each id in turn and builds
 * the binding only when all five are found. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.MarqueeTextView;
import com.cyvenor.hebe.view.StepView;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityAddingArtistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View statusBarView;

  /**
   * StepView and MarqueeTextView are project types; bind assigns the lookup results to them
   * without a cast, so the views in the layout must have those types.
   */
  @NonNull
  public final StepView svProgress;

  @NonNull
  public final TitleBar tbTool;

  @NonNull
  public final MarqueeTextView tvAudit;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Private; only bind calls it, after every view reference has been checked for null.
   */
  private ActivityAddingArtistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View statusBarView, @NonNull StepView svProgress, @NonNull TitleBar tbTool,
      @NonNull MarqueeTextView tvAudit, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.svProgress = svProgress;
    this.tbTool = tbTool;
    this.tvAudit = tvAudit;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddingArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddingArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back even when a parent is given;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_adding_artists, parent, false);
    // A true flag with a null parent fails here, so callers must supply a parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddingArtistsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The ids are checked alphabetically; if both sv_progress and vp_container are missing, only
      // sv_progress is reported.
      id = R.id.sv_progress;
      StepView svProgress = ViewBindings.findChildViewById(rootView, id);
      if (svProgress == null) {
        break missingId;
      }

      id = R.id.tb_tool;
      TitleBar tbTool = ViewBindings.findChildViewById(rootView, id);
      if (tbTool == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      MarqueeTextView tvAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new ActivityAddingArtistsBinding((ConstraintLayout) rootView, statusBarView, svProgress,
          tbTool, tvAudit, vpContainer);
    }
    // Resolves the int id to its resource name for the message, for example one ending in
    // id/tv_audit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
