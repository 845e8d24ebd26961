/*
 * Wraps the inflated activity_actor_detail layout in an object that holds a typed reference to
 * each named child view, so callers reach views through fields instead of repeated id lookups.
 * Either inflate method builds the view tree from the layout resource and hands its root to bind.
 * bind looks up each id in a fixed order and calls the private constructor only after every lookup
 * has succeeded. The constructor only stores the references and nothing is looked up again
 * afterwards, so the fields keep pointing at the views of the one tree they were bound from.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.FlexibleTextView;
import com.cyvenor.hebe.view.NumberTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityActorDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; getRoot
   * hands out this same object and nothing reassigns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor to the view bind found under the
   * matching id; custom classes such as BoldTextView and NumberTextView keep their own type, so
   * callers need no cast.
   */
  @NonNull
  public final ImageView actorCover;

  @NonNull
  public final LinearLayout actorInfoContainer;

  @NonNull
  public final CardView actorInfoVg;

  @NonNull
  public final FlexibleTextView actorIntro;

  @NonNull
  public final TextView actorIntroTitle;

  @NonNull
  public final ImageView actorMorePhoto;

  @NonNull
  public final BoldTextView actorName;

  @NonNull
  public final TextView actorNotMoreMsg;

  @NonNull
  public final BoldTextView actorVideo;

  @NonNull
  public final NumberTextView age;

  @NonNull
  public final ConstraintLayout clAudit;

  @NonNull
  public final NumberTextView college;

  @NonNull
  public final TextView company;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView getAwardTitle;

  @NonNull
  public final RecyclerView getAwards;

  @NonNull
  public final NumberTextView height;

  @NonNull
  public final ImageView iconGender;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivPreviewSign;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ConstraintLayout llTool;

  @NonNull
  public final ImageView mark;

  /**
   * Holds a nested binding rather than a View: bind finds the included root by id and wraps it
   * with LayoutNetworkErrorBinding.bind, so callers go through that binding's members.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final RecyclerView pendingWorks;

  @NonNull
  public final TextView pendingWorksTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView socialAccounts;

  @NonNull
  public final RecyclerView tagLayout;

  @NonNull
  public final FrameLayout tool;

  @NonNull
  public final TextView tvAddSelect;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final TextView tvViewContact;

  @NonNull
  public final NumberTextView weight;

  @NonNull
  public final RecyclerView works;

  @NonNull
  public final TextView worksTitle;

  private ActivityActorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actorCover, @NonNull LinearLayout actorInfoContainer,
      @NonNull CardView actorInfoVg, @NonNull FlexibleTextView actorIntro,
      @NonNull TextView actorIntroTitle, @NonNull ImageView actorMorePhoto,
      @NonNull BoldTextView actorName, @NonNull TextView actorNotMoreMsg,
      @NonNull BoldTextView actorVideo, @NonNull NumberTextView age,
      @NonNull ConstraintLayout clAudit, @NonNull NumberTextView college, @NonNull TextView company,
      @NonNull View divider, @NonNull TextView getAwardTitle, @NonNull RecyclerView getAwards,
      @NonNull NumberTextView height, @NonNull ImageView iconGender, @NonNull ImageView ivCollect,
      @NonNull ImageView ivPreviewSign, @NonNull ImageView ivShare, @NonNull ImageView ivToolbarBack,
      @NonNull ConstraintLayout llTool, @NonNull ImageView mark,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout, @NonNull RecyclerView pendingWorks,
      @NonNull TextView pendingWorksTitle, @NonNull NestedScrollView scrollView,
      @NonNull ImageView socialAccounts, @NonNull RecyclerView tagLayout, @NonNull FrameLayout tool,
      @NonNull TextView tvAddSelect, @NonNull TextView tvModify, @NonNull TextView tvSend,
      @NonNull TextView tvSubmit, @NonNull BoldTextView tvTitle, @NonNull TextView tvViewContact,
      @NonNull NumberTextView weight, @NonNull RecyclerView works, @NonNull TextView worksTitle) {
    this.rootView = rootView;
    this.actorCover = actorCover;
    this.actorInfoContainer = actorInfoContainer;
    this.actorInfoVg = actorInfoVg;
    this.actorIntro = actorIntro;
    this.actorIntroTitle = actorIntroTitle;
    this.actorMorePhoto = actorMorePhoto;
    this.actorName = actorName;
    this.actorNotMoreMsg = actorNotMoreMsg;
    this.actorVideo = actorVideo;
    this.age = age;
    this.clAudit = clAudit;
    this.college = college;
    this.company = company;
    this.divider = divider;
    this.getAwardTitle = getAwardTitle;
    this.getAwards = getAwards;
    this.height = height;
    this.iconGender = iconGender;
    this.ivCollect = ivCollect;
    this.ivPreviewSign = ivPreviewSign;
    this.ivShare = ivShare;
    this.ivToolbarBack = ivToolbarBack;
    this.llTool = llTool;
    this.mark = mark;
    this.networkErrorLayout = networkErrorLayout;
    this.pendingWorks = pendingWorks;
    this.pendingWorksTitle = pendingWorksTitle;
    this.scrollView = scrollView;
    this.socialAccounts = socialAccounts;
    this.tagLayout = tagLayout;
    this.tool = tool;
    this.tvAddSelect = tvAddSelect;
    this.tvModify = tvModify;
    this.tvSend = tvSend;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvViewContact = tvViewContact;
    this.weight = weight;
    this.works = works;
    this.worksTitle = worksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, already cast, so putting it on screen shows the tree
    // whose children the fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityActorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: with a null parent the root's layout_ attributes produce no
    // LayoutParams, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the root's layout_ attributes be turned into LayoutParams that
   * suit that parent, even though attaching is done separately.
   */
  @NonNull
  public static ActivityActorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would then
    // return the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_actor_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null this call throws.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Each id is searched for below the root with ViewBindings.findChildViewById, and the lookups
   * stop at the first one not found, so when several views are missing only the earliest in this
   * order is reported. Example: if actor_cover is found but actorInfoContainer is not, id still
   * holds R.id.actorInfoContainer at the break, and the exception names that id.
   */
  @NonNull
  public static ActivityActorDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.actor_cover;
      // The generic result is cast to the declared local type, so a view of another class under
      // this id fails here with ClassCastException rather than with the missing-view message.
      ImageView actorCover = ViewBindings.findChildViewById(rootView, id);
      if (actorCover == null) {
        break missingId;
      }

      id = R.id.actorInfoContainer;
      LinearLayout actorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (actorInfoContainer == null) {
        break missingId;
      }

      id = R.id.actor_info_vg;
      CardView actorInfoVg = ViewBindings.findChildViewById(rootView, id);
      if (actorInfoVg == null) {
        break missingId;
      }

      id = R.id.actorIntro;
      FlexibleTextView actorIntro = ViewBindings.findChildViewById(rootView, id);
      if (actorIntro == null) {
        break missingId;
      }

      id = R.id.actorIntroTitle;
      TextView actorIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (actorIntroTitle == null) {
        break missingId;
      }

      id = R.id.actor_more_photo;
      ImageView actorMorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (actorMorePhoto == null) {
        break missingId;
      }

      id = R.id.actorName;
      BoldTextView actorName = ViewBindings.findChildViewById(rootView, id);
      if (actorName == null) {
        break missingId;
      }

      id = R.id.actor_not_more_msg;
      TextView actorNotMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (actorNotMoreMsg == null) {
        break missingId;
      }

      id = R.id.actor_video;
      BoldTextView actorVideo = ViewBindings.findChildViewById(rootView, id);
      if (actorVideo == null) {
        break missingId;
      }

      id = R.id.age;
      NumberTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.cl_audit;
      ConstraintLayout clAudit = ViewBindings.findChildViewById(rootView, id);
      if (clAudit == null) {
        break missingId;
      }

      id = R.id.college;
      NumberTextView college = ViewBindings.findChildViewById(rootView, id);
      if (college == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.get_award_title;
      TextView getAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (getAwardTitle == null) {
        break missingId;
      }

      id = R.id.get_awards;
      RecyclerView getAwards = ViewBindings.findChildViewById(rootView, id);
      if (getAwards == null) {
        break missingId;
      }

      id = R.id.height;
      NumberTextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.iconGender;
      ImageView iconGender = ViewBindings.findChildViewById(rootView, id);
      if (iconGender == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_preview_sign;
      ImageView ivPreviewSign = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewSign == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      ConstraintLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.networkErrorLayout;
      // Looked up as a plain View first, so the null check and id reporting work the same way as
      // for the other views.
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check passes; any exception from the nested bind propagates
      // out of this method directly and skips the message built below.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.pendingWorks;
      RecyclerView pendingWorks = ViewBindings.findChildViewById(rootView, id);
      if (pendingWorks == null) {
        break missingId;
      }

      id = R.id.pendingWorksTitle;
      TextView pendingWorksTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingWorksTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.social_accounts;
      ImageView socialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (socialAccounts == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      RecyclerView tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tool;
      FrameLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.tv_add_select;
      TextView tvAddSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelect == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_contact;
      TextView tvViewContact = ViewBindings.findChildViewById(rootView, id);
      if (tvViewContact == null) {
        break missingId;
      }

      id = R.id.weight;
      NumberTextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.works;
      RecyclerView works = ViewBindings.findChildViewById(rootView, id);
      if (works == null) {
        break missingId;
      }

      id = R.id.worksTitle;
      TextView worksTitle = ViewBindings.findChildViewById(rootView, id);
      // Last required lookup; getting past it means no earlier check broke out of the block.
      if (worksTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast requires the root itself to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityActorDetailBinding((ConstraintLayout) rootView, actorCover,
          actorInfoContainer, actorInfoVg, actorIntro, actorIntroTitle, actorMorePhoto, actorName,
          actorNotMoreMsg, actorVideo, age, clAudit, college, company, divider, getAwardTitle,
          getAwards, height, iconGender, ivCollect, ivPreviewSign, ivShare, ivToolbarBack, llTool,
          mark, binding_networkErrorLayout, pendingWorks, pendingWorksTitle, scrollView,
          socialAccounts, tagLayout, tool, tvAddSelect, tvModify, tvSend, tvSubmit, tvTitle,
          tvViewContact, weight, works, worksTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists on this path, so a caller never receives an instance with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
