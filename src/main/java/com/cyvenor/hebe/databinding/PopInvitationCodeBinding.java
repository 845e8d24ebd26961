/*
 * Binds the pop_invitation_code layout: an EditText, two TextViews and a BoldTextView under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind resolves the four children
 * by id and throws NullPointerException naming the first one it cannot find.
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

public final class PopInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final BoldTextView tvTitle;

  private PopInvitationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull TextView tvConfirm, @NonNull TextView tvTip, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root instead of the parent because attachToRoot is false. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.pop_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at construction requires the given root to be a ConstraintLayout.
   */
  @NonNull
  public static PopInvitationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // et_code is checked first, so if it is absent the error names it regardless of the other
      // three ids.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new PopInvitationCodeBinding((ConstraintLayout) rootView, etCode, tvConfirm, tvTip,
          tvTitle);
    }
    // Example: with et_code and tv_confirm found but tv_tip missing, id is R.id.tv_tip and the
    // message ends in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
