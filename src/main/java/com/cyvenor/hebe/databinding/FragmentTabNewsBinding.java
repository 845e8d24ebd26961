/*
 * Binds the fragment_tab_news layout, whose root is a LinearLayout, to typed fields for a
 * MagicIndicator, a ViewPager2, a SearchView and a status bar view. The inflate overloads create
 * the tree and delegate to bind. bind finds the four children by id in a fixed order and either
 * constructs the binding or throws an exception naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.SearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTabNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 newsViewPager;

  @NonNull
  public final SearchView searchEntrance;

  @NonNull
  public final View statusBarView;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentTabNewsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 newsViewPager,
      @NonNull SearchView searchEntrance, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.newsViewPager = newsViewPager;
    this.searchEntrance = searchEntrance;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters. Attaching separately keeps the returned view as
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_tab_news, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The check order is indicator, newsViewPager, searchEntrance, then status_bar_view; if
      // several are missing, the first in that order is reported.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.newsViewPager;
      ViewPager2 newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      id = R.id.searchEntrance;
      SearchView searchEntrance = ViewBindings.findChildViewById(rootView, id);
      if (searchEntrance == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTabNewsBinding((LinearLayout) rootView, indicator, newsViewPager,
          searchEntrance, statusBarView);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
