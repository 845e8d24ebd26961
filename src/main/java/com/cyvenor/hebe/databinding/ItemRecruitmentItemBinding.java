/*
 * Wraps R.layout.item_recruitment_item, a CardView root with two required children: a BoldTextView
 * and a plain TextView. Unlike sibling bindings, it exposes the root only through getRoot(), with
 * no separate item field. inflate passes the new tree to bind, which checks both children and then
 * casts the root while building the binding.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemRecruitmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A BoldTextView here, unlike tv_biography in item_received_cv_item, which is a plain TextView.
   */
  @NonNull
  public final BoldTextView tvBiography;

  @NonNull
  public final TextView tvRole;

  private ItemRecruitmentItemBinding(@NonNull CardView rootView, @NonNull BoldTextView tvBiography,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.tvBiography = tvBiography;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recruitment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_biography is checked before tv_role, so when both are absent the exception names
    // tv_biography.
    missingId: {
      id = R.id.tv_biography;
      BoldTextView tvBiography = ViewBindings.findChildViewById(rootView, id);
      if (tvBiography == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after both lookups succeed. A wrong root class
      // therefore throws ClassCastException only when every child was found.
      return new ItemRecruitmentItemBinding((CardView) rootView, tvBiography, tvRole);
    }
    // Builds the message from the resource name of whichever id was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
