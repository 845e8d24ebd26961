/*
 * Wraps R.layout.item_received_card, whose ConstraintLayout root is also exposed as item. The root
 * holds ten required children: a CardOpView, a CardView, two ImageViews, a plain View and five
 * text views, one of which is a BoldTextView. inflate builds the tree and hands it to bind, which
 * resolves every child by id and only then calls the private constructor. Because of that order,
 * every public field is non-null once a binding exists.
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
import com.cyvenor.hebe.view.CardOpView;

public final class ItemReceivedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardOpView covControl;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOverdueFlag;

  /**
   * Declared only as View, so any view class in the layout with the id line is accepted and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  /**
   * Must be the project's BoldTextView; a plain TextView with id tv_name makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ItemReceivedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardOpView covControl, @NonNull CardView cvContent, @NonNull ConstraintLayout item,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivOverdueFlag, @NonNull View line,
      @NonNull TextView tvCompany, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull BoldTextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.covControl = covControl;
    this.cvContent = cvContent;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivOverdueFlag = ivOverdueFlag;
    this.line = line;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can still be handed to bind, then adds it by hand
    // when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_received_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in field order. The first one missing ends the block with id still
    // set to it. For example, if cov_control and cv_content are found but iv_avatar is not, the
    // exception names iv_avatar and the later ids are never searched.
    missingId: {
      id = R.id.cov_control;
      // findChildViewById is generic, so its result is cast to CardOpView at this assignment. A
      // view of another class under cov_control fails here with ClassCastException rather than at
      // a later use.
      CardOpView covControl = ViewBindings.findChildViewById(rootView, id);
      if (covControl == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      // item sits between the cv_content and iv_avatar lookups but needs no search and cannot
      // break out. It can only throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_overdue_flag;
      ImageView ivOverdueFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivOverdueFlag == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      return new ItemReceivedCardBinding((ConstraintLayout) rootView, covControl, cvContent, item,
          ivAvatar, ivOverdueFlag, line, tvCompany, tvDate, tvMessage, tvName, tvPhone);
    }
    // Turns the last id tried into its resource name, so the message says which view the layout
    // lacks, for example one ending in ":id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
