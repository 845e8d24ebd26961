/*
 * Wraps R.layout.item_role_recruit_empty, whose whole layout is a single DashedInputView with no
 * children to look up. bind only checks the root for null and casts it. The same view is stored
 * both as the root and as divRoleEmpty.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.DashedInputView;

public final class ItemRoleRecruitEmptyBinding implements ViewBinding {
  @NonNull
  private final DashedInputView rootView;

  /**
   * Same object as rootView; there is no child lookup behind it.
   */
  @NonNull
  public final DashedInputView divRoleEmpty;

  private ItemRoleRecruitEmptyBinding(@NonNull DashedInputView rootView,
      @NonNull DashedInputView divRoleEmpty) {
    this.rootView = rootView;
    this.divRoleEmpty = divRoleEmpty;
  }

  @Override
  @NonNull
  public DashedInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleRecruitEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleRecruitEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_role_recruit_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleRecruitEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only error reported
    // by message. It throws NullPointerException with the text "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a DashedInputView.
    DashedInputView divRoleEmpty = (DashedInputView) rootView;

    return new ItemRoleRecruitEmptyBinding((DashedInputView) rootView, divRoleEmpty);
  }
}
