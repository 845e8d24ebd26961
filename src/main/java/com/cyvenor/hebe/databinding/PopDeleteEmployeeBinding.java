/*
 * Wraps the view tree of pop_delete_employee in a holder with a CardView root and seven children.
 * These are a ConstraintLayout info block, avatar and close images, an ensure text, a bold name, a
 * NumberTextView phone and a bold title. Each inflate overload creates the tree and passes it to
 * bind. bind resolves the children by id one after another and builds the holder only if every
 * lookup succeeds. Otherwise it throws a NullPointerException that names the first missing id.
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
import com.cyvenor.hebe.view.NumberTextView;

public final class PopDeleteEmployeeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final NumberTextView tvPhone;

  @NonNull
  public final BoldTextView tvTitle;

  private PopDeleteEmployeeBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull TextView tvEnsure,
      @NonNull BoldTextView tvName, @NonNull NumberTextView tvPhone,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvEnsure = tvEnsure;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is added at most once, by the
    // addView below. That call fails when the flag is true but parent is null.
    View root = inflater.inflate(R.layout.pop_delete_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left as it was on failure, so the code after the block can
    // name it. cl_info is tried first and tv_title last.
    missingId: {
      id = R.id.cl_info;
      // clInfo is looked up on its own, separately from its children.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      // The phone field is typed as NumberTextView, so the view under tv_phone must be of that
      // class or the assignment fails.
      NumberTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root is cast to CardView, which throws ClassCastException
      // for any other root type.
      return new PopDeleteEmployeeBinding((CardView) rootView, clInfo, ivAvatar, ivClose, tvEnsure,
          tvName, tvPhone, tvTitle);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
