/*
 * Binds the identity verification success layout: a ConstraintLayout root with a confirm Button,
 * two Input views and a success ImageView. inflate creates the tree and passes it to bind, which
 * checks the four ids in the order confirm, idCardDisplay, nameDisplay, success_icon and throws on
 * the first absent one. The binding is built only when all four resolve, so no public field is
 * null.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.Input;

public final class FragmentIdentityVerificationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Input idCardDisplay;

  @NonNull
  public final Input nameDisplay;

  @NonNull
  public final ImageView successIcon;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private FragmentIdentityVerificationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirm, @NonNull Input idCardDisplay, @NonNull Input nameDisplay,
      @NonNull ImageView successIcon) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.idCardDisplay = idCardDisplay;
    this.nameDisplay = nameDisplay;
    this.successIcon = successIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout parameters and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; attaching is the explicit addView below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_identity_verification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificationSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.idCardDisplay;
      // The lookup's result is assigned to Input, so a view with this id but another type fails
      // here with ClassCastException rather than with the missing-view exception.
      Input idCardDisplay = ViewBindings.findChildViewById(rootView, id);
      if (idCardDisplay == null) {
        break missingId;
      }

      id = R.id.nameDisplay;
      Input nameDisplay = ViewBindings.findChildViewById(rootView, id);
      if (nameDisplay == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      return new FragmentIdentityVerificationSuccessBinding((ConstraintLayout) rootView, confirm,
          idCardDisplay, nameDisplay, successIcon);
    }
    // Names the first view not found, for example "com.cyvenor.hebe:id/success_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
