/*
 * Binds the pop_share_menu layout to typed fields for its cancel text, its four LinearLayout rows
 * and a divider. Both inflate overloads end in bind, and bind can also wrap a root inflated
 * elsewhere. bind checks all six children before it builds the instance. Callers therefore get
 * either a complete binding or an exception naming the first absent id; a partly filled binding
 * never exists.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopShareMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView cancel;

  @NonNull
  public final LinearLayout copyLink;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout sinaWeibo;

  @NonNull
  public final LinearLayout wechatFriends;

  @NonNull
  public final LinearLayout wechatMoments;

  private PopShareMenuBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView cancel,
      @NonNull LinearLayout copyLink, @NonNull View divider, @NonNull LinearLayout sinaWeibo,
      @NonNull LinearLayout wechatFriends, @NonNull LinearLayout wechatMoments) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copyLink = copyLink;
    this.divider = divider;
    this.sinaWeibo = sinaWeibo;
    this.wechatFriends = wechatFriends;
    this.wechatMoments = wechatMoments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it, for example as a popup's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params that fit
    // that parent. addView then runs only if the caller asked for it.
    View root = inflater.inflate(R.layout.pop_share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after all six lookups succeed. A root of another
   * type that has every child fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static PopShareMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Example: cancel and copyLink are found but divider is absent. id then holds R.id.divider at
    // the break, and the message ends with a resource name of the form package:id/divider.
    missingId: {
      id = R.id.cancel;
      BoldTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copyLink;
      LinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sinaWeibo;
      LinearLayout sinaWeibo = ViewBindings.findChildViewById(rootView, id);
      if (sinaWeibo == null) {
        break missingId;
      }

      id = R.id.wechatFriends;
      LinearLayout wechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriends == null) {
        break missingId;
      }

      id = R.id.wechatMoments;
      LinearLayout wechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (wechatMoments == null) {
        break missingId;
      }

      return new PopShareMenuBinding((ConstraintLayout) rootView, cancel, copyLink, divider,
          sinaWeibo, wechatFriends, wechatMoments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
