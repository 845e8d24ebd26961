/*
 * Inflates or binds the pop_tag_selector layout, whose AspectRatioLayout root holds a divider, a
 * FilterGroup, a tags RecyclerView and cancel and complete texts. Both inflate overloads go
 * through bind, which finds each of the five children in turn and constructs the binding only when
 * none is null. The instance keeps the root and children as final references, so one binding stays
 * tied to one inflated view tree for its whole life.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.AspectRatioLayout;
import com.cyvenor.hebe.view.FilterGroup;

public final class PopTagSelectorBinding implements ViewBinding {
  @NonNull
  private final AspectRatioLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FilterGroup filterGroup;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  private PopTagSelectorBinding(@NonNull AspectRatioLayout rootView, @NonNull View divider,
      @NonNull FilterGroup filterGroup, @NonNull RecyclerView rvTags, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.divider = divider;
    this.filterGroup = filterGroup;
    this.rvTags = rvTags;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTagSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from the inflater and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTagSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned view the layout root; attaching, if requested, is a separate
    // addView call.
    View root = inflater.inflate(R.layout.pop_tag_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTagSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before the null test, so a break leaves id at the missing child: a
    // layout lacking rv_tags throws with rv_tags's name after divider and filterGroup were found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      // findChildViewById is generic, so the FilterGroup type comes from the assignment; a view of
      // another class under this ID fails with ClassCastException rather than returning null.
      FilterGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      return new PopTagSelectorBinding((AspectRatioLayout) rootView, divider, filterGroup, rvTags,
          tvCancel, tvComplete);
    }
    // Runs only on the failure path, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
