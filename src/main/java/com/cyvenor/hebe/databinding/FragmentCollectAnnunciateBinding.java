/*
 * Binds the collect annunciate layout, a PageRefreshLayout root with a RecyclerView beneath it,
 * and exposes both. The root doubles as the page field, so bind only has to look up rv, and it
 * throws if that list is absent.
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

public final class FragmentCollectAnnunciateBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  private FragmentCollectAnnunciateBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.page = page;
    this.rv = rv;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectAnnunciateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectAnnunciateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the parent only supplies layout parameters; the following addView does the
    // attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_collect_annunciate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectAnnunciateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      PageRefreshLayout page = (PageRefreshLayout) rootView;

      // id is set before the lookup so the exception below can report rv by name if it is missing.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentCollectAnnunciateBinding((PageRefreshLayout) rootView, page, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
