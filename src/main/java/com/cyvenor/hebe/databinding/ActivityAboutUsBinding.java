/*
 * Holds typed references to the views of the about-us layout: labelled text pairs, an icon, a
 * status bar spacer, a title bar and a version text. Both inflate overloads end in bind, and bind
 * can also take a view that was inflated elsewhere. bind finds each of the fourteen required
 * children by id in a fixed order and calls the private constructor only after all are found, so a
 * finished binding has no null fields. A missing child stops bind with a NullPointerException that
 * names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.NumberTextView;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns this same instance on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView guidanceUnit;

  @NonNull
  public final TextView guidanceUnitTip;

  @NonNull
  public final BoldTextView icp;

  @NonNull
  public final TextView icpTip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BoldTextView record;

  @NonNull
  public final TextView recordTip;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar tbTool;

  @NonNull
  public final BoldTextView tvCopyright;

  @NonNull
  public final TextView tvCopyrightTip;

  @NonNull
  public final BoldTextView tvInfo;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final NumberTextView tvVersion;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView guidanceUnit, @NonNull TextView guidanceUnitTip,
      @NonNull BoldTextView icp, @NonNull TextView icpTip, @NonNull ImageView ivIcon,
      @NonNull BoldTextView record, @NonNull TextView recordTip, @NonNull View statusBarView,
      @NonNull TitleBar tbTool, @NonNull BoldTextView tvCopyright, @NonNull TextView tvCopyrightTip,
      @NonNull BoldTextView tvInfo, @NonNull TextView tvInfoTip, @NonNull NumberTextView tvVersion) {
    this.rootView = rootView;
    this.guidanceUnit = guidanceUnit;
    this.guidanceUnitTip = guidanceUnitTip;
    this.icp = icp;
    this.icpTip = icpTip;
    this.ivIcon = ivIcon;
    this.record = record;
    this.recordTip = recordTip;
    this.statusBarView = statusBarView;
    this.tbTool = tbTool;
    this.tvCopyright = tvCopyright;
    this.tvCopyrightTip = tvCopyrightTip;
    this.tvInfo = tvInfo;
    this.tvInfoTip = tvInfoTip;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no parent from which to build layout parameters
   * for the root, and the root is attached nowhere; the caller places it.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that suit it, but attach stays
    // false. Attaching here would make inflate return the parent instead of the layout, so addView
    // below does it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if record is absent, the five lookups before it succeed, id holds R.id.record, and
    // the views found so far are dropped.
    missingId: {
      id = R.id.guidance_unit;
      // findChildViewById searches the descendants of rootView. If a view with this id exists but
      // is not a BoldTextView, this assignment throws ClassCastException rather than reaching the
      // null check.
      BoldTextView guidanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (guidanceUnit == null) {
        break missingId;
      }

      id = R.id.guidance_unit_tip;
      TextView guidanceUnitTip = ViewBindings.findChildViewById(rootView, id);
      if (guidanceUnitTip == null) {
        break missingId;
      }

      id = R.id.icp;
      BoldTextView icp = ViewBindings.findChildViewById(rootView, id);
      if (icp == null) {
        break missingId;
      }

      id = R.id.icp_tip;
      TextView icpTip = ViewBindings.findChildViewById(rootView, id);
      if (icpTip == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.record;
      BoldTextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_tip;
      TextView recordTip = ViewBindings.findChildViewById(rootView, id);
      if (recordTip == null) {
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

      id = R.id.tv_copyright;
      BoldTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_copyright_tip;
      TextView tvCopyrightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyrightTip == null) {
        break missingId;
      }

      id = R.id.tv_info;
      BoldTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_tip;
      TextView tvInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_version;
      NumberTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast requires the layout's
      // root to be a ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, guidanceUnit, guidanceUnitTip,
          icp, icpTip, ivIcon, record, recordTip, statusBarView, tbTool, tvCopyright,
          tvCopyrightTip, tvInfo, tvInfoTip, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with id/record rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
