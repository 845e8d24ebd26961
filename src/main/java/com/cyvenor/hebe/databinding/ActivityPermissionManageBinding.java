/*
 * Binds the activity_permission_manage layout to a RecyclerView, a status bar view and a TitleBar,
 * plus item, which is the root ConstraintLayout itself. inflate creates the layout unattached and
 * passes it to bind. bind checks the three child ids in order and throws NullPointerException
 * naming the first one missing.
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

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityPermissionManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets it from the root.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar tbTool;

  private ActivityPermissionManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull RecyclerView rv, @NonNull View statusBarView,
      @NonNull TitleBar tbTool) {
    this.rootView = rootView;
    this.item = item;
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
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind expects. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // item is taken from the root without a lookup, so it can never be the reported missing id.
      // A root of another type throws ClassCastException here, before any lookup runs.
      ConstraintLayout item = (ConstraintLayout) rootView;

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

      return new ActivityPermissionManageBinding((ConstraintLayout) rootView, item, rv,
          statusBarView, tbTool);
    }
    // Example: rv is found but status_bar_view is absent, so id is R.id.status_bar_view and the
    // message names it; tb_tool is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
