/*
 * Binds the fragment_actor_media layout: a ConstraintLayout root holding a MediaSwitch and a
 * ViewPager2. bind looks up mediaSwitch first and picAndVideoViewPager second, and returns the
 * binding only when both are present; otherwise it throws a NullPointerException naming the first
 * absent id.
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
import com.cyvenor.hebe.view.MediaSwitch;

public final class FragmentActorMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaSwitch mediaSwitch;

  @NonNull
  public final ViewPager2 picAndVideoViewPager;

  private FragmentActorMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaSwitch mediaSwitch, @NonNull ViewPager2 picAndVideoViewPager) {
    this.rootView = rootView;
    this.mediaSwitch = mediaSwitch;
    this.picAndVideoViewPager = picAndVideoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActorMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActorMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_actor_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActorMediaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    // If mediaSwitch is absent, the pager lookup is skipped entirely, so the message never names
    // both views.
    missingId: {
      id = R.id.mediaSwitch;
      MediaSwitch mediaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mediaSwitch == null) {
        break missingId;
      }

      id = R.id.picAndVideoViewPager;
      ViewPager2 picAndVideoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (picAndVideoViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here, after
      // both children have been found.
      return new FragmentActorMediaBinding((ConstraintLayout) rootView, mediaSwitch,
          picAndVideoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
