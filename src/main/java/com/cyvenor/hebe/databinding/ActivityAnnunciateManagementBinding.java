/*
 * Binds the four required views of the activity_annunciate_management layout, whose root is a
 * ConstraintLayout, to typed final fields. inflate builds the layout and passes the root to bind.
 * bind checks each id in alphabetical order before it builds the binding. If a view is missing,
 * bind throws a NullPointerException that names the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAnnunciateManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar tbTool;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private; bind calls it only after all four lookups returned a view.
   */
  private ActivityAnnunciateManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull View statusBarView, @NonNull TitleBar tbTool,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.statusBarView = statusBarView;
    this.tbTool = tbTool;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnunciateManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnunciateManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching is done explicitly so
    // bind receives that root.
    View root = inflater.inflate(R.layout.activity_annunciate_management, parent, false);
    // A null parent with attachToParent true fails on this dereference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is indicator, status_bar_view, tb_tool, vp; when several are missing, the
   * earliest in this order is the one reported.
   */
  @NonNull
  public static ActivityAnnunciateManagementBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      // A view under id vp that is not a ViewPager2 throws ClassCastException at this assignment.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; anything else throws ClassCastException.
      return new ActivityAnnunciateManagementBinding((ConstraintLayout) rootView, indicator,
          statusBarView, tbTool, vp);
    }
    // For example, a missing tb_tool yields a message ending in id/tb_tool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
