/*
 * Holds typed references to the views of the pop_film_filter layout, whose root is an
 * AspectRatioLayout. Both inflate overloads build the view tree and pass it to bind; bind can also
 * be called directly on a root inflated elsewhere. bind looks up twelve child views by id in a
 * fixed order and constructs the binding only when every one is found. The first absent view stops
 * the lookups and raises a NullPointerException naming its resource id. Every reference is final
 * and set once, so an instance stays tied to the one view tree it was built from.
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
import com.cyvenor.hebe.view.DateRangeView;
import com.cyvenor.hebe.view.FilterGroup;

public final class PopFilmFilterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as AspectRatioLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final AspectRatioLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final BoldTextView confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView filmSubjectGrid;

  @NonNull
  public final RecyclerView filmTypeGrid;

  @NonNull
  public final FilterGroup filterGroup;

  @NonNull
  public final BoldTextView filterStartTimeTitle;

  @NonNull
  public final BoldTextView filterSubjectTitle;

  @NonNull
  public final BoldTextView filterTypeTitle;

  @NonNull
  public final BoldTextView reset;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DateRangeView startTimeRange;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null.
   */
  private PopFilmFilterBinding(@NonNull AspectRatioLayout rootView, @NonNull FrameLayout close,
      @NonNull BoldTextView confirm, @NonNull View divider, @NonNull RecyclerView filmSubjectGrid,
      @NonNull RecyclerView filmTypeGrid, @NonNull FilterGroup filterGroup,
      @NonNull BoldTextView filterStartTimeTitle, @NonNull BoldTextView filterSubjectTitle,
      @NonNull BoldTextView filterTypeTitle, @NonNull BoldTextView reset,
      @NonNull NestedScrollView scrollView, @NonNull DateRangeView startTimeRange) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.divider = divider;
    this.filmSubjectGrid = filmSubjectGrid;
    this.filmTypeGrid = filmTypeGrid;
    this.filterGroup = filterGroup;
    this.filterStartTimeTitle = filterStartTimeTitle;
    this.filterSubjectTitle = filterSubjectTitle;
    this.filterTypeTitle = filterTypeTitle;
    this.reset = reset;
    this.scrollView = scrollView;
    this.startTimeRange = startTimeRange;
  }

  /**
   * Overrides the ViewBinding method with the narrower AspectRatioLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static PopFilmFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilmFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachment is requested. The call therefore returns the
    // new root rather than the parent, and the parent, when given, only supplies layout params
    // before the manual addView below.
    View root = inflater.inflate(R.layout.pop_film_filter, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree holds all twelve ids. The root itself must be an
   * AspectRatioLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static PopFilmFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block ends in a return, so control leaves it without returning only through a break, and
    // id then still holds the id of the lookup that failed.
    missingId: {
      id = R.id.close;
      // findChildViewById searches below the root. A null result means no view in the tree carries
      // this id.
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

      id = R.id.filmSubjectGrid;
      RecyclerView filmSubjectGrid = ViewBindings.findChildViewById(rootView, id);
      if (filmSubjectGrid == null) {
        break missingId;
      }

      id = R.id.filmTypeGrid;
      RecyclerView filmTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (filmTypeGrid == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      FilterGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filterStartTimeTitle;
      BoldTextView filterStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.filterSubjectTitle;
      BoldTextView filterSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterSubjectTitle == null) {
        break missingId;
      }

      id = R.id.filterTypeTitle;
      BoldTextView filterTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeTitle == null) {
        break missingId;
      }

      id = R.id.reset;
      BoldTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startTimeRange;
      DateRangeView startTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (startTimeRange == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned non-null views.
      return new PopFilmFilterBinding((AspectRatioLayout) rootView, close, confirm, divider,
          filmSubjectGrid, filmTypeGrid, filterGroup, filterStartTimeTitle, filterSubjectTitle,
          filterTypeTitle, reset, scrollView, startTimeRange);
    }
    // Example: if close and confirm are found but divider is not, id still equals R.id.divider.
    // getResourceName turns it into a name of the form package:id/divider, which becomes the tail
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract. Only the first absent
    // view in lookup order is named, even when later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
