/*
 * Binds the pop_phone_number_occupied layout to four child views under a ConstraintLayout root: a
 * close frame, a content text, and two bold texts for a positive action and a title. inflate
 * creates the tree and calls bind, which resolves each child by id. It returns a binding only when
 * all four are present and otherwise throws with the missing view's name.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopPhoneNumberOccupiedBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its class as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView content;

  @NonNull
  public final BoldTextView positiveAction;

  @NonNull
  public final BoldTextView title;

  private PopPhoneNumberOccupiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout close, @NonNull TextView content,
      @NonNull BoldTextView positiveAction, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.positiveAction = positiveAction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPhoneNumberOccupiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhoneNumberOccupiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the caller's attachToParent flag alone decides attaching. With
    // that flag true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_phone_number_occupied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPhoneNumberOccupiedBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order close, content, positive_action, title decides which id is reported. id is
    // reassigned before every search, so at a break it names the first absent view.
    missingId: {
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

      return new PopPhoneNumberOccupiedBinding((ConstraintLayout) rootView, close, content,
          positiveAction, title);
    }
    // Only the first absent view is named, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
