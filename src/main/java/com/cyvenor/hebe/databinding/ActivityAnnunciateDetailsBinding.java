/*
 * Binds the 26 required views of the activity_annunciate_details layout, whose root is a
 * ConstraintLayout, to typed final fields. inflate builds the layout and passes its root to bind.
 * bind looks up every id in alphabetical order and calls the private constructor only when none is
 * missing. A failed lookup stops at once and throws a NullPointerException that names that id.
 * Several fields have types from outside the Android framework, such as PageRefreshLayout,
 * MagicIndicator, AppBarLayout and BoldTextView. The views under each id must match those types,
 * because the lookup results are assigned to them without an explicit cast.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds only references; it does not configure, populate or listen to any of the views it binds.
 */
public final class ActivityAnnunciateDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the layout root to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Two nested ConstraintLayouts, clAudit and llTool, are bound separately from the root; they are
   * found by id beneath the root, not by the root cast.
   */
  @NonNull
  public final ConstraintLayout clAudit;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ConstraintLayout llTool;

  /**
   * PageRefreshLayout comes from the com.drake.brv library; the view under the id page must have
   * this type, or bind fails with ClassCastException.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final TextView publishCompany;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvModify;

  /**
   * tvName, tvTimeLocation and tvTitle are BoldTextView rather than plain TextView, so their views
   * in the layout must be that project class.
   */
  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final BoldTextView tvTimeLocation;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View viewDramaBg;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private and reached only from bind, which passes the cast root followed by the 26 views in
   * alphabetical id order, matching this parameter order.
   */
  private ActivityAnnunciateDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clAudit,
      @NonNull CoordinatorLayout coordinator, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCover, @NonNull ImageView ivShare,
      @NonNull ImageView ivStatus, @NonNull ImageView ivToolbarBack, @NonNull ImageView ivType,
      @NonNull ConstraintLayout llTool, @NonNull PageRefreshLayout page,
      @NonNull TextView publishCompany, @NonNull View statusBarView, @NonNull TextView tvCompany,
      @NonNull TextView tvDeadline, @NonNull TextView tvModify, @NonNull BoldTextView tvName,
      @NonNull TextView tvPeriod, @NonNull TextView tvSend, @NonNull TextView tvSubmit,
      @NonNull TextView tvTag, @NonNull BoldTextView tvTimeLocation, @NonNull BoldTextView tvTitle,
      @NonNull View viewDramaBg, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clAudit = clAudit;
    this.coordinator = coordinator;
    this.indicator = indicator;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.ivToolbarBack = ivToolbarBack;
    this.ivType = ivType;
    this.llTool = llTool;
    this.page = page;
    this.publishCompany = publishCompany;
    this.statusBarView = statusBarView;
    this.tvCompany = tvCompany;
    this.tvDeadline = tvDeadline;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvSend = tvSend;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvTimeLocation = tvTimeLocation;
    this.tvTitle = tvTitle;
    this.viewDramaBg = viewDramaBg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnunciateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must place the root in the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnunciateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root; attaching to parent,
    // if wanted, happens below.
    View root = inflater.inflate(R.layout.activity_annunciate_details, parent, false);
    // parent is used without a null check, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast at the first missing id, so the views bound so far are discarded and no partial
   * binding escapes.
   */
  @NonNull
  public static ActivityAnnunciateDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if appbar and vp are both absent, the first break happens here with id set to
      // R.id.appbar, so the message names appbar and vp goes unchecked.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_audit;
      ConstraintLayout clAudit = ViewBindings.findChildViewById(rootView, id);
      if (clAudit == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      ConstraintLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      // The lookup is generic, so a view with id page of a different class throws
      // ClassCastException here, not the NullPointerException used for missing ids.
      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.publish_company;
      TextView publishCompany = ViewBindings.findChildViewById(rootView, id);
      if (publishCompany == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time_location;
      BoldTextView tvTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_drama_bg;
      View viewDramaBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDramaBg == null) {
        break missingId;
      }

      // Last of the 26 lookups; passing it is the only way to reach the constructor call.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityAnnunciateDetailsBinding((ConstraintLayout) rootView, appbar, clAudit,
          coordinator, indicator, ivCollect, ivCover, ivShare, ivStatus, ivToolbarBack, ivType,
          llTool, page, publishCompany, statusBarView, tvCompany, tvDeadline, tvModify, tvName,
          tvPeriod, tvSend, tvSubmit, tvTag, tvTimeLocation, tvTitle, viewDramaBg, vp);
    }
    // Converts the id of the failed lookup into its package:type/entry name, for example one
    // ending in id/tv_deadline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
