/*
 * Binds the agreement tips popup pop_agreement_tips, whose AspectRatioLayout root holds a title,
 * two content text views, an and label, a LinearLayout agreement container, cancel and confirm
 * buttons and a Guideline. inflate builds the tree and bind resolves these eight children in
 * order. It stops at the first one missing and throws a NullPointerException carrying its resource
 * name. The root is cast to AspectRatioLayout only after all eight are found.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.AspectRatioLayout;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopAgreementTipsBinding implements ViewBinding {
  @NonNull
  private final AspectRatioLayout rootView;

  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final TextView and;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  /**
   * A ConstraintLayout Guideline is a View, so it is looked up and held like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final BoldTextView title;

  private PopAgreementTipsBinding(@NonNull AspectRatioLayout rootView,
      @NonNull LinearLayout agreementContainer, @NonNull TextView and, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull TextView content1, @NonNull TextView content2,
      @NonNull Guideline guideline, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.agreementContainer = agreementContainer;
    this.and = and;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content1 = content1;
    this.content2 = content2;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreementTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreementTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; the addView below does the attaching, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_agreement_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreementTipsBinding bind(@NonNull View rootView) {
    // Lookups run in the order below and stop at the first miss: if cancel and title are both
    // absent, the search stops at cancel, the third checked, so the message names cancel and title
    // is never searched.
    int id;
    missingId: {
      id = R.id.agreementContainer;
      LinearLayout agreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementContainer == null) {
        break missingId;
      }

      id = R.id.and;
      TextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.cancel;
      // Typed as Button, so an element with id cancel of another class causes ClassCastException
      // on assignment rather than the missing-id message.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two same-typed views such as
      // content1 and content2 would still compile but bind the wrong views.
      return new PopAgreementTipsBinding((AspectRatioLayout) rootView, agreementContainer, and,
          cancel, confirm, content1, content2, guideline, title);
    }
    // id still holds the lookup that failed; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
