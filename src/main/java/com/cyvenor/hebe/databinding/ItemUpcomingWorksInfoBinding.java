/*
 * Binds item_upcoming_works_info: a ConstraintLayout root, also exposed as upcomingWorksContainer,
 * holding four text views (two of them bold) and a cover image. Both inflate overloads build the
 * tree and call bind. bind resolves each child by id in declaration order and throws a
 * NullPointerException naming the first id with no matching view. Every field is final and refers
 * to a view in the tree bind was given.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemUpcomingWorksInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actors;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView platform;

  @NonNull
  public final BoldTextView timeline;

  @NonNull
  public final ConstraintLayout upcomingWorksContainer;

  @NonNull
  public final ImageView worksCover;

  @NonNull
  public final BoldTextView worksName;

  private ItemUpcomingWorksInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actors,
      @NonNull TextView author, @NonNull TextView platform, @NonNull BoldTextView timeline,
      @NonNull ConstraintLayout upcomingWorksContainer, @NonNull ImageView worksCover,
      @NonNull BoldTextView worksName) {
    this.rootView = rootView;
    this.actors = actors;
    this.author = author;
    this.platform = platform;
    this.timeline = timeline;
    this.upcomingWorksContainer = upcomingWorksContainer;
    this.worksCover = worksCover;
    this.worksName = worksName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingWorksInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingWorksInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root suitable layout params without attaching; attachment below
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upcoming_works_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingWorksInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so a break carries the failing id out of the block;
    // if actors and author resolve but platform does not, the message names R.id.platform and the
    // later views are not searched.
    missingId: {
      id = R.id.actors;
      TextView actors = ViewBindings.findChildViewById(rootView, id);
      if (actors == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.timeline;
      BoldTextView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The container is the root itself, so id is not changed here; the root cast needs no null
      // check but throws ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout upcomingWorksContainer = (ConstraintLayout) rootView;

      // This lookup starts only after the root cast has succeeded, so a failure from here on still
      // names the child id, not the container.
      id = R.id.worksCover;
      ImageView worksCover = ViewBindings.findChildViewById(rootView, id);
      if (worksCover == null) {
        break missingId;
      }

      id = R.id.worksName;
      BoldTextView worksName = ViewBindings.findChildViewById(rootView, id);
      if (worksName == null) {
        break missingId;
      }

      return new ItemUpcomingWorksInfoBinding((ConstraintLayout) rootView, actors, author, platform,
          timeline, upcomingWorksContainer, worksCover, worksName);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
