/*
 * Wraps the item_pop_info_label layout, whose root is a single TextView. That root is exposed both
 * through getRoot and as cbLabel, and bind performs no lookups.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvenor.hebe.R;

public final class ItemPopInfoLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView, assigned from the same cast in bind.
   */
  @NonNull
  public final TextView cbLabel;

  private ItemPopInfoLabelBinding(@NonNull TextView rootView, @NonNull TextView cbLabel) {
    this.rootView = rootView;
    this.cbLabel = cbLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopInfoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopInfoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_info_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the message rootView on null input, and ClassCastException if
   * the root is not a TextView.
   */
  @NonNull
  public static ItemPopInfoLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView cbLabel = (TextView) rootView;

    return new ItemPopInfoLabelBinding((TextView) rootView, cbLabel);
  }
}
