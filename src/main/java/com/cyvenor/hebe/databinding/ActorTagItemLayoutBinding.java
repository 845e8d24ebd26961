/*
 * Wraps R.layout.actor_tag_item_layout, whose only bound view is its root, an ActorTagItem. bind
 * checks the root for null and stores that one view in both rootView and actorTag, so the two
 * fields always refer to the same object.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.ActorTagItem;

public final class ActorTagItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ActorTagItem rootView;

  @NonNull
  public final ActorTagItem actorTag;

  private ActorTagItemLayoutBinding(@NonNull ActorTagItem rootView, @NonNull ActorTagItem actorTag) {
    this.rootView = rootView;
    this.actorTag = actorTag;
  }

  @Override
  @NonNull
  public ActorTagItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ActorTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actor_tag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorTagItemLayoutBinding bind(@NonNull View rootView) {
    // This is the only null check in bind; there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    ActorTagItem actorTag = (ActorTagItem) rootView;

    return new ActorTagItemLayoutBinding((ActorTagItem) rootView, actorTag);
  }
}
