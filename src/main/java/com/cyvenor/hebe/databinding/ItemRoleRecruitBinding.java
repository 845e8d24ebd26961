/*
 * Wraps R.layout.item_role_recruit: a CardView root holding four required children. These are a
 * nested ConstraintLayout, an ImageView, a plain TextView and a BoldTextView. inflate creates the
 * tree and bind resolves the children in a fixed order, throwing on the first one missing. Only
 * after that is the root cast and the immutable binding built.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemRoleRecruitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout found by id under the root, not the root itself, so the cast at its lookup
   * fails if the layout uses another class for cl_role_info.
   */
  @NonNull
  public final ConstraintLayout clRoleInfo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBiography;

  @NonNull
  public final BoldTextView tvRole;

  private ItemRoleRecruitBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRoleInfo, @NonNull ImageView ivDelete,
      @NonNull TextView tvBiography, @NonNull BoldTextView tvRole) {
    this.rootView = rootView;
    this.clRoleInfo = clRoleInfo;
    this.ivDelete = ivDelete;
    this.tvBiography = tvBiography;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params unless attachToParent is true, in which case it
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_role_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleRecruitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cl_role_info, iv_delete, tv_biography, tv_role. For example, with the first two
    // present and tv_biography absent, the message names tv_biography and tv_role is never
    // searched.
    missingId: {
      id = R.id.cl_role_info;
      ConstraintLayout clRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRoleInfo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_biography;
      TextView tvBiography = ViewBindings.findChildViewById(rootView, id);
      if (tvBiography == null) {
        break missingId;
      }

      id = R.id.tv_role;
      // Cast to BoldTextView at the assignment, so a plain TextView with this id throws
      // ClassCastException.
      BoldTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root is cast to CardView only here, once all four children have been found.
      return new ItemRoleRecruitBinding((CardView) rootView, clRoleInfo, ivDelete, tvBiography,
          tvRole);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
