/*
 * Builds and holds the views of the view_home_list_header layout. inflate turns the layout into a
 * view tree and hands its root to bind, which looks up eight required descendants by ID and stores
 * them, with the ConstraintLayout root, in final fields. Callers that already have an inflated
 * view can call bind directly. Because the constructor only runs after every lookup succeeds, a
 * returned binding has no null fields, and nothing is reassigned afterwards.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.youth.banner.Banner;

public final class ViewHomeListHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Carousel view from the com.youth.banner library; like each public field here it is non-null,
   * since bind throws instead of constructing when a lookup fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Guideline baseline;

  @NonNull
  public final Guideline baseline2;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final ConstraintLayout joinedCompany;

  @NonNull
  public final LinearLayout joinedNoticeLl;

  @NonNull
  public final ConstraintLayout notice;

  @NonNull
  public final ImageView noticeIcon;

  private ViewHomeListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Guideline baseline, @NonNull Guideline baseline2, @NonNull ImageView companyIcon,
      @NonNull ConstraintLayout joinedCompany, @NonNull LinearLayout joinedNoticeLl,
      @NonNull ConstraintLayout notice, @NonNull ImageView noticeIcon) {
    this.rootView = rootView;
    this.banner = banner;
    this.baseline = baseline;
    this.baseline2 = baseline2;
    this.companyIcon = companyIcon;
    this.joinedCompany = joinedCompany;
    this.joinedNoticeLl = joinedNoticeLl;
    this.notice = notice;
    this.noticeIcon = noticeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build layout params
    // suited to the parent, while attaching is left to addView below; this keeps root pointing at
    // the layout's own top view, which bind needs, rather than at parent.
    View root = inflater.inflate(R.layout.view_home_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break out of this labeled block leaves
    // id naming the first view not found; lookups run in this fixed order and stop at the first
    // miss.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.baseline;
      Guideline baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.baseline2;
      Guideline baseline2 = ViewBindings.findChildViewById(rootView, id);
      if (baseline2 == null) {
        break missingId;
      }

      id = R.id.companyIcon;
      ImageView companyIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.joinedCompany;
      ConstraintLayout joinedCompany = ViewBindings.findChildViewById(rootView, id);
      if (joinedCompany == null) {
        break missingId;
      }

      id = R.id.joined_notice_ll;
      LinearLayout joinedNoticeLl = ViewBindings.findChildViewById(rootView, id);
      if (joinedNoticeLl == null) {
        break missingId;
      }

      id = R.id.notice;
      ConstraintLayout notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.noticeIcon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of another type ends in
      // ClassCastException rather than the missing-view error.
      return new ViewHomeListHeaderBinding((ConstraintLayout) rootView, banner, baseline, baseline2,
          companyIcon, joinedCompany, joinedNoticeLl, notice, noticeIcon);
    }
    // Example: if banner is found but baseline is absent, id still holds R.id.baseline and
    // getResourceName gives a name in package:id/baseline form, so the message reads Missing
    // required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
