/*
 * Binds the view_card_op layout: a ConstraintLayout root with four BoldTextViews (tvDefaultRefuse,
 * tvDefaultSwitch, tvRejected, tvSwitched) and a plain View, vDefaultLine. Either inflate overload
 * ends in bind, which resolves the five ids in turn. The binding is built only when all five are
 * found; otherwise an exception names the first missing id.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ViewCardOpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvDefaultRefuse;

  @NonNull
  public final BoldTextView tvDefaultSwitch;

  @NonNull
  public final BoldTextView tvRejected;

  @NonNull
  public final BoldTextView tvSwitched;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDefaultLine;

  private ViewCardOpBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvDefaultRefuse, @NonNull BoldTextView tvDefaultSwitch,
      @NonNull BoldTextView tvRejected, @NonNull BoldTextView tvSwitched,
      @NonNull View vDefaultLine) {
    this.rootView = rootView;
    this.tvDefaultRefuse = tvDefaultRefuse;
    this.tvDefaultSwitch = tvDefaultSwitch;
    this.tvRejected = tvRejected;
    this.tvSwitched = tvSwitched;
    this.vDefaultLine = vDefaultLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardOpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but not attaching keeps the root's layout params. The addView
    // below then attaches it when attachToParent asks for it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_card_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardOpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view being sought, and later ids are not
    // checked.
    missingId: {
      id = R.id.tv_default_refuse;
      BoldTextView tvDefaultRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultRefuse == null) {
        break missingId;
      }

      id = R.id.tv_default_switch;
      BoldTextView tvDefaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSwitch == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      BoldTextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tv_switched;
      BoldTextView tvSwitched = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitched == null) {
        break missingId;
      }

      id = R.id.v_default_line;
      // Even a plain View is required here: if v_default_line is absent, the lookup returns null
      // and bind throws.
      View vDefaultLine = ViewBindings.findChildViewById(rootView, id);
      if (vDefaultLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewCardOpBinding((ConstraintLayout) rootView, tvDefaultRefuse, tvDefaultSwitch,
          tvRejected, tvSwitched, vDefaultLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
