/*
 * Binds the activity_my_collection layout to a MagicIndicator, a status bar view, a TitleBar and a
 * ViewPager2, all of them required. Callers get an instance from inflate, which inflates without
 * attaching and then calls bind, or from bind on an existing root. bind checks the four ids in
 * order and throws on the first missing one.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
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
   * Instances exist only after bind has found all four views, so no field is ever null.
   */
  private ActivityMyCollectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached layout root keeps bind working on the layout itself. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run indicator, status bar, tool bar, then pager, and that order decides which id is
    // reported when several are absent.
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

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type throws
      // ClassCastException.
      return new ActivityMyCollectionBinding((ConstraintLayout) rootView, indicator, statusBarView,
          tbTool, vp);
    }
    // For example, if only vp is missing, the first three lookups succeed and the message names
    // vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
