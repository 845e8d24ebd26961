/*
 * Binds the item_company card: a cover image and a bold name inside a CardView root that is also
 * exposed as companyItemContainer. inflate builds the tree and defers to bind. bind finds
 * companyCover, takes the container from the root, then finds companyName, failing with the
 * resource name of the first ID it cannot find.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView companyCover;

  @NonNull
  public final CardView companyItemContainer;

  @NonNull
  public final BoldTextView companyName;

  private ItemCompanyBinding(@NonNull CardView rootView, @NonNull ImageView companyCover,
      @NonNull CardView companyItemContainer, @NonNull BoldTextView companyName) {
    this.rootView = rootView;
    this.companyCover = companyCover;
    this.companyItemContainer = companyItemContainer;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path after a break can report which lookup failed.
    int id;
    missingId: {
      id = R.id.companyCover;
      ImageView companyCover = ViewBindings.findChildViewById(rootView, id);
      if (companyCover == null) {
        break missingId;
      }

      // Needs no search even though it sits between the two lookups: the container is the root, so
      // a root of another type throws ClassCastException here, after companyCover was found.
      CardView companyItemContainer = (CardView) rootView;

      id = R.id.companyName;
      BoldTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      return new ItemCompanyBinding((CardView) rootView, companyCover, companyItemContainer,
          companyName);
    }
    // Example: cover present but companyName absent leaves id at R.id.companyName, so the message
    // ends in id/companyName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
