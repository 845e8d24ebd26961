/*
 * Binds the actor filter popup pop_actor_filter, whose root is an AspectRatioLayout. inflate
 * builds the tree and bind resolves eighteen required descendants in a fixed order: three
 * RangeViews, a FilterGroup, a GenderRadioGroup, two RecyclerViews, a NestedScrollView, the close
 * frame, confirm and reset labels, six section titles and a divider. The root is cast last. The
 * first id that cannot be found stops the lookups and is reported by resource name in a
 * NullPointerException, so a returned binding has every child field set.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.AspectRatioLayout;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.FilterGroup;
import com.cyvenor.hebe.view.GenderRadioGroup;
import com.cyvenor.hebe.view.RangeView;

public final class PopActorFilterBinding implements ViewBinding {
  @NonNull
  private final AspectRatioLayout rootView;

  @NonNull
  public final RangeView ageRange;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final BoldTextView confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final BoldTextView filterAgeTitle;

  @NonNull
  public final BoldTextView filterGenderTitle;

  @NonNull
  public final FilterGroup filterGroup;

  @NonNull
  public final BoldTextView filterHeightTitle;

  @NonNull
  public final BoldTextView filterShortsTitle;

  @NonNull
  public final BoldTextView filterTagTitle;

  @NonNull
  public final BoldTextView filterWeightTitle;

  @NonNull
  public final GenderRadioGroup genderRadioGroup;

  @NonNull
  public final RangeView heightRange;

  @NonNull
  public final BoldTextView reset;

  /**
   * The field keeps the layout's spelling; the id it is looked up by is rv_shorts_gird, in snake
   * case.
   */
  @NonNull
  public final RecyclerView rvShortsGird;

  /**
   * A descendant of the root, not the root itself; the root is the AspectRatioLayout held in
   * rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView tagGird;

  @NonNull
  public final RangeView weightRange;

  private PopActorFilterBinding(@NonNull AspectRatioLayout rootView,
      @NonNull RangeView ageRange, @NonNull FrameLayout close, @NonNull BoldTextView confirm,
      @NonNull View divider, @NonNull BoldTextView filterAgeTitle,
      @NonNull BoldTextView filterGenderTitle, @NonNull FilterGroup filterGroup,
      @NonNull BoldTextView filterHeightTitle, @NonNull BoldTextView filterShortsTitle,
      @NonNull BoldTextView filterTagTitle, @NonNull BoldTextView filterWeightTitle,
      @NonNull GenderRadioGroup genderRadioGroup, @NonNull RangeView heightRange,
      @NonNull BoldTextView reset, @NonNull RecyclerView rvShortsGird,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView tagGird,
      @NonNull RangeView weightRange) {
    this.rootView = rootView;
    this.ageRange = ageRange;
    this.close = close;
    this.confirm = confirm;
    this.divider = divider;
    this.filterAgeTitle = filterAgeTitle;
    this.filterGenderTitle = filterGenderTitle;
    this.filterGroup = filterGroup;
    this.filterHeightTitle = filterHeightTitle;
    this.filterShortsTitle = filterShortsTitle;
    this.filterTagTitle = filterTagTitle;
    this.filterWeightTitle = filterWeightTitle;
    this.genderRadioGroup = genderRadioGroup;
    this.heightRange = heightRange;
    this.reset = reset;
    this.rvShortsGird = rvShortsGird;
    this.scrollView = scrollView;
    this.tagGird = tagGird;
    this.weightRange = weightRange;
  }

  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater generates no LayoutParams for the root from its XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's LayoutParams; false defers attaching to the addView
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.pop_actor_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActorFilterBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so the shared failure path after the block knows which
    // child was missing; only the first is reported, e.g. with both confirm and reset absent the
    // message names confirm, since it is checked earlier.
    int id;
    missingId: {
      id = R.id.ageRange;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with the right id but another class raises ClassCastException instead of the
      // missing-id error.
      RangeView ageRange = ViewBindings.findChildViewById(rootView, id);
      if (ageRange == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      BoldTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterAgeTitle;
      BoldTextView filterAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterAgeTitle == null) {
        break missingId;
      }

      id = R.id.filterGenderTitle;
      BoldTextView filterGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderTitle == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      FilterGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filterHeightTitle;
      BoldTextView filterHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterHeightTitle == null) {
        break missingId;
      }

      // The id here is filter_shorts_title in snake case while the field is filterShortsTitle; a
      // rename in the layout has to be matched in this lookup.
      id = R.id.filter_shorts_title;
      BoldTextView filterShortsTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterShortsTitle == null) {
        break missingId;
      }

      id = R.id.filterTagTitle;
      BoldTextView filterTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTagTitle == null) {
        break missingId;
      }

      id = R.id.filterWeightTitle;
      BoldTextView filterWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterWeightTitle == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      GenderRadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.heightRange;
      RangeView heightRange = ViewBindings.findChildViewById(rootView, id);
      if (heightRange == null) {
        break missingId;
      }

      id = R.id.reset;
      BoldTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Same snake-case id pattern as filter_shorts_title, unlike tagGird below, whose id matches
      // its field name.
      id = R.id.rv_shorts_gird;
      RecyclerView rvShortsGird = ViewBindings.findChildViewById(rootView, id);
      if (rvShortsGird == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tagGird;
      RecyclerView tagGird = ViewBindings.findChildViewById(rootView, id);
      if (tagGird == null) {
        break missingId;
      }

      id = R.id.weightRange;
      RangeView weightRange = ViewBindings.findChildViewById(rootView, id);
      if (weightRange == null) {
        break missingId;
      }

      // The root is cast only after all eighteen children are found, so a wrong root type surfaces
      // as ClassCastException only when every id resolves.
      return new PopActorFilterBinding((AspectRatioLayout) rootView, ageRange, close, confirm,
          divider, filterAgeTitle, filterGenderTitle, filterGroup, filterHeightTitle,
          filterShortsTitle, filterTagTitle, filterWeightTitle, genderRadioGroup, heightRange, reset,
          rvShortsGird, scrollView, tagGird, weightRange);
    }
    // Turns the stored numeric id into its resource name for the message; getResourceName itself
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
