/*
 * Binds layout_mine_uncertified, whose whole tree is a single RecyclerView; the inflate overloads
 * build that view and pass it to bind, which exposes it both as the root and as rvPersonalUser.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvenor.hebe.R;

public final class LayoutMineUncertifiedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPersonalUser;

  private LayoutMineUncertifiedBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPersonalUser) {
    this.rootView = rootView;
    this.rvPersonalUser = rvPersonalUser;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineUncertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineUncertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_uncertified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineUncertifiedBinding bind(@NonNull View rootView) {
    // Checked up front because casting null succeeds in Java, so without this check a null root
    // would give a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the root is the list, so rvPersonalUser and getRoot() return the same
    // view.
    RecyclerView rvPersonalUser = (RecyclerView) rootView;

    return new LayoutMineUncertifiedBinding((RecyclerView) rootView, rvPersonalUser);
  }
}
