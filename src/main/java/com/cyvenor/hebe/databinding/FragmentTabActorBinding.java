/*
 * Binds the views of the fragment_tab_actor layout, whose root is a LinearLayout, to typed fields.
 * The inflate overloads build the tree and call bind. bind finds eight required children by id,
 * mixing platform widgets with a ViewPager2, a MagicIndicator and the app's SearchView, and passes
 * them to the private constructor. A missing child makes bind throw before any instance is built,
 * so a returned binding has every field set.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.SearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Immutable: the fields are final and filled once by the private constructor, which only bind
 * calls.
 */
public final class FragmentTabActorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actorFiltering;

  @NonNull
  public final ViewPager2 actorViewPager;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView gender;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout navigationBar;

  @NonNull
  public final SearchView searchEntrance;

  /**
   * Declared as plain View, so the lookup accepts a view of any class carrying this id.
   */
  @NonNull
  public final View statusBarView;

  private FragmentTabActorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actorFiltering, @NonNull ViewPager2 actorViewPager,
      @NonNull TextView age, @NonNull TextView gender, @NonNull MagicIndicator indicator,
      @NonNull ConstraintLayout navigationBar, @NonNull SearchView searchEntrance,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.actorFiltering = actorFiltering;
    this.actorViewPager = actorViewPager;
    this.age = age;
    this.gender = gender;
    this.indicator = indicator;
    this.navigationBar = navigationBar;
    this.searchEntrance = searchEntrance;
    this.statusBarView = statusBarView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type of this layout's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabActorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is left off so the
    // returned view is the layout root; the explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_tab_actor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are checked only after any attach, so a missing view throws with the root already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTabActorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id holding the id that was not
    // found. For example, with actorFiltering, actorViewPager and age present but gender absent,
    // the exit happens at the fourth check and the message names gender.
    missingId: {
      id = R.id.actorFiltering;
      FrameLayout actorFiltering = ViewBindings.findChildViewById(rootView, id);
      if (actorFiltering == null) {
        break missingId;
      }

      id = R.id.actorViewPager;
      ViewPager2 actorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (actorViewPager == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      ConstraintLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.searchEntrance;
      SearchView searchEntrance = ViewBindings.findChildViewById(rootView, id);
      if (searchEntrance == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // findChildViewById searches below rootView and yields null when nothing has this id.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast runs after every lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentTabActorBinding((LinearLayout) rootView, actorFiltering, actorViewPager,
          age, gender, indicator, navigationBar, searchEntrance, statusBarView);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
