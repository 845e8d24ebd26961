/*
 * Wraps the view tree of pop_auth in a holder with a CardView root and eight typed children: a
 * code input, a close icon, a plain View named line and five text views. Both inflate overloads
 * create the tree, attach it only on request and then call bind. bind resolves each child by id in
 * a fixed order and throws as soon as one is absent. A holder therefore always has every field
 * set, which matches the @NonNull marks. Callers read the public fields directly, and getRoot
 * gives them the card to show.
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

public final class PopAuthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBroker;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProducer;

  @NonNull
  public final TextView tvRoleTip;

  @NonNull
  public final TextView tvTitle;

  private PopAuthBinding(@NonNull CardView rootView, @NonNull EditText etCode,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull TextView tvBroker,
      @NonNull TextView tvConfirm, @NonNull TextView tvProducer, @NonNull TextView tvRoleTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.line = line;
    this.tvBroker = tvBroker;
    this.tvConfirm = tvConfirm;
    this.tvProducer = tvProducer;
    this.tvRoleTip = tvRoleTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree, with null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced to false in this call, so the tree is never added twice when the
    // flag below is true. A null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.pop_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for every failed lookup, and id always holds the id
    // that was tried last. If both et_code and tv_title are absent, the message names et_code
    // because it is checked first.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // line is typed as a plain View, so whatever widget the layout uses under this id is
      // accepted without a narrower cast.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_broker;
      TextView tvBroker = ViewBindings.findChildViewById(rootView, id);
      if (tvBroker == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_producer;
      TextView tvProducer = ViewBindings.findChildViewById(rootView, id);
      if (tvProducer == null) {
        break missingId;
      }

      id = R.id.tv_role_tip;
      TextView tvRoleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The root is cast to CardView, so a
      // layout whose root is a different type throws ClassCastException.
      return new PopAuthBinding((CardView) rootView, etCode, ivClose, line, tvBroker, tvConfirm,
          tvProducer, tvRoleTip, tvTitle);
    }
    // getResourceName gives the readable name of the id that failed, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
