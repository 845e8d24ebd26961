/*
 * Wraps the add_work_item_footer layout: inflate creates it and bind checks that the tv_content
 * text view exists under the root before returning the binding. The root is exposed twice, through
 * getRoot and through addWorkItemFooter, so both give the same LinearLayout.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class AddWorkItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addWorkItemFooter;

  @NonNull
  public final BoldTextView tvContent;

  private AddWorkItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addWorkItemFooter, @NonNull BoldTextView tvContent) {
    this.rootView = rootView;
    this.addWorkItemFooter = addWorkItemFooter;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWorkItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWorkItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; the view is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.add_work_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWorkItemFooterBinding bind(@NonNull View rootView) {
    // The root itself is the footer view, so it is cast rather than searched for; a root of
    // another type fails here with ClassCastException before any lookup.
    LinearLayout addWorkItemFooter = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_content;
      BoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new AddWorkItemFooterBinding((LinearLayout) rootView, addWorkItemFooter, tvContent);
    }
    // Reached only when tv_content is absent; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
