/*
 * Wraps R.layout.item_received_cv, rooted at a CardView that is also exposed as item. The root
 * holds five required children: an ImageView, three BoldTextViews and a plain View with id
 * v_red_dot. Both inflate overloads lead into bind, which finds the children in a fixed order and
 * throws on the first one absent. Callers therefore never receive a partly filled binding.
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

public final class ItemReceivedCvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final BoldTextView tvCastNum;

  @NonNull
  public final BoldTextView tvCvNum;

  @NonNull
  public final BoldTextView tvName;

  /**
   * Declared only as View, so its class in the layout may change without touching this binding.
   */
  @NonNull
  public final View vRedDot;

  private ItemReceivedCvBinding(@NonNull CardView rootView, @NonNull CardView item,
      @NonNull ImageView ivArrow, @NonNull BoldTextView tvCastNum, @NonNull BoldTextView tvCvNum,
      @NonNull BoldTextView tvName, @NonNull View vRedDot) {
    this.rootView = rootView;
    this.item = item;
    this.ivArrow = ivArrow;
    this.tvCastNum = tvCastNum;
    this.tvCvNum = tvCvNum;
    this.tvName = tvName;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is added to it only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_received_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedCvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on break it holds the failing one. For example, a
    // layout with iv_arrow and tv_cast_num but no tv_cv_num is reported as missing tv_cv_num.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any child is checked.
      CardView item = (CardView) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_cast_num;
      // The generic lookup is cast to BoldTextView here, so a plain TextView with this id throws
      // ClassCastException instead of breaking out.
      BoldTextView tvCastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCastNum == null) {
        break missingId;
      }

      id = R.id.tv_cv_num;
      BoldTextView tvCvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCvNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      return new ItemReceivedCvBinding((CardView) rootView, item, ivArrow, tvCastNum, tvCvNum,
          tvName, vRedDot);
    }
    // Builds the message from the resource name of the failing id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
