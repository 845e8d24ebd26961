/*
 * Binds the fragment_actor_channel layout, whose root is a PageRefreshLayout holding a
 * RecyclerView. bind checks only for actorList; refreshLayout is the root itself, so getRoot and
 * refreshLayout return the same object.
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

public final class FragmentActorChannelBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView actorList;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  private FragmentActorChannelBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView actorList, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actorList = actorList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActorChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActorChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters; the root is added to it separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_actor_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActorChannelBinding bind(@NonNull View rootView) {
    // With a single required child, the error is raised inline instead of through a labelled
    // block, and the message names R.id.actorList directly.
    RecyclerView actorList = ViewBindings.findChildViewById(rootView, R.id.actorList);
    if (actorList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.actorList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed because the refresh layout is the root; a root of another type throws
    // ClassCastException.
    PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

    return new FragmentActorChannelBinding((PageRefreshLayout) rootView, actorList, refreshLayout);
  }
}
