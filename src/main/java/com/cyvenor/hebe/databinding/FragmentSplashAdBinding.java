/*
 * Wraps the fragment_splash_ad layout: a ConstraintLayout root with an image, a countdown text and
 * a LinearLayout. inflate builds the view and passes it to bind, which looks up the three children
 * in a fixed order and casts the root only after all are found. The first absent child ends the
 * lookup with a NullPointerException naming it.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class FragmentSplashAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final LinearLayout llJump;

  private FragmentSplashAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage,
      @NonNull TextView countdown, @NonNull LinearLayout llJump) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.countdown = countdown;
    this.llJump = llJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it afterward.
    View root = inflater.inflate(R.layout.fragment_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashAdBinding bind(@NonNull View rootView) {
    // A failed lookup records its id and breaks out to the error below.
    int id;
    // Lookups run in field order, so only the first absent id is reported: if countdown and
    // ll_jump are both missing, the message names countdown.
    missingId: {
      ImageView adImage = ViewBindings.findChildViewById(rootView, R.id.ad_image);
      if (adImage == null) {
        id = R.id.ad_image;
        break missingId;
      }

      // findChildViewById is generic; a view with this id that is not a TextView fails the
      // assignment with ClassCastException rather than the missing-view error.
      TextView countdown = ViewBindings.findChildViewById(rootView, R.id.countdown);
      if (countdown == null) {
        id = R.id.countdown;
        break missingId;
      }

      LinearLayout llJump = ViewBindings.findChildViewById(rootView, R.id.ll_jump);
      if (llJump == null) {
        id = R.id.ll_jump;
        break missingId;
      }

      return new FragmentSplashAdBinding((ConstraintLayout) rootView, adImage, countdown, llJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
