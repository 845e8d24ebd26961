/*
 * Wraps the signup screen's layout in a typed holder so callers reach each widget through a field
 * instead of an id lookup. The inflate overloads build R.layout.activity_signup and hand the new
 * root to bind. bind searches beneath that root for twelve ids in a fixed order and either returns
 * a fully populated instance or throws on the first id it cannot find. Fields are final and set
 * only by the private constructor, so an instance never holds a partly bound set of views.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.Input;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final LinearLayout isActor;

  @NonNull
  public final LinearLayout isBroker;

  @NonNull
  public final LinearLayout isProducer;

  @NonNull
  public final ImageView ivTakePhoto2;

  @NonNull
  public final Input nameInput;

  @NonNull
  public final BoldTextView secondTitle;

  @NonNull
  public final Button signUp;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private ActivitySignupBinding(@NonNull NestedScrollView rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout flAvatar, @NonNull LinearLayout isActor, @NonNull LinearLayout isBroker,
      @NonNull LinearLayout isProducer, @NonNull ImageView ivTakePhoto2,
      @NonNull Input nameInput, @NonNull BoldTextView secondTitle, @NonNull Button signUp,
      @NonNull View statusBarView, @NonNull BoldTextView title, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flAvatar = flAvatar;
    this.isActor = isActor;
    this.isBroker = isBroker;
    this.isProducer = isProducer;
    this.ivTakePhoto2 = ivTakePhoto2;
    this.nameInput = nameInput;
    this.secondTitle = secondTitle;
    this.signUp = signUp;
    this.statusBarView = statusBarView;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build the root's layout
    // params from that parent while still returning the inflated root. With true it would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // Attaching by hand keeps the root, not the parent, as what bind receives; parent must be
    // non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves the block with the id
    // that failed still in id for the message below. The return inside is reached only when all
    // twelve views are found.
    missingId: {
      // Example: if avatar is found but fl_avatar is not, the block is left with id equal to
      // R.id.fl_avatar, the exception names fl_avatar, and later ids are never searched.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.isActor;
      LinearLayout isActor = ViewBindings.findChildViewById(rootView, id);
      if (isActor == null) {
        break missingId;
      }

      id = R.id.isBroker;
      LinearLayout isBroker = ViewBindings.findChildViewById(rootView, id);
      if (isBroker == null) {
        break missingId;
      }

      id = R.id.isProducer;
      LinearLayout isProducer = ViewBindings.findChildViewById(rootView, id);
      if (isProducer == null) {
        break missingId;
      }

      id = R.id.iv_take_Photo2;
      ImageView ivTakePhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto2 == null) {
        break missingId;
      }

      id = R.id.nameInput;
      Input nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      BoldTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.signUp;
      Button signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; otherwise this throws
      // ClassCastException.
      return new ActivitySignupBinding((NestedScrollView) rootView, avatar, flAvatar, isActor,
          isBroker, isProducer, ivTakePhoto2, nameInput, secondTitle, signUp, statusBarView, title,
          titleBar);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
