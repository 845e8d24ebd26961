/*
 * Wraps the activity_my_annunciate layout in typed references to five required child views: a
 * PageRefreshLayout, a RecyclerView, a status bar view, a TitleBar and an add TextView. inflate
 * passes the new root to bind. bind resolves the ids in declared order, stopping at the first
 * missing one and throwing with its resource name.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityMyAnnunciateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private ActivityMyAnnunciateBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rv, @NonNull View statusBarView,
      @NonNull TitleBar toolbar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.page = page;
    this.rv = rv;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAnnunciateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAnnunciateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's top view. Passing parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_my_annunciate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAnnunciateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips construction, and since id is set before each lookup, it
    // names the one that failed.
    missingId: {
      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even when
      // all views were found.
      return new ActivityMyAnnunciateBinding((ConstraintLayout) rootView, page, rv, statusBarView,
          toolbar, tvAdd);
    }
    // Example: with page and rv present but status_bar_view absent, id is R.id.status_bar_view
    // here and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
