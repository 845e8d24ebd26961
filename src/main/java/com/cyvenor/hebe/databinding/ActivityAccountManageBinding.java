/*
 * Holds typed references to the twenty-one views of the account-management layout: two card
 * containers, avatar and camera-sign images, paired label and tip texts, a status bar spacer, a
 * title bar and the revoke and verification-link texts. Both inflate overloads end in bind, which
 * finds every required child by id in one fixed order and builds the binding through the private
 * constructor only once all are found. The first absent id stops bind with a NullPointerException
 * naming it, so a partly filled binding is never returned. Each view is looked up once here and
 * the fields are final, so later reads never repeat a search.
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
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityAccountManageBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, and it returns this same instance each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView. The lookup in bind assigns to this type, so changing the layout element's
   * class means changing this field and its local variable together.
   */
  @NonNull
  public final CardView baseInfoContainer;

  @NonNull
  public final BoldTextView idCard;

  @NonNull
  public final TextView idCardTip;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCameraSign;

  @NonNull
  public final BoldTextView realName;

  @NonNull
  public final CardView realNameInfoContainer;

  @NonNull
  public final BoldTextView realNameInfoTitle;

  @NonNull
  public final TextView realNameTip;

  /**
   * Held as a plain View, so the layout element with this id need not be of any subclass.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar tbTool;

  @NonNull
  public final BoldTextView tvAuth;

  @NonNull
  public final TextView tvAuthTip;

  @NonNull
  public final BoldTextView tvBindWxState;

  @NonNull
  public final TextView tvBindWxTip;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final BoldTextView tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final BoldTextView tvRevoke;

  @NonNull
  public final BoldTextView verificationLink;

  /**
   * Private so that instances come only from bind. Every argument has passed a null check there,
   * in the same order as these parameters, before this runs.
   */
  private ActivityAccountManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView baseInfoContainer, @NonNull BoldTextView idCard,
      @NonNull TextView idCardTip, @NonNull ImageView ivAvatar, @NonNull ImageView ivCameraSign,
      @NonNull BoldTextView realName, @NonNull CardView realNameInfoContainer,
      @NonNull BoldTextView realNameInfoTitle, @NonNull TextView realNameTip,
      @NonNull View statusBarView, @NonNull TitleBar tbTool, @NonNull BoldTextView tvAuth,
      @NonNull TextView tvAuthTip, @NonNull BoldTextView tvBindWxState,
      @NonNull TextView tvBindWxTip, @NonNull BoldTextView tvName, @NonNull TextView tvNameTip,
      @NonNull BoldTextView tvPhone, @NonNull TextView tvPhoneTip, @NonNull BoldTextView tvRevoke,
      @NonNull BoldTextView verificationLink) {
    this.rootView = rootView;
    this.baseInfoContainer = baseInfoContainer;
    this.idCard = idCard;
    this.idCardTip = idCardTip;
    this.ivAvatar = ivAvatar;
    this.ivCameraSign = ivCameraSign;
    this.realName = realName;
    this.realNameInfoContainer = realNameInfoContainer;
    this.realNameInfoTitle = realNameInfoTitle;
    this.realNameTip = realNameTip;
    this.statusBarView = statusBarView;
    this.tbTool = tbTool;
    this.tvAuth = tvAuth;
    this.tvAuthTip = tvAuthTip;
    this.tvBindWxState = tvBindWxState;
    this.tvBindWxTip = tvBindWxTip;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvRevoke = tvRevoke;
    this.verificationLink = verificationLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build layout parameters for the
    // root, and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, because attaching inside inflate would make
    // it return the parent instead of the layout. The parent is still passed so the root's layout
    // parameters are built to fit it, and addView below attaches it.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it on the failing view. If tv_phone were
    // missing, the seventeen lookups before it succeed, and the message ends with id/tv_phone. If
    // both id_card and tv_revoke were missing, only id_card would be named.
    missingId: {
      // Id names do not follow one pattern: this one and the two realNameInfo ids are camelCase
      // while the rest use underscores. Each lookup must use the id exactly as R declares it.
      id = R.id.baseInfoContainer;
      // findChildViewById searches rootView's descendants. A view with this id but of another
      // class makes this assignment throw ClassCastException, not return null.
      CardView baseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoContainer == null) {
        break missingId;
      }

      id = R.id.id_card;
      BoldTextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.id_card_tip;
      TextView idCardTip = ViewBindings.findChildViewById(rootView, id);
      if (idCardTip == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_camera_sign;
      ImageView ivCameraSign = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSign == null) {
        break missingId;
      }

      id = R.id.real_name;
      BoldTextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.realNameInfoContainer;
      CardView realNameInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (realNameInfoContainer == null) {
        break missingId;
      }

      id = R.id.realNameInfoTitle;
      BoldTextView realNameInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (realNameInfoTitle == null) {
        break missingId;
      }

      id = R.id.real_name_tip;
      TextView realNameTip = ViewBindings.findChildViewById(rootView, id);
      if (realNameTip == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tb_tool;
      TitleBar tbTool = ViewBindings.findChildViewById(rootView, id);
      if (tbTool == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      BoldTextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_tip;
      TextView tvAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTip == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_state;
      BoldTextView tvBindWxState = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxState == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx_tip;
      TextView tvBindWxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWxTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      BoldTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      BoldTextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.verification_link;
      BoldTextView verificationLink = ViewBindings.findChildViewById(rootView, id);
      if (verificationLink == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityAccountManageBinding((ConstraintLayout) rootView, baseInfoContainer,
          idCard, idCardTip, ivAvatar, ivCameraSign, realName, realNameInfoContainer,
          realNameInfoTitle, realNameTip, statusBarView, tbTool, tvAuth, tvAuthTip, tvBindWxState,
          tvBindWxTip, tvName, tvNameTip, tvPhone, tvPhoneTip, tvRevoke, verificationLink);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the exception
    // message shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
