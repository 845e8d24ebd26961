/*
 * Binds item_submit_cv_info: a ConstraintLayout root, also exposed as castItem, holding one bold
 * name view. Both inflate overloads end in bind, which finds the name by id and throws with its
 * resource name when the view cannot be found.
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

public final class ItemSubmitCvInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout castItem;

  @NonNull
  public final BoldTextView tvName;

  private ItemSubmitCvInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout castItem, @NonNull BoldTextView tvName) {
    this.rootView = rootView;
    this.castItem = castItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitCvInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitCvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_submit_cv_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitCvInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // castItem is the root itself, not a child, so there is no lookup or null check; it and
      // rootView are the same object, and a root of another type throws ClassCastException.
      ConstraintLayout castItem = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSubmitCvInfoBinding((ConstraintLayout) rootView, castItem, tvName);
    }
    // Reached only via the break, with id still R.id.tv_name, the single id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
