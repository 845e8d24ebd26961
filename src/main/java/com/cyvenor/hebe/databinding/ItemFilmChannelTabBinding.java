/*
 * Binds the item_film_channel_tab layout under a FrameLayout root, exposing a plain TextView name,
 * a BoldTextView name, a FrameLayout named tabNameBoldContainer and a TextView indicator. inflate
 * builds the tree and hands it to bind, which resolves tabIndicator, tabName, tabNameBold and
 * tabNameBoldContainer in that order. Each field must be found before the binding is created. The
 * first missing one ends the search with a NullPointerException that names it.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemFilmChannelTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabIndicator;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final BoldTextView tabNameBold;

  /**
   * A descendant FrameLayout found by ID, not the root; the root FrameLayout is held only in
   * rootView.
   */
  @NonNull
  public final FrameLayout tabNameBoldContainer;

  private ItemFilmChannelTabBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tabIndicator, @NonNull TextView tabName, @NonNull BoldTextView tabNameBold,
      @NonNull FrameLayout tabNameBoldContainer) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tabName = tabName;
    this.tabNameBold = tabNameBold;
    this.tabNameBoldContainer = tabNameBoldContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmChannelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmChannelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_film_channel_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmChannelTabBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the error path after a break can name it.
    int id;
    missingId: {
      id = R.id.tabIndicator;
      TextView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabName;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tabNameBold;
      BoldTextView tabNameBold = ViewBindings.findChildViewById(rootView, id);
      if (tabNameBold == null) {
        break missingId;
      }

      id = R.id.tabNameBoldContainer;
      // Looked up like any other child even though it is a layout; a view with this ID that is not
      // a FrameLayout throws ClassCastException on assignment.
      FrameLayout tabNameBoldContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabNameBoldContainer == null) {
        break missingId;
      }

      return new ItemFilmChannelTabBinding((FrameLayout) rootView, tabIndicator, tabName,
          tabNameBold, tabNameBoldContainer);
    }
    // For example, with the indicator and both names found but no tabNameBoldContainer, the
    // message ends in id/tabNameBoldContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
