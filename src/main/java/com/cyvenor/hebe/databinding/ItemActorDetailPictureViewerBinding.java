/*
 * Binds the item_actor_detail_picture_viewer layout, a FrameLayout root with one ImageView,
 * actorCover. The actorPhotoItem field is not looked up; bind sets it to the root cast to
 * FrameLayout. As a result, actorPhotoItem and getRoot return the same view, and only actorCover
 * can be reported missing.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class ItemActorDetailPictureViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actorCover;

  @NonNull
  public final FrameLayout actorPhotoItem;

  private ItemActorDetailPictureViewerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView actorCover, @NonNull FrameLayout actorPhotoItem) {
    this.rootView = rootView;
    this.actorCover = actorCover;
    this.actorPhotoItem = actorPhotoItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActorDetailPictureViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActorDetailPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the layout root as the returned view, with parent used only
    // for layout parameters.
    View root = inflater.inflate(R.layout.item_actor_detail_picture_viewer, parent, false);
    // addView throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActorDetailPictureViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only id checked, so the exception below can only name actorCover.
      id = R.id.actorCover;
      ImageView actorCover = ViewBindings.findChildViewById(rootView, id);
      if (actorCover == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException before the binding is
      // built.
      FrameLayout actorPhotoItem = (FrameLayout) rootView;

      // The root is passed twice, as rootView and as actorPhotoItem.
      return new ItemActorDetailPictureViewerBinding((FrameLayout) rootView, actorCover,
          actorPhotoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
