/*
 * Wraps the fragment_search_result layout: a PageRefreshLayout root containing the result
 * RecyclerView. inflate produces the view, optionally attaches it to the parent, and hands it to
 * bind. bind casts the root and looks up the list by id, throwing a NullPointerException with the
 * resource name when the list is absent.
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

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  /**
   * Same object as the root, obtained by cast in bind.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultRecyclerView;

  private FragmentSearchResultBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView resultRecyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.resultRecyclerView = resultRecyclerView;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout parameters; attaching happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // A failed lookup records its id and breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type raises ClassCastException
      // before any missing child could be reported.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView,
          R.id.resultRecyclerView);
      if (resultRecyclerView == null) {
        id = R.id.resultRecyclerView;
        break missingId;
      }

      return new FragmentSearchResultBinding((PageRefreshLayout) rootView, refreshLayout,
          resultRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
