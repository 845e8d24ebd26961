/*
 * Holds typed references to the eight views of the annunciate item layout under a NestedScrollView
 * root, so callers reach them as fields instead of looking them up. Either inflate overload builds
 * the layout and hands its root to bind, which resolves each child by id in a fixed order and
 * stops at the first one that is absent. The private constructor is called only from bind, after
 * all eight views were found, so every public field is non-null. Each inflate or bind call gives a
 * new instance over its own views.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class FragmentAnnunciateItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvCrewRecruit;

  @NonNull
  public final TextView tvCrewRecruitContent;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvOverviewContent;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvSynopsisContent;

  /**
   * Private, so bind is the sole way to create an instance and the all-found check cannot be
   * skipped.
   */
  private FragmentAnnunciateItemBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivPoster, @NonNull TextView tvCover, @NonNull TextView tvCrewRecruit,
      @NonNull TextView tvCrewRecruitContent, @NonNull TextView tvOverview,
      @NonNull TextView tvOverviewContent, @NonNull TextView tvSynopsis,
      @NonNull TextView tvSynopsisContent) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvCover = tvCover;
    this.tvCrewRecruit = tvCrewRecruit;
    this.tvCrewRecruitContent = tvCrewRecruitContent;
    this.tvOverview = tvOverview;
    this.tvOverviewContent = tvOverviewContent;
    this.tvSynopsis = tvSynopsis;
    this.tvSynopsisContent = tvSynopsisContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnunciateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters and the returned
    // tree is attached nowhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnunciateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout parameters for the root
    // and the add below is explicit; when attachToParent is true, parent must not be null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_annunciate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnunciateItemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_poster;
      // Lookups run in the order below; if several views are absent, only the first in that order
      // is reported, e.g. iv_poster ahead of tv_cover.
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_crew_recruit;
      TextView tvCrewRecruit = ViewBindings.findChildViewById(rootView, id);
      if (tvCrewRecruit == null) {
        break missingId;
      }

      id = R.id.tv_crew_recruit_content;
      TextView tvCrewRecruitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCrewRecruitContent == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tv_overview_content;
      TextView tvOverviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewContent == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tv_synopsis_content;
      TextView tvSynopsisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsisContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView, a
      // different failure from the missing-view exception below.
      return new FragmentAnnunciateItemBinding((NestedScrollView) rootView, ivPoster, tvCover,
          tvCrewRecruit, tvCrewRecruitContent, tvOverview, tvOverviewContent, tvSynopsis,
          tvSynopsisContent);
    }
    // Reached only by a break; the thrown message names the resource, for example "Missing
    // required view with ID: com.cyvenor.hebe:id/tv_cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
