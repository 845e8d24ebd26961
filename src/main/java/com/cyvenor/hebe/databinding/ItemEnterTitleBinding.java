/*
 * Binds the item_enter_title layout: a BoldTextView title inside a ConstraintLayout root, which is
 * also exposed as titleContainer. inflate builds it and calls bind, which searches only for
 * enterTitle and takes the container from the root.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemEnterTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView enterTitle;

  @NonNull
  public final ConstraintLayout titleContainer;

  private ItemEnterTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView enterTitle, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.enterTitle = enterTitle;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it shapes the root's layout params; attaching happens only through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enterTitle;
      BoldTextView enterTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterTitle == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast instead of searched for; a root of another
      // type throws ClassCastException.
      ConstraintLayout titleContainer = (ConstraintLayout) rootView;

      return new ItemEnterTitleBinding((ConstraintLayout) rootView, enterTitle, titleContainer);
    }
    // enterTitle is the only lookup that can fail, so this message always ends in id/enterTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
