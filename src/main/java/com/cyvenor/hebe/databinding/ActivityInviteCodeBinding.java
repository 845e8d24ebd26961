/*
 * Holds typed references to the views of the activity_invite_code layout so callers need no
 * lookups of their own. Both inflate overloads inflate the layout and end in bind, and callers may
 * also call bind on a root they already inflated. bind checks nine required child views in a fixed
 * order and builds the instance only if all of them are present. The first absent id stops the
 * search and is reported by its resource name.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivityInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rv, @NonNull View statusBarView,
      @NonNull TitleBar toolbar, @NonNull TextView tvAdd, @NonNull TextView tvInviteCode,
      @NonNull TextView tvStatus, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cv = cv;
    this.page = page;
    this.rv = rv;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvInviteCode = tvInviteCode;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent, while
    // parent still supplies layout params. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so breaking out of this labeled block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.cv;
      // A view with this id that is not a CardView throws ClassCastException here, not the
      // missing-id error.
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is some other view type.
      return new ActivityInviteCodeBinding((ConstraintLayout) rootView, cv, page, rv, statusBarView,
          toolbar, tvAdd, tvInviteCode, tvStatus, tvTip);
    }
    // Example: if rv is absent, cv and page pass and id still equals R.id.rv. getResourceName then
    // gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
