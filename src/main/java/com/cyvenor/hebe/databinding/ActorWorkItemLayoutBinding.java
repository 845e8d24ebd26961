/*
 * Binds R.layout.actor_work_item_layout, a LinearLayout root holding a BoldTextView and a
 * TextView. The root itself doubles as the workItem field. bind looks up only the two child ids,
 * returning an instance when both are found and otherwise throwing with the first missing id's
 * name.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ActorWorkItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout workItem;

  @NonNull
  public final BoldTextView workMsg;

  @NonNull
  public final TextView workMsgIndicator;

  private ActorWorkItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout workItem, @NonNull BoldTextView workMsg,
      @NonNull TextView workMsgIndicator) {
    this.rootView = rootView;
    this.workItem = workItem;
    this.workMsg = workMsg;
    this.workMsgIndicator = workMsgIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActorWorkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorWorkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actor_work_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorWorkItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // workItem is the root itself rather than a child lookup, so it needs no null check and
      // cannot be the id reported below. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout workItem = (LinearLayout) rootView;

      // id is assigned only from here on, so the failure path always has a lookup's id to report.
      id = R.id.work_msg;
      BoldTextView workMsg = ViewBindings.findChildViewById(rootView, id);
      if (workMsg == null) {
        break missingId;
      }

      id = R.id.work_msg_indicator;
      TextView workMsgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (workMsgIndicator == null) {
        break missingId;
      }

      // rootView and workItem receive the same object.
      return new ActorWorkItemLayoutBinding((LinearLayout) rootView, workItem, workMsg,
          workMsgIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
