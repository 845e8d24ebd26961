/*
 * Binds the six children of the pop_long_input layout under a ConstraintLayout root: an EditText,
 * three TextViews, a BoldTextView and a plain View. Both inflate overloads finish in bind. bind
 * looks the children up in a fixed order and either constructs the binding or throws
 * NullPointerException naming the first missing id.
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

public final class PopLongInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFloat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final BoldTextView tvFloatTitle;

  @NonNull
  public final TextView tvWordsLimit;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind with six non-null children.
   */
  private PopLongInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFloat,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull BoldTextView tvFloatTitle, @NonNull TextView tvWordsLimit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etFloat = etFloat;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFloatTitle = tvFloatTitle;
    this.tvWordsLimit = tvWordsLimit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLongInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLongInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which the next lines attach
    // only when asked.
    View root = inflater.inflate(R.layout.pop_long_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a ConstraintLayout whose tree holds all
   * six ids.
   */
  @NonNull
  public static PopLongInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each failed lookup leaves id pointing at its own constant, which the code after the block
      // turns into a name.
      id = R.id.et_float;
      EditText etFloat = ViewBindings.findChildViewById(rootView, id);
      if (etFloat == null) {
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

      id = R.id.tv_words_limit;
      TextView tvWordsLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsLimit == null) {
        break missingId;
      }

      // view_line is the last check, so it is reported only when every earlier view exists.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException.
      return new PopLongInputBinding((ConstraintLayout) rootView, etFloat, tvCancel, tvComplete,
          tvFloatTitle, tvWordsLimit, viewLine);
    }
    // Example: if et_float is missing, the first lookup breaks immediately with id equal to
    // R.id.et_float, and the message ends in id/et_float.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
