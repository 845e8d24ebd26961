/*
 * Binds the pop_role_recruit layout to eight children under a ConstraintLayout root: two editable
 * fields, a limit text beside each, cancel and complete texts, a bold title and a plain View. Both
 * inflate overloads pass the inflated root to bind, which finds each child by id in order. It
 * builds the binding through the private constructor only when all eight are present, and
 * otherwise throws naming the first absent one.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopRoleRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBiography;

  @NonNull
  public final EditText etRole;

  @NonNull
  public final TextView tvBiographyLimit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final BoldTextView tvFloatTitle;

  @NonNull
  public final TextView tvRoleLimit;

  /**
   * Typed as plain View, so bind accepts any view class the layout places under view_line.
   */
  @NonNull
  public final View viewLine;

  private PopRoleRecruitBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etBiography,
      @NonNull EditText etRole, @NonNull TextView tvBiographyLimit, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull BoldTextView tvFloatTitle,
      @NonNull TextView tvRoleLimit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etBiography = etBiography;
    this.etRole = etRole;
    this.tvBiographyLimit = tvBiographyLimit;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFloatTitle = tvFloatTitle;
    this.tvRoleLimit = tvRoleLimit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoleRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoleRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView alone performs attaching. The parent still
    // supplies the root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_role_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoleRecruitBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, at a break, it holds the id that failed. With
    // et_role present but tv_biography_limit absent, the third step breaks and tv_cancel through
    // view_line are never searched.
    missingId: {
      id = R.id.et_biography;
      EditText etBiography = ViewBindings.findChildViewById(rootView, id);
      if (etBiography == null) {
        break missingId;
      }

      id = R.id.et_role;
      EditText etRole = ViewBindings.findChildViewById(rootView, id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.tv_biography_limit;
      TextView tvBiographyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBiographyLimit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_float_title;
      BoldTextView tvFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTitle == null) {
        break missingId;
      }

      id = R.id.tv_role_limit;
      TextView tvRoleLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleLimit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PopRoleRecruitBinding((ConstraintLayout) rootView, etBiography, etRole,
          tvBiographyLimit, tvCancel, tvComplete, tvFloatTitle, tvRoleLimit, viewLine);
    }
    // Names the missing view by its resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
