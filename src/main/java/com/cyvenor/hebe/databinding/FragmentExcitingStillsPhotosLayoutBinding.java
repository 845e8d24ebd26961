/*
 * Binds the stills photo layout: a NestedScrollView root holding a ViewPager, a progress bar, a
 * CardView, six BoldTextView fields and one FlexibleTextView. Either inflate builds the layout and
 * passes its root to bind, which resolves the ten views by id in field order and stops at the
 * first that is absent. The binding is built only when all ten are found, so each public field is
 * non-null for the life of the instance.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.FlexibleTextView;
import com.cyvenor.hebe.view.PictureViewerProgressBar;

public final class FragmentExcitingStillsPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView actorMsgInfoVg;

  @NonNull
  public final FlexibleTextView otherInfo;

  @NonNull
  public final ViewPager pictureViewPager;

  @NonNull
  public final BoldTextView playDate;

  @NonNull
  public final BoldTextView playPlatform;

  @NonNull
  public final PictureViewerProgressBar progressBar;

  @NonNull
  public final BoldTextView roleName;

  @NonNull
  public final BoldTextView workDirector;

  @NonNull
  public final BoldTextView workName;

  @NonNull
  public final BoldTextView workPlayer;

  /**
   * Private, so an instance exists only through bind after every lookup has succeeded.
   */
  private FragmentExcitingStillsPhotosLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView actorMsgInfoVg, @NonNull FlexibleTextView otherInfo,
      @NonNull ViewPager pictureViewPager, @NonNull BoldTextView playDate,
      @NonNull BoldTextView playPlatform, @NonNull PictureViewerProgressBar progressBar,
      @NonNull BoldTextView roleName, @NonNull BoldTextView workDirector,
      @NonNull BoldTextView workName, @NonNull BoldTextView workPlayer) {
    this.rootView = rootView;
    this.actorMsgInfoVg = actorMsgInfoVg;
    this.otherInfo = otherInfo;
    this.pictureViewPager = pictureViewPager;
    this.playDate = playDate;
    this.playPlatform = playPlatform;
    this.progressBar = progressBar;
    this.roleName = roleName;
    this.workDirector = workDirector;
    this.workName = workName;
    this.workPlayer = workPlayer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcitingStillsPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false gives a tree attached to nothing, and the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcitingStillsPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the next step adds the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_exciting_stills_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExcitingStillsPhotosLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the most recent lookup so a break reports the exact view that failed.
    int id;
    missingId: {
      // The order of lookups decides which id the exception names: with both actor_msg_info_vg and
      // work_player absent, the break comes after this first lookup, so the message names
      // actor_msg_info_vg.
      id = R.id.actor_msg_info_vg;
      CardView actorMsgInfoVg = ViewBindings.findChildViewById(rootView, id);
      if (actorMsgInfoVg == null) {
        break missingId;
      }

      id = R.id.other_info;
      FlexibleTextView otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.pictureViewPager;
      ViewPager pictureViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pictureViewPager == null) {
        break missingId;
      }

      id = R.id.play_date;
      BoldTextView playDate = ViewBindings.findChildViewById(rootView, id);
      if (playDate == null) {
        break missingId;
      }

      id = R.id.play_platform;
      BoldTextView playPlatform = ViewBindings.findChildViewById(rootView, id);
      if (playPlatform == null) {
        break missingId;
      }

      id = R.id.progressBar;
      PictureViewerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.role_name;
      BoldTextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.work_director;
      BoldTextView workDirector = ViewBindings.findChildViewById(rootView, id);
      if (workDirector == null) {
        break missingId;
      }

      id = R.id.work_name;
      BoldTextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      id = R.id.work_player;
      BoldTextView workPlayer = ViewBindings.findChildViewById(rootView, id);
      if (workPlayer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NestedScrollView,
      // separate from the missing-view exception.
      return new FragmentExcitingStillsPhotosLayoutBinding((NestedScrollView) rootView,
          actorMsgInfoVg, otherInfo, pictureViewPager, playDate, playPlatform, progressBar,
          roleName, workDirector, workName, workPlayer);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.cyvenor.hebe:id/progressBar", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
