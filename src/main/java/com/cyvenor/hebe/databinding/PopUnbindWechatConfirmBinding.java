/*
 * Inflates or binds its layout, a ConstraintLayout root with an action container, a close frame,
 * content text and three bold texts (title, positive and negative action). Both inflate overloads
 * route through bind, which resolves the six children in order. bind builds the binding only if
 * each child exists, and otherwise throws a NullPointerException naming the first missing ID.
 * After binding, the instance holds final references and does no further lookups, so calls on the
 * fields act directly on the inflated views.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopUnbindWechatConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; bind fails with ClassCastException if action_container is of another
   * class.
   */
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView content;

  /**
   * The title and both actions share the BoldTextView type, so each of those lookups requires that
   * class.
   */
  @NonNull
  public final BoldTextView negativeAction;

  @NonNull
  public final BoldTextView positiveAction;

  @NonNull
  public final BoldTextView title;

  private PopUnbindWechatConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull FrameLayout close, @NonNull TextView content,
      @NonNull BoldTextView negativeAction, @NonNull BoldTextView positiveAction,
      @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.close = close;
    this.content = content;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnbindWechatConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; getRoot() must be added to a container or
    // window separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnbindWechatConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root; passing parent still
    // lets it build the root's layout params.
    View root = inflater.inflate(R.layout.pop_unbind_wechat_confirm, parent, false);
    // Needs a non-null parent, since with null this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnbindWechatConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run action_container, close, content, negative_action, positive_action, title; the
    // first null breaks out and leaves id set to that child.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.negative_action;
      BoldTextView negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.positive_action;
      BoldTextView positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six children are non-null here, and the cast requires a ConstraintLayout root.
      return new PopUnbindWechatConfirmBinding((ConstraintLayout) rootView, actionContainer, close,
          content, negativeAction, positiveAction, title);
    }
    // Runs only on the failure path and maps the numeric ID to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
