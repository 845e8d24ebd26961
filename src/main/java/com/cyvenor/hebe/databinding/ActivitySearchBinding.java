/*
 * Inflates the activity_search layout and returns typed references to its ConstraintLayout root
 * and seven descendants, among them two BoldTextViews, an ImageView, a LinearLayout, a
 * RecyclerView, a SearchView and a status bar View. The two-argument-less inflate delegates to the
 * three-argument one, which inflates, optionally attaches, then calls bind. bind tries each id in
 * a fixed sequence and either passes all seven views to the private constructor or throws a
 * NullPointerException naming the first id it could not resolve. Callers reach the root only
 * through getRoot; the child views are public final fields set once.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.SearchView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which also satisfies the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView cancel;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final BoldTextView historyTitle;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View statusBarView;

  /**
   * Arguments arrive in the same order bind looks them up; all are non-null by the time this runs.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView cancel,
      @NonNull ImageView clearHistory, @NonNull BoldTextView historyTitle,
      @NonNull LinearLayout searchContainer, @NonNull RecyclerView searchHistory,
      @NonNull SearchView searchView, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clearHistory = clearHistory;
    this.historyTitle = historyTitle;
    this.searchContainer = searchContainer;
    this.searchHistory = searchHistory;
    this.searchView = searchView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the root is added
    // exactly once, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is cancel, clearHistory, historyTitle, searchContainer, searchHistory,
      // searchView, status_bar_view; if searchView and status_bar_view were both missing, five
      // lookups succeed and the message names searchView alone.
      id = R.id.cancel;
      BoldTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // ids here mix camelCase and snake_case, while the fields are all camelCase;
      // status_bar_view, for example, lands in statusBarView.
      id = R.id.clearHistory;
      ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      BoldTextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchHistory;
      RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The ConstraintLayout cast means a layout with a different root type throws
      // ClassCastException instead of returning a binding.
      return new ActivitySearchBinding((ConstraintLayout) rootView, cancel, clearHistory,
          historyTitle, searchContainer, searchHistory, searchView, statusBarView);
    }
    // Only a break reaches this point, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
