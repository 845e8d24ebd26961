/*
 * Binds the pop_short_input layout to typed fields for a one-line text entry: an EditText, cancel
 * and complete texts, a title and a line view. inflate creates the view tree and passes its root
 * to bind. bind looks up the five children in a fixed order and builds the instance only when
 * every one is present, so each public field is non-null after construction.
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

public final class PopShortInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFloatInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final BoldTextView tvFloatTitle;

  @NonNull
  public final View viewLine;

  private PopShortInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFloatInfo,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull BoldTextView tvFloatTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etFloatInfo = etFloatInfo;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFloatTitle = tvFloatTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShortInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag give a detached root with no parent layout params. The caller
    // has to attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShortInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, if there is one, while attaching is left to the flag
    // below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_short_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, so the root's own id is never matched. If the
   * root is not a ViewGroup, the first lookup, et_float_info, fails and its name is reported.
   */
  @NonNull
  public static PopShortInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_float_info;
      EditText etFloatInfo = ViewBindings.findChildViewById(rootView, id);
      if (etFloatInfo == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PopShortInputBinding((ConstraintLayout) rootView, etFloatInfo, tvCancel,
          tvComplete, tvFloatTitle, viewLine);
    }
    // getResourceName turns the stored int id back into its full resource name. The failure is
    // then raised as a NullPointerException with that name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
