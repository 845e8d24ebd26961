/*
 * Binds the film channel layout, a PageRefreshLayout root with a RecyclerView beneath it.
 * refreshLayout is the root itself rather than a looked-up child, so only filmRecyclerView can be
 * reported missing.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.cyvenor.hebe.R;

public final class FragmentFilmChannelBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView filmRecyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  private FragmentFilmChannelBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView filmRecyclerView, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.filmRecyclerView = filmRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilmChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilmChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_film_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilmChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before the root is cast, so a layout lacking filmRecyclerView throws
      // the missing-view exception even when the root type is also wrong.
      id = R.id.filmRecyclerView;
      RecyclerView filmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filmRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a PageRefreshLayout.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      return new FragmentFilmChannelBinding((PageRefreshLayout) rootView, filmRecyclerView,
          refreshLayout);
    }
    // Reached only when filmRecyclerView is absent, e.g. "Missing required view with ID:
    // com.cyvenor.hebe:id/filmRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
