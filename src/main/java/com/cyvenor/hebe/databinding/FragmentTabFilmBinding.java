/*
 * Binds the views of the fragment_tab_film layout, whose root is a LinearLayout, to typed fields.
 * The inflate overloads build the tree and pass the root to bind. bind finds seven required
 * children by id, in a fixed order, and hands them to the private constructor. One child, the
 * network error view, is wrapped in its own LayoutNetworkErrorBinding, so this binding holds a
 * nested binding rather than that view. A missing child makes bind throw before an instance
 * exists.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.SearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Immutable: every field is final and set once by the private constructor, reached only through
 * bind.
 */
public final class FragmentTabFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 filmChannelContainer;

  @NonNull
  public final MagicIndicator filmChannelIndicator;

  @NonNull
  public final FrameLayout filmFiltering;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Holds the nested binding returned by LayoutNetworkErrorBinding.bind rather than the View found
   * under networkErrorLayout, so callers reach that view's children through it.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final SearchView searchEntrance;

  @NonNull
  public final View statusBarView;

  private FragmentTabFilmBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 filmChannelContainer, @NonNull MagicIndicator filmChannelIndicator,
      @NonNull FrameLayout filmFiltering, @NonNull LinearLayout llTop,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout, @NonNull SearchView searchEntrance,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.filmChannelContainer = filmChannelContainer;
    this.filmChannelIndicator = filmChannelIndicator;
    this.filmFiltering = filmFiltering;
    this.llTop = llTop;
    this.networkErrorLayout = networkErrorLayout;
    this.searchEntrance = searchEntrance;
    this.statusBarView = statusBarView;
  }

  /**
   * Returns the root typed as LinearLayout instead of ViewBinding's plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attach=false keeps the
    // returned view the layout root, and the addView below attaches it on request.
    View root = inflater.inflate(R.layout.fragment_tab_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTabFilmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id holding the id that failed, and only
    // that id is reported. For example, if the first three views are found but ll_top is not, the
    // exit happens at the fourth check and networkErrorLayout is never looked up.
    missingId: {
      id = R.id.filmChannelContainer;
      ViewPager2 filmChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (filmChannelContainer == null) {
        break missingId;
      }

      id = R.id.filmChannelIndicator;
      MagicIndicator filmChannelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filmChannelIndicator == null) {
        break missingId;
      }

      id = R.id.filmFiltering;
      FrameLayout filmFiltering = ViewBindings.findChildViewById(rootView, id);
      if (filmFiltering == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.networkErrorLayout;
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding class, which binds the views inside it.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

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

      // The cast follows all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentTabFilmBinding((LinearLayout) rootView, filmChannelContainer,
          filmChannelIndicator, filmFiltering, llTop, binding_networkErrorLayout, searchEntrance,
          statusBarView);
    }
    // getResourceName maps the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
