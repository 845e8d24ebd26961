/*
 * Binds the pop_reject layout: a CardView root holding an editable reject text field, a close
 * image, an ensure text and a bold title. Inflation routes through bind, which finds the four
 * views by id in sequence and constructs the binding only when none is missing. The CardView root
 * is available from getRoot for the caller to display or attach.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopRejectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etReject;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final BoldTextView tvTitle;

  private PopRejectBinding(@NonNull CardView rootView, @NonNull EditText etReject,
      @NonNull ImageView ivClose, @NonNull TextView tvEnsure, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.etReject = etReject;
    this.ivClose = ivClose;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation only. Adding to it happens through addView
    // when attachToParent is true, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.pop_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRejectBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id at the failed lookup. For
    // instance, a layout without et_reject stops at the first step with id equal to
    // R.id.et_reject.
    missingId: {
      id = R.id.et_reject;
      EditText etReject = ViewBindings.findChildViewById(rootView, id);
      if (etReject == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopRejectBinding((CardView) rootView, etReject, ivClose, tvEnsure, tvTitle);
    }
    // Reports the failed id by resource name inside a NullPointerException instead of returning
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
