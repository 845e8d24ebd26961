/*
 * Binds the fragment_tab_me layout, whose root is a PageRefreshLayout, to typed fields for its
 * avatar, certification and setting icons, two RecyclerViews, and name, company and phone text
 * views. Three of the fields are themselves bindings. bind looks up the containers with ids
 * layout_certified, layout_uncertified and list_header and hands each one to that binding class's
 * own bind, so their inner views are checked as part of this bind. The page field is not looked up
 * at all; it is the root cast to PageRefreshLayout, so page and getRoot return the same object.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class FragmentTabMeBinding implements ViewBinding {
  /**
   * This is the same object as the public page field; it is kept private and returned by getRoot.
   */
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCertified;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUncertified;

  /**
   * Nested binding for the layout_certified container; its inner views are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final LayoutMineCertifiedBinding layoutCertified;

  @NonNull
  public final LayoutMineUncertifiedBinding layoutUncertified;

  @NonNull
  public final ViewHomeListHeaderBinding listHeader;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvHorLabel;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final BoldTextView tvCompany;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, once every required view and nested binding exists.
   */
  private FragmentTabMeBinding(@NonNull PageRefreshLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCertified, @NonNull ImageView ivSetting,
      @NonNull ImageView ivUncertified, @NonNull LayoutMineCertifiedBinding layoutCertified,
      @NonNull LayoutMineUncertifiedBinding layoutUncertified,
      @NonNull ViewHomeListHeaderBinding listHeader, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvHorLabel, @NonNull RecyclerView rvInfo,
      @NonNull BoldTextView tvCompany, @NonNull BoldTextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCertified = ivCertified;
    this.ivSetting = ivSetting;
    this.ivUncertified = ivUncertified;
    this.layoutCertified = layoutCertified;
    this.layoutUncertified = layoutUncertified;
    this.listHeader = listHeader;
    this.page = page;
    this.rvHorLabel = rvHorLabel;
    this.rvInfo = rvInfo;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false lets parent supply layout parameters while keeping the returned view
    // as the fragment root, which is what bind must receive. Attaching happens below only if
    // requested.
    View root = inflater.inflate(R.layout.fragment_tab_me, parent, false);
    // addView throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so the exception below names the earliest missing view in this
      // order, beginning with iv_avatar.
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

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_uncertified;
      ImageView ivUncertified = ViewBindings.findChildViewById(rootView, id);
      if (ivUncertified == null) {
        break missingId;
      }

      id = R.id.layout_certified;
      View layoutCertified = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertified == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. If a view inside
      // layout_certified is missing, that bind's own exception propagates and the later ids here
      // are never checked.
      LayoutMineCertifiedBinding binding_layoutCertified = LayoutMineCertifiedBinding.bind(layoutCertified);

      id = R.id.layout_uncertified;
      View layoutUncertified = ViewBindings.findChildViewById(rootView, id);
      if (layoutUncertified == null) {
        break missingId;
      }
      // Same as above: a failure inside layout_uncertified surfaces from the nested bind before
      // list_header is examined.
      LayoutMineUncertifiedBinding binding_layoutUncertified = LayoutMineUncertifiedBinding.bind(layoutUncertified);

      id = R.id.list_header;
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }
      ViewHomeListHeaderBinding binding_listHeader = ViewHomeListHeaderBinding.bind(listHeader);

      // No lookup or null check is needed because the root itself is the refresh layout. A root of
      // any other type makes this cast throw ClassCastException.
      PageRefreshLayout page = (PageRefreshLayout) rootView;

      id = R.id.rv_hor_label;
      RecyclerView rvHorLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvHorLabel == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_company;
      BoldTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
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

      // The root is passed twice, as rootView and as page, so both fields hold the same
      // PageRefreshLayout.
      return new FragmentTabMeBinding((PageRefreshLayout) rootView, ivAvatar, ivCertified,
          ivSetting, ivUncertified, binding_layoutCertified, binding_layoutUncertified,
          binding_listHeader, page, rvHorLabel, rvInfo, tvCompany, tvName, tvPhone);
    }
    // Reached only after a break. For example, a missing tv_phone is reported by its resource name
    // rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
