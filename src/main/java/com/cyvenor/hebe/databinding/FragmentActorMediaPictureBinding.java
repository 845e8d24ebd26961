/*
 * Binds the fragment_actor_media_picture layout: a FrameLayout root holding a ViewPager2 and a
 * PictureViewerProgressBar. inflate creates the tree and bind resolves pictureViewPager, then
 * progressBar. On success both fields are non-null; otherwise bind throws a NullPointerException
 * naming the first id it could not find.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.PictureViewerProgressBar;

public final class FragmentActorMediaPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 pictureViewPager;

  @NonNull
  public final PictureViewerProgressBar progressBar;

  private FragmentActorMediaPictureBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 pictureViewPager, @NonNull PictureViewerProgressBar progressBar) {
    this.rootView = rootView;
    this.pictureViewPager = pictureViewPager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActorMediaPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActorMediaPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the root is attached below when attachToParent is
    // true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_actor_media_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActorMediaPictureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      id = R.id.pictureViewPager;
      ViewPager2 pictureViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pictureViewPager == null) {
        break missingId;
      }

      // Reached only after the pager was found, so a missing progress bar is reported only when
      // the pager exists.
      id = R.id.progressBar;
      PictureViewerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentActorMediaPictureBinding((FrameLayout) rootView, pictureViewPager,
          progressBar);
    }
    // id is the failed lookup, turned into a readable name such as com.cyvenor.hebe:id/progressBar
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
