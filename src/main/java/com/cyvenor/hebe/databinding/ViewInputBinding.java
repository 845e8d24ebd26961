/*
 * Builds and holds the views of the view_input layout: nine required descendants of a
 * ConstraintLayout root, among them an EditText, a RadioGroup and two BoldTextView instances from
 * the project's view package. inflate creates the tree and calls bind, which searches for each ID
 * in a fixed order, throws on the first one missing, and otherwise passes all views to the private
 * constructor. The resulting fields are final, so the binding reflects the tree as it was at bind
 * time and is never rebound.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ViewInputBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clear;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout getSmsCode;

  @NonNull
  public final BoldTextView getSmsCodeText;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final BoldTextView prefix;

  @NonNull
  public final TextView require;

  @NonNull
  public final RadioGroup selectorContainer;

  private ViewInputBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout clear,
      @NonNull ImageView divider, @NonNull EditText editText, @NonNull FrameLayout getSmsCode,
      @NonNull BoldTextView getSmsCodeText, @NonNull LinearLayout inputContainer,
      @NonNull BoldTextView prefix, @NonNull TextView require,
      @NonNull RadioGroup selectorContainer) {
    this.rootView = rootView;
    this.clear = clear;
    this.divider = divider;
    this.editText = editText;
    this.getSmsCode = getSmsCode;
    this.getSmsCodeText = getSmsCodeText;
    this.inputContainer = inputContainer;
    this.prefix = prefix;
    this.require = require;
    this.selectorContainer = selectorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that fit
    // parent, while keeping root as the layout's own view; attachment happens only through the
    // addView call that follows.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it holding the ID that failed; the order
    // clear, divider, editText, getSmsCode, getSmsCodeText, inputContainer, prefix, require,
    // selectorContainer decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.clear;
      FrameLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.getSmsCode;
      FrameLayout getSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (getSmsCode == null) {
        break missingId;
      }

      id = R.id.getSmsCodeText;
      // findChildViewById is generic, so assigning its result to BoldTextView casts it here; a
      // view with this ID of another class would throw ClassCastException at this line rather than
      // being reported as missing.
      BoldTextView getSmsCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getSmsCodeText == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.prefix;
      BoldTextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.require;
      TextView require = ViewBindings.findChildViewById(rootView, id);
      if (require == null) {
        break missingId;
      }

      id = R.id.selectorContainer;
      RadioGroup selectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectorContainer == null) {
        break missingId;
      }

      // All nine views have been found at this point; the root cast is the last check that can
      // fail.
      return new ViewInputBinding((ConstraintLayout) rootView, clear, divider, editText, getSmsCode,
          getSmsCodeText, inputContainer, prefix, require, selectorContainer);
    }
    // Example: if clear and divider exist but editText does not, id is R.id.editText and the
    // thrown message ends with its package:id/editText resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
