/*
 * Binds the pop_guidelines layout, a ConstraintLayout holding two Buttons, a WebView, a Guideline
 * and a BoldTextView, to typed final fields. Both inflate overloads end in bind. bind finds the
 * five children in a fixed order and fails on the first absent one with a NullPointerException
 * carrying its resource name.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopGuidelinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final WebView contentWrapper;

  @NonNull
  public final Button disagree;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final BoldTextView title;

  private PopGuidelinesBinding(@NonNull ConstraintLayout rootView, @NonNull Button agree,
      @NonNull WebView contentWrapper, @NonNull Button disagree, @NonNull Guideline guideline,
      @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.contentWrapper = contentWrapper;
    this.disagree = disagree;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root, not the parent, is returned.
    // Attachment is done separately by addView.
    View root = inflater.inflate(R.layout.pop_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because the constructor call casts it.
   */
  @NonNull
  public static PopGuidelinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agree;
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // The field is contentWrapper but the layout id is content_wrapper, so the R constant
      // follows the layout's snake_case name.
      id = R.id.content_wrapper;
      WebView contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.disagree;
      Button disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is looked up like any other child, so the layout must give it this id as well.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopGuidelinesBinding((ConstraintLayout) rootView, agree, contentWrapper, disagree,
          guideline, title);
    }
    // Example: with agree found and content_wrapper absent, id holds R.id.content_wrapper and the
    // thrown message ends in id/content_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
