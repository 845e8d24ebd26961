/*
 * Wraps R.layout.item_recommend_push_manage: a ConstraintLayout root, exposed also as item, with
 * three required children. The children are a Switch, a plain TextView and a BoldTextView. inflate
 * hands the new tree to bind, which finds each child in a fixed order and throws on the first
 * missing one. The private constructor therefore only ever receives non-null views.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.Switch;

/**
 * Binds R.layout.item_recommend_push_manage. state is the project's own com.cyvenor.hebe.view.Switch,
 * not android.widget.Switch, so the view in the layout must be that class.
 */
public final class ItemRecommendPushManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final Switch state;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  private ItemRecommendPushManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull Switch state, @NonNull TextView tvDesc,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    this.state = state;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPushManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root starts without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPushManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached to it below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_push_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPushManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks up state, then tv_desc, then tv_title, storing each id first. For example, if state
    // and tv_desc are found but tv_title is not, the exception names tv_title.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any
      // lookup.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.state;
      Switch state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Cast to BoldTextView at the assignment, so a plain TextView with this id throws
      // ClassCastException rather than breaking out.
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecommendPushManageBinding((ConstraintLayout) rootView, item, state, tvDesc,
          tvTitle);
    }
    // Resolves the failing id to its full resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
