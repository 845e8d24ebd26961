/*
 * Binds the view_titlebar layout. inflate builds it, and bind looks up the back icon, the
 * right-hand text and the title in that order. bind stops at the first id with no match and throws
 * a NullPointerException that names it. The ConstraintLayout root is not also kept as a named
 * field and is reachable only through getRoot.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ViewTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final BoldTextView tvTitle;

  private ViewTitlebarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToolbarBack,
      @NonNull TextView tvRight, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the inflated root's layout parameters but is added to only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run before the root is cast, so a missing child is reported even when the root
      // has the wrong type. With all three found, a root that is not a ConstraintLayout throws
      // ClassCastException at the constructor call.
      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewTitlebarBinding((ConstraintLayout) rootView, ivToolbarBack, tvRight, tvTitle);
    }
    // For example, if only tv_title is missing, id still holds R.id.tv_title, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
