/*
 * Binds the empty-search-result layout: inflate builds layout_search_result_empty and bind
 * resolves the emptyTips text view under the ConstraintLayout root. If emptyTips is missing, bind
 * throws a NullPointerException that names it by resource name rather than returning a binding
 * with a null field.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class LayoutSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTips;

  private LayoutSearchResultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTips) {
    this.rootView = rootView;
    this.emptyTips = emptyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent used only for LayoutParams; attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_search_result_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultEmptyBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path after it can still read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.emptyTips;
      TextView emptyTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyTips == null) {
        break missingId;
      }

      return new LayoutSearchResultEmptyBinding((ConstraintLayout) rootView, emptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, e.g. a name ending in id/emptyTips, as resolved by
    // getResourceName above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
