/*
 * Binds the views of the popup_blues_image_viewer layout. Both inflate paths build the view tree
 * and pass its root to bind. bind casts the root and looks up the one required child by id, then
 * returns an object holding direct references to those views. The root also serves as
 * containerBlues, so that field and getRoot() return the same RelativeLayout.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class PopupBluesImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerBlues;

  @NonNull
  public final FrameLayout vClick;

  private PopupBluesImageViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerBlues, @NonNull FrameLayout vClick) {
    this.rootView = rootView;
    this.containerBlues = containerBlues;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBluesImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBluesImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the explicit addView below. If attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_blues_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBluesImageViewerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout containerBlues = (RelativeLayout) rootView;

    FrameLayout vClick;
    vClick = ViewBindings.findChildViewById(rootView, R.id.v_click);
    // A missing v_click fails at once. The exception message carries a resource name of the form
    // package:id/v_click, so no binding with a null field is ever returned.
    if (vClick == null) {
      String missingId = rootView.getResources().getResourceName(R.id.v_click);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopupBluesImageViewerBinding((RelativeLayout) rootView, containerBlues, vClick);
  }
}
