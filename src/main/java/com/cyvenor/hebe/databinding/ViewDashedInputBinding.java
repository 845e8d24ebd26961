/*
 * Binds the view_dashed_input layout: under a ConstraintLayout root, a BoldTextView tvContent and
 * two TextViews, tvHintExample and tvHintTip. Inflation and binding are split so a caller can
 * either inflate a new tree or bind one that already exists. bind checks the three ids in order
 * and throws for the first absent one.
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

public final class ViewDashedInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare a BoldTextView for this id. Otherwise the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final TextView tvHintExample;

  @NonNull
  public final TextView tvHintTip;

  private ViewDashedInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvContent, @NonNull TextView tvHintExample,
      @NonNull TextView tvHintTip) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvHintExample = tvHintExample;
    this.tvHintTip = tvHintTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashedInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashedInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dashed_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashedInputBinding bind(@NonNull View rootView) {
    int id;
    // If tv_hint_example were missing, id would hold R.id.tv_hint_example when the block exits,
    // and tv_hint_tip would not be looked up.
    missingId: {
      id = R.id.tv_content;
      BoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint_example;
      TextView tvHintExample = ViewBindings.findChildViewById(rootView, id);
      if (tvHintExample == null) {
        break missingId;
      }

      id = R.id.tv_hint_tip;
      TextView tvHintTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTip == null) {
        break missingId;
      }

      return new ViewDashedInputBinding((ConstraintLayout) rootView, tvContent, tvHintExample,
          tvHintTip);
    }
    // Builds the message from the id's resource name, for example package:id/tv_hint_example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
