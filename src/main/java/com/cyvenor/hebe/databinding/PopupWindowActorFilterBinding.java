/*
 * Holds the views of the popup_window_actor_filter layout, whose FrameLayout root wraps a
 * RadioGroup found by id. Both inflate overloads end in bind, which either returns the binding or
 * throws an exception naming the missing view.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class PopupWindowActorFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup actorFilterContainer;

  private PopupWindowActorFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup actorFilterContainer) {
    this.rootView = rootView;
    this.actorFilterContainer = actorFilterContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowActorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowActorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. Attaching happens
    // afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_actor_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowActorFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to a single throw, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.actorFilterContainer;
      RadioGroup actorFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (actorFilterContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a FrameLayout.
      return new PopupWindowActorFilterBinding((FrameLayout) rootView, actorFilterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
