/*
 * Wraps the fragment_step_basic_info layout: a ConstraintLayout root with twenty-two bound
 * children, among them two DashedInputViews and ten InfoTipViews from the app's own view package
 * alongside standard cards, images and texts. inflate produces the view and may add it to the
 * parent, then bind looks up each child by id in field order and passes them all to the private
 * constructor. The first lookup that returns null stops the chain, and bind throws a
 * NullPointerException carrying that id's resource name. The root is cast only after all children
 * are found.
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
import com.cyvenor.hebe.view.DashedInputView;
import com.cyvenor.hebe.view.InfoTipView;

public final class FragmentStepBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root of the same type.
   */
  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvIntro;

  /**
   * The two DashedInputView fields hold whatever view the layout gives these ids; bind checks only
   * that each exists and has this type.
   */
  @NonNull
  public final DashedInputView divIntro;

  @NonNull
  public final DashedInputView divSocialAccDes;

  /**
   * Ten InfoTipView fields follow, each bound from its own itv_ id in bind.
   */
  @NonNull
  public final InfoTipView itvBirthday;

  @NonNull
  public final InfoTipView itvCollege;

  @NonNull
  public final InfoTipView itvGender;

  @NonNull
  public final InfoTipView itvHeight;

  @NonNull
  public final InfoTipView itvName;

  @NonNull
  public final InfoTipView itvNationality;

  @NonNull
  public final InfoTipView itvProjectInterest;

  @NonNull
  public final InfoTipView itvProjectRole;

  @NonNull
  public final InfoTipView itvSocialAcc;

  @NonNull
  public final InfoTipView itvWeight;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTagArrow;

  @NonNull
  public final ImageView ivTagStar;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTagHint;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Takes the root plus all twenty-two children in declaration order; many arguments share a type,
   * so the order here and in bind's call must stay aligned or views land in the wrong fields with
   * no compile error.
   */
  private FragmentStepBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTag, @NonNull CardView cvInfo, @NonNull CardView cvIntro,
      @NonNull DashedInputView divIntro, @NonNull DashedInputView divSocialAccDes,
      @NonNull InfoTipView itvBirthday, @NonNull InfoTipView itvCollege,
      @NonNull InfoTipView itvGender, @NonNull InfoTipView itvHeight,
      @NonNull InfoTipView itvName, @NonNull InfoTipView itvNationality,
      @NonNull InfoTipView itvProjectInterest, @NonNull InfoTipView itvProjectRole,
      @NonNull InfoTipView itvSocialAcc, @NonNull InfoTipView itvWeight, @NonNull ImageView ivStar,
      @NonNull ImageView ivTagArrow, @NonNull ImageView ivTagStar, @NonNull TextView tvIntroTitle,
      @NonNull TextView tvNext, @NonNull TextView tvTagHint, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.clTag = clTag;
    this.cvInfo = cvInfo;
    this.cvIntro = cvIntro;
    this.divIntro = divIntro;
    this.divSocialAccDes = divSocialAccDes;
    this.itvBirthday = itvBirthday;
    this.itvCollege = itvCollege;
    this.itvGender = itvGender;
    this.itvHeight = itvHeight;
    this.itvName = itvName;
    this.itvNationality = itvNationality;
    this.itvProjectInterest = itvProjectInterest;
    this.itvProjectRole = itvProjectRole;
    this.itvSocialAcc = itvSocialAcc;
    this.itvWeight = itvWeight;
    this.ivStar = ivStar;
    this.ivTagArrow = ivTagArrow;
    this.ivTagStar = ivTagStar;
    this.tvIntroTitle = tvIntroTitle;
    this.tvNext = tvNext;
    this.tvTagHint = tvTagHint;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout parameters; attaching is done separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_step_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepBasicInfoBinding bind(@NonNull View rootView) {
    // A failed lookup records its id and breaks out to the error below.
    int id;
    // Success returns from inside the labeled block, so the statements after it run only when a
    // lookup has failed.
    missingId: {
      // findChildViewById searches beneath the root and never the root itself, which is why the
      // root is cast instead of looked up.
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, R.id.cl_tag);
      if (clTag == null) {
        id = R.id.cl_tag;
        break missingId;
      }

      CardView cvInfo = ViewBindings.findChildViewById(rootView, R.id.cv_info);
      if (cvInfo == null) {
        id = R.id.cv_info;
        break missingId;
      }

      CardView cvIntro = ViewBindings.findChildViewById(rootView, R.id.cv_intro);
      if (cvIntro == null) {
        id = R.id.cv_intro;
        break missingId;
      }

      // The generic lookup casts to the declared type; a view with this id of another class fails
      // here with ClassCastException rather than with the missing-view error.
      DashedInputView divIntro = ViewBindings.findChildViewById(rootView, R.id.div_intro);
      if (divIntro == null) {
        id = R.id.div_intro;
        break missingId;
      }

      DashedInputView divSocialAccDes = ViewBindings.findChildViewById(rootView,
          R.id.div_social_acc_des);
      if (divSocialAccDes == null) {
        id = R.id.div_social_acc_des;
        break missingId;
      }

      // The ten InfoTipView lookups run alphabetically by id, so among several missing ones the
      // earliest is reported, e.g. itv_gender before itv_name.
      InfoTipView itvBirthday = ViewBindings.findChildViewById(rootView, R.id.itv_birthday);
      if (itvBirthday == null) {
        id = R.id.itv_birthday;
        break missingId;
      }

      InfoTipView itvCollege = ViewBindings.findChildViewById(rootView, R.id.itv_college);
      if (itvCollege == null) {
        id = R.id.itv_college;
        break missingId;
      }

      InfoTipView itvGender = ViewBindings.findChildViewById(rootView, R.id.itv_gender);
      if (itvGender == null) {
        id = R.id.itv_gender;
        break missingId;
      }

      InfoTipView itvHeight = ViewBindings.findChildViewById(rootView, R.id.itv_height);
      if (itvHeight == null) {
        id = R.id.itv_height;
        break missingId;
      }

      InfoTipView itvName = ViewBindings.findChildViewById(rootView, R.id.itv_name);
      if (itvName == null) {
        id = R.id.itv_name;
        break missingId;
      }

      InfoTipView itvNationality = ViewBindings.findChildViewById(rootView, R.id.itv_nationality);
      if (itvNationality == null) {
        id = R.id.itv_nationality;
        break missingId;
      }

      InfoTipView itvProjectInterest = ViewBindings.findChildViewById(rootView,
          R.id.itv_project_interest);
      if (itvProjectInterest == null) {
        id = R.id.itv_project_interest;
        break missingId;
      }

      InfoTipView itvProjectRole = ViewBindings.findChildViewById(rootView, R.id.itv_project_role);
      if (itvProjectRole == null) {
        id = R.id.itv_project_role;
        break missingId;
      }

      InfoTipView itvSocialAcc = ViewBindings.findChildViewById(rootView, R.id.itv_social_acc);
      if (itvSocialAcc == null) {
        id = R.id.itv_social_acc;
        break missingId;
      }

      InfoTipView itvWeight = ViewBindings.findChildViewById(rootView, R.id.itv_weight);
      if (itvWeight == null) {
        id = R.id.itv_weight;
        break missingId;
      }

      // Three ImageViews come next; a missing iv_star is reported even if later text views are
      // absent too.
      ImageView ivStar = ViewBindings.findChildViewById(rootView, R.id.iv_star);
      if (ivStar == null) {
        id = R.id.iv_star;
        break missingId;
      }

      ImageView ivTagArrow = ViewBindings.findChildViewById(rootView, R.id.iv_tag_arrow);
      if (ivTagArrow == null) {
        id = R.id.iv_tag_arrow;
        break missingId;
      }

      ImageView ivTagStar = ViewBindings.findChildViewById(rootView, R.id.iv_tag_star);
      if (ivTagStar == null) {
        id = R.id.iv_tag_star;
        break missingId;
      }

      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, R.id.tv_intro_title);
      if (tvIntroTitle == null) {
        id = R.id.tv_intro_title;
        break missingId;
      }

      // R.id.tv_next is one app-wide constant, also used by FragmentStepArtiseExpeBinding; the
      // search is confined to this root, so it finds this layout's view.
      TextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tv_next);
      if (tvNext == null) {
        id = R.id.tv_next;
        break missingId;
      }

      TextView tvTagHint = ViewBindings.findChildViewById(rootView, R.id.tv_tag_hint);
      if (tvTagHint == null) {
        id = R.id.tv_tag_hint;
        break missingId;
      }

      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, R.id.tv_tag_title);
      if (tvTagTitle == null) {
        id = R.id.tv_tag_title;
        break missingId;
      }

      // Casting last means a root that is not a ConstraintLayout raises ClassCastException only
      // after every child lookup has succeeded.
      return new FragmentStepBasicInfoBinding((ConstraintLayout) rootView, clTag, cvInfo, cvIntro,
          divIntro, divSocialAccDes, itvBirthday, itvCollege, itvGender, itvHeight, itvName,
          itvNationality, itvProjectInterest, itvProjectRole, itvSocialAcc, itvWeight, ivStar,
          ivTagArrow, ivTagStar, tvIntroTitle, tvNext, tvTagHint, tvTagTitle);
    }
    // getResourceName renders the id as package:type/entry, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
