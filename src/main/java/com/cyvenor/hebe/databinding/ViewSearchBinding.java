/*
 * Builds and holds the views of the view_search layout: an EditText, a TextView, two ImageViews
 * and a FrameLayout under a LinearLayout root. inflate creates the tree from the layout and passes
 * its root to bind, which looks up the five children by ID and throws on the first one missing. A
 * returned binding has every field set, and none can be reassigned.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.clear is also looked up by ViewInputBinding; since each search is limited to its own
   * root's descendants, the two layouts do not interfere.
   */
  @NonNull
  public final FrameLayout clear;

  @NonNull
  public final ImageView clearSrc;

  @NonNull
  public final TextView onlyDisplay;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  private ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout clear,
      @NonNull ImageView clearSrc, @NonNull TextView onlyDisplay, @NonNull ImageView searchIcon,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.clear = clear;
    this.clearSrc = clearSrc;
    this.onlyDisplay = onlyDisplay;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes root the layout's own top view; attachment is done
    // separately by addView.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the first missing view in
    // the order clear, clearSrc, onlyDisplay, searchIcon, searchInput.
    missingId: {
      id = R.id.clear;
      FrameLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.clearSrc;
      ImageView clearSrc = ViewBindings.findChildViewById(rootView, id);
      if (clearSrc == null) {
        break missingId;
      }

      id = R.id.onlyDisplay;
      TextView onlyDisplay = ViewBindings.findChildViewById(rootView, id);
      if (onlyDisplay == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found.
      return new ViewSearchBinding((LinearLayout) rootView, clear, clearSrc, onlyDisplay,
          searchIcon, searchInput);
    }
    // Example: if clear and clearSrc exist but onlyDisplay does not, id is R.id.onlyDisplay and
    // the NullPointerException message ends with its package:id/onlyDisplay name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
