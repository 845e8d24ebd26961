/*
 * Binds the item_company_detail_header layout, a ConstraintLayout holding a cover image and a
 * FlexibleTextView for the intro. inflate produces the tree and returns the result of bind. bind
 * resolves companyCover and then companyIntro by ID. Unlike the card bindings, the root has no
 * named field of its own and is reachable only through getRoot.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.FlexibleTextView;

public final class ItemCompanyDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companyCover;

  @NonNull
  public final FlexibleTextView companyIntro;

  private ItemCompanyDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyCover, @NonNull FlexibleTextView companyIntro) {
    this.rootView = rootView;
    this.companyCover = companyCover;
    this.companyIntro = companyIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the root is attached only by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null breaks out with id naming it, so a missing cover is
    // reported even when the intro is missing too.
    missingId: {
      id = R.id.companyCover;
      ImageView companyCover = ViewBindings.findChildViewById(rootView, id);
      if (companyCover == null) {
        break missingId;
      }

      id = R.id.companyIntro;
      FlexibleTextView companyIntro = ViewBindings.findChildViewById(rootView, id);
      if (companyIntro == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCompanyDetailHeaderBinding((ConstraintLayout) rootView, companyCover,
          companyIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
