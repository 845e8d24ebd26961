/*
 * Holds direct references to the views of the fragment_tab_home layout, so callers can reach them
 * without doing their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each of the eight required child views by id and stops at the first one
 * that is absent; otherwise it passes the root and all eight views to the private constructor.
 * Every field is final and set once, and getRoot returns the LinearLayout the tree was bound from.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.SearchView;

public final class FragmentTabHomeBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, kept private and exposed through getRoot. bind casts the
   * root view to LinearLayout, so a layout whose root is another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final ImageView ivBroker;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final View rightRedDot;

  @NonNull
  public final SearchView searchEntrance;

  @NonNull
  public final View statusBarView;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentTabHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecyclerView, @NonNull ImageView ivBroker,
      @NonNull LinearLayout llTop, @NonNull PageRefreshLayout refreshLayout,
      @NonNull TextView rightBtn, @NonNull View rightRedDot, @NonNull SearchView searchEntrance,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.homeRecyclerView = homeRecyclerView;
    this.ivBroker = ivBroker;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rightBtn = rightBtn;
    this.rightRedDot = rightRedDot;
    this.searchEntrance = searchEntrance;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater use parent to build layout
    // parameters for the root. Attaching is done separately below so that the layout root, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    // When attachToParent is true and parent is null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is updated before each one, so when several views are
      // absent the error names the earliest one in this sequence, starting with homeRecyclerView.
      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBroker;
      ImageView ivBroker = ViewBindings.findChildViewById(rootView, id);
      if (ivBroker == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rightRedDot;
      View rightRedDot = ViewBindings.findChildViewById(rootView, id);
      if (rightRedDot == null) {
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

      // The cast happens only after all lookups succeed; if the root is not a LinearLayout it
      // throws ClassCastException rather than the missing-view error.
      return new FragmentTabHomeBinding((LinearLayout) rootView, homeRecyclerView, ivBroker, llTop,
          refreshLayout, rightBtn, rightRedDot, searchEntrance, statusBarView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a failing statusBarView check reports the status_bar_view entry rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
