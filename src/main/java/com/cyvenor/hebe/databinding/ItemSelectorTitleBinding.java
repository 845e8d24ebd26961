/*
 * Wraps the item_selector_title layout, holding typed references to a bold title, a radio group
 * and two radio buttons under a ConstraintLayout root. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up every child by id and throws as soon as one cannot be found.
 * The fields are final and set once in the private constructor, so a binding always refers to the
 * view tree it was built from.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.UpcomingRadioButton;

public final class ItemSelectorTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UpcomingRadioButton movieButton;

  @NonNull
  public final RadioGroup selectorContainer;

  @NonNull
  public final BoldTextView selectorTitle;

  @NonNull
  public final UpcomingRadioButton tvSeriesButton;

  private ItemSelectorTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpcomingRadioButton movieButton, @NonNull RadioGroup selectorContainer,
      @NonNull BoldTextView selectorTitle, @NonNull UpcomingRadioButton tvSeriesButton) {
    this.rootView = rootView;
    this.movieButton = movieButton;
    this.selectorContainer = selectorContainer;
    this.selectorTitle = selectorTitle;
    this.tvSeriesButton = tvSeriesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit that parent, while the false
    // flag stops it from attaching the view; the view is added to parent only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_selector_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of the labeled block leaves id
    // naming the view that was not found; for example, if movieButton is found but
    // selectorContainer is not, the message carries the resource name of R.id.selectorContainer.
    missingId: {
      id = R.id.movieButton;
      UpcomingRadioButton movieButton = ViewBindings.findChildViewById(rootView, id);
      if (movieButton == null) {
        break missingId;
      }

      id = R.id.selectorContainer;
      RadioGroup selectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectorContainer == null) {
        break missingId;
      }

      id = R.id.selectorTitle;
      BoldTextView selectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectorTitle == null) {
        break missingId;
      }

      id = R.id.tvSeriesButton;
      UpcomingRadioButton tvSeriesButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the NullPointerException below.
      return new ItemSelectorTitleBinding((ConstraintLayout) rootView, movieButton,
          selectorContainer, selectorTitle, tvSeriesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
