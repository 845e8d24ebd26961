/*
 * Binds the item_actor_info layout, a CardView root holding a cover image, an ActorInfoBackground,
 * name and company text, an audit ConstraintLayout, three FrameLayouts for offline, pass and
 * reject, a view with id line, and a pass label. bind checks ten children by id in a fixed order
 * and builds the binding, or throws naming the first one absent. The actorInfoContainer field is
 * the root itself, cast to CardView, so it is the same object getRoot returns.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.ActorInfoBackground;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemActorInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView actorCover;

  @NonNull
  public final ActorInfoBackground actorInfo;

  @NonNull
  public final CardView actorInfoContainer;

  @NonNull
  public final BoldTextView actorName;

  @NonNull
  public final ConstraintLayout clAudit;

  @NonNull
  public final TextView company;

  @NonNull
  public final FrameLayout flOffline;

  @NonNull
  public final FrameLayout flPass;

  @NonNull
  public final FrameLayout flReject;

  @NonNull
  public final View line;

  @NonNull
  public final BoldTextView tvPass;

  /**
   * Private; reached only from bind, with every view already found to be non-null.
   */
  private ItemActorInfoBinding(@NonNull CardView rootView, @NonNull ImageView actorCover,
      @NonNull ActorInfoBackground actorInfo, @NonNull CardView actorInfoContainer,
      @NonNull BoldTextView actorName, @NonNull ConstraintLayout clAudit,
      @NonNull TextView company, @NonNull FrameLayout flOffline, @NonNull FrameLayout flPass,
      @NonNull FrameLayout flReject, @NonNull View line, @NonNull BoldTextView tvPass) {
    this.rootView = rootView;
    this.actorCover = actorCover;
    this.actorInfo = actorInfo;
    this.actorInfoContainer = actorInfoContainer;
    this.actorName = actorName;
    this.clAudit = clAudit;
    this.company = company;
    this.flOffline = flOffline;
    this.flPass = flPass;
    this.flReject = flReject;
    this.line = line;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the layout root as the returned view, while parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_actor_info, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActorInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is actorCover, actorInfo, actorName, cl_audit, company, fl_offline, fl_pass,
      // fl_reject, line, then tv_pass; the first null in that order is the one reported.
      id = R.id.actorCover;
      ImageView actorCover = ViewBindings.findChildViewById(rootView, id);
      if (actorCover == null) {
        break missingId;
      }

      id = R.id.actorInfo;
      ActorInfoBackground actorInfo = ViewBindings.findChildViewById(rootView, id);
      if (actorInfo == null) {
        break missingId;
      }

      // Set from the root without a lookup, so it is never the missing view. A root that is not a
      // CardView throws ClassCastException here.
      CardView actorInfoContainer = (CardView) rootView;

      id = R.id.actorName;
      BoldTextView actorName = ViewBindings.findChildViewById(rootView, id);
      if (actorName == null) {
        break missingId;
      }

      id = R.id.cl_audit;
      ConstraintLayout clAudit = ViewBindings.findChildViewById(rootView, id);
      if (clAudit == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.fl_offline;
      FrameLayout flOffline = ViewBindings.findChildViewById(rootView, id);
      if (flOffline == null) {
        break missingId;
      }

      id = R.id.fl_pass;
      FrameLayout flPass = ViewBindings.findChildViewById(rootView, id);
      if (flPass == null) {
        break missingId;
      }

      id = R.id.fl_reject;
      FrameLayout flReject = ViewBindings.findChildViewById(rootView, id);
      if (flReject == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so any view class carrying this id satisfies the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      BoldTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as actorInfoContainer.
      return new ItemActorInfoBinding((CardView) rootView, actorCover, actorInfo,
          actorInfoContainer, actorName, clAudit, company, flOffline, flPass, flReject, line,
          tvPass);
    }
    // For example, if both fl_pass and tv_pass are absent, the break at fl_pass leaves id holding
    // fl_pass, so the message names fl_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
