/*
 * Binds item_submit_cv_contianer: a ConstraintLayout root holding two plain views, a
 * PageRefreshLayout and a DragRecyclerView. Both inflate overloads build the tree and call bind.
 * bind resolves the four children in the order bottom_line, page, rv, top_line and stops at the
 * first one absent.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.cyvenor.hebe.R;
import com.cyvenor.newbee.ui.view.DragRecyclerView;

public final class ItemSubmitCvContianerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final DragRecyclerView rv;

  @NonNull
  public final View topLine;

  private ItemSubmitCvContianerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull PageRefreshLayout page, @NonNull DragRecyclerView rv,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.page = page;
    this.rv = rv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitCvContianerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitCvContianerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater yields layout params for that parent without attaching;
    // attachment below happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_submit_cv_contianer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitCvContianerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception reports whichever lookup failed first; if
    // bottom_line and page resolve but rv does not, the message names R.id.rv and top_line is
    // never searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv;
      // findChildViewById is generic, so the result is assigned to DragRecyclerView without a
      // visible cast; a view of another type under this id would fail with ClassCastException at
      // this assignment.
      DragRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ItemSubmitCvContianerBinding((ConstraintLayout) rootView, bottomLine, page, rv,
          topLine);
    }
    // Only the break path reaches here, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
