/*
 * Gives typed access to the views of R.layout.actor_more_photos_activity_layout, whose root is a
 * LinearLayout: a ViewPager, a MagicIndicator, a status bar view and a TitleBar. inflate builds
 * the layout and passes its root to bind. bind finds the four ids in field order and returns an
 * instance only when all are present, otherwise throwing with the first missing id's name.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActorMorePhotosActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager morePhotosContainer;

  @NonNull
  public final MagicIndicator morePhotosIndicator;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar tbTool;

  private ActorMorePhotosActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager morePhotosContainer, @NonNull MagicIndicator morePhotosIndicator,
      @NonNull View statusBarView, @NonNull TitleBar tbTool) {
    this.rootView = rootView;
    this.morePhotosContainer = morePhotosContainer;
    this.morePhotosIndicator = morePhotosIndicator;
    this.statusBarView = statusBarView;
    this.tbTool = tbTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActorMorePhotosActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorMorePhotosActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.actor_more_photos_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorMorePhotosActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if more_photos_container and more_photos_indicator are found but status_bar_view is
    // not, the block is left with id equal to R.id.status_bar_view, and tb_tool is never searched.
    missingId: {
      id = R.id.more_photos_container;
      ViewPager morePhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (morePhotosContainer == null) {
        break missingId;
      }

      id = R.id.more_photos_indicator;
      MagicIndicator morePhotosIndicator = ViewBindings.findChildViewById(rootView, id);
      if (morePhotosIndicator == null) {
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

      // The cast needs the root to be a LinearLayout; another type throws ClassCastException.
      return new ActorMorePhotosActivityLayoutBinding((LinearLayout) rootView, morePhotosContainer,
          morePhotosIndicator, statusBarView, tbTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that every returned instance has all four fields non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
