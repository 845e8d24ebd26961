/*
 * Binds the view_actor_info_background layout: a LinearLayout root holding three NumberTextView
 * fields (age, height, weight) and the genderIcon ImageView. inflate builds the tree and calls
 * bind, which looks up the four ids in order and throws for the first one missing. A returned
 * binding therefore has every field set.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.NumberTextView;

public final class ViewActorInfoBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberTextView age;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final NumberTextView height;

  @NonNull
  public final NumberTextView weight;

  private ViewActorInfoBackgroundBinding(@NonNull LinearLayout rootView, @NonNull NumberTextView age,
      @NonNull ImageView genderIcon, @NonNull NumberTextView height,
      @NonNull NumberTextView weight) {
    this.rootView = rootView;
    this.age = age;
    this.genderIcon = genderIcon;
    this.height = height;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActorInfoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActorInfoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException. With false,
    // attaching is left to the caller.
    View root = inflater.inflate(R.layout.view_actor_info_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActorInfoBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run age, genderIcon, height, weight. If both genderIcon and weight were missing, id
    // would stop at genderIcon, and only that view would be reported.
    missingId: {
      id = R.id.age;
      NumberTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.genderIcon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.height;
      NumberTextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.weight;
      NumberTextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new ViewActorInfoBackgroundBinding((LinearLayout) rootView, age, genderIcon, height,
          weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
