/*
 * Wraps the view tree of pop_cast_contact in a holder with a CardView root and seven children.
 * These are three images (avatar, certified, uncertified), three bold texts (company, copy, name)
 * and a plain phone text. The inflate methods create the tree and delegate to bind. bind finds
 * each child by id and constructs the holder only if all of them exist, so every public field is
 * non-null afterwards. When a view is missing, the resource name of its id is reported in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopCastContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCertified;

  @NonNull
  public final ImageView ivUncertified;

  @NonNull
  public final BoldTextView tvCompany;

  @NonNull
  public final BoldTextView tvCopy;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvPhone;

  private PopCastContactBinding(@NonNull CardView rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCertified, @NonNull ImageView ivUncertified,
      @NonNull BoldTextView tvCompany, @NonNull BoldTextView tvCopy, @NonNull BoldTextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCertified = ivCertified;
    this.ivUncertified = ivUncertified;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCastContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCastContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment under this method's control.
    // When attachToParent is true, parent has to be a real container.
    View root = inflater.inflate(R.layout.pop_cast_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCastContactBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found. iv_avatar is checked first and tv_phone last, which decides which name is reported
    // when several are missing.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_certified;
      ImageView ivCertified = ViewBindings.findChildViewById(rootView, id);
      if (ivCertified == null) {
        break missingId;
      }

      id = R.id.iv_uncertified;
      ImageView ivUncertified = ViewBindings.findChildViewById(rootView, id);
      if (ivUncertified == null) {
        break missingId;
      }

      id = R.id.tv_company;
      // Declaring the local as BoldTextView makes the lookup's generic result narrow to that type.
      // A view of another class under this id would fail at this assignment.
      BoldTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      BoldTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // All seven children were found. The root must be a CardView, otherwise this cast throws.
      return new PopCastContactBinding((CardView) rootView, ivAvatar, ivCertified, ivUncertified,
          tvCompany, tvCopy, tvName, tvPhone);
    }
    // This point is reached only through a break, so id here is always the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
