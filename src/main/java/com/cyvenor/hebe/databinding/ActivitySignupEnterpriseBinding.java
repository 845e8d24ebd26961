/*
 * Binds the enterprise signup layout's views to typed final fields. inflate builds
 * R.layout.activity_signup_enterprise and passes its root to bind, which finds seven ids beneath
 * that root and either returns a complete instance or throws naming the first id it could not
 * find. enterpriseCode, nameInput and roleSelect share the Input view type, so only the field, not
 * the type, tells them apart.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.Input;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivitySignupEnterpriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Input enterpriseCode;

  @NonNull
  public final Input nameInput;

  @NonNull
  public final Input roleSelect;

  @NonNull
  public final Button signUp;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySignupEnterpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Input enterpriseCode, @NonNull Input nameInput, @NonNull Input roleSelect,
      @NonNull Button signUp, @NonNull View statusBarView, @NonNull BoldTextView title,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.enterpriseCode = enterpriseCode;
    this.nameInput = nameInput;
    this.roleSelect = roleSelect;
    this.signUp = signUp;
    this.statusBarView = statusBarView;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given, typed narrower than View so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySignupEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so layout params come from the parent
    // while the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_signup_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id it searched for. The checks run in
    // field order, so the first absent view is the one reported even if others are absent too.
    missingId: {
      id = R.id.enterpriseCode;
      Input enterpriseCode = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCode == null) {
        break missingId;
      }

      id = R.id.nameInput;
      Input nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.roleSelect;
      Input roleSelect = ViewBindings.findChildViewById(rootView, id);
      if (roleSelect == null) {
        break missingId;
      }

      id = R.id.signUp;
      Button signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails with ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ActivitySignupEnterpriseBinding((ConstraintLayout) rootView, enterpriseCode,
          nameInput, roleSelect, signUp, statusBarView, title, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required id as a NullPointerException carrying the id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
