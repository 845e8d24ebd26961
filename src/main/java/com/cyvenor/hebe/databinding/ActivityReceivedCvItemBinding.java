/*
 * Inflates the activity_received_cv_item layout and returns typed references to its
 * ConstraintLayout root and four descendants: a PageRefreshLayout, a RecyclerView, a status bar
 * View and a TitleBar. The inflate overloads differ only in whether a parent is given and
 * attached, and both go through bind. bind resolves the four ids in a fixed order and stops at the
 * first lookup that returns null, turning that id into the exception message.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityReceivedCvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar tbTool;

  private ActivityReceivedCvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rv, @NonNull View statusBarView,
      @NonNull TitleBar tbTool) {
    this.rootView = rootView;
    this.page = page;
    this.rv = rv;
    this.statusBarView = statusBarView;
    this.tbTool = tbTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivedCvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root is returned detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivedCvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the explicit addView that
    // follows does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_received_cv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivedCvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // page is checked first, so if every view were missing the message would name page and the
      // other three ids would never be tried.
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

      id = R.id.tb_tool;
      TitleBar tbTool = ViewBindings.findChildViewById(rootView, id);
      if (tbTool == null) {
        break missingId;
      }

      // The ConstraintLayout cast is unchecked apart from the JVM check, so a layout whose root is
      // another ViewGroup fails with ClassCastException rather than the missing-view message.
      return new ActivityReceivedCvItemBinding((ConstraintLayout) rootView, page, rv, statusBarView,
          tbTool);
    }
    // getResourceName turns the failed integer id into its full resource name, giving a readable
    // message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
