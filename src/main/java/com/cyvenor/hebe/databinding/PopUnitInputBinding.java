/*
 * Inflates or binds the pop_unit_input layout and exposes its EditText input, cancel and complete
 * texts, bold float title, unit text and a divider view. inflate creates the tree and hands the
 * root to bind, which locates the six children by ID in a fixed order. The private constructor is
 * reached only after every lookup succeeds. The unit text lives in its own TextView, apart from
 * the EditText's content.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopUnitInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable child in this binding; text entered into the layout is read from here.
   */
  @NonNull
  public final EditText etFloatInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final BoldTextView tvFloatTitle;

  /**
   * A separate view from the input, so changing the unit text does not alter what etFloatInfo
   * holds.
   */
  @NonNull
  public final TextView tvUnit;

  /**
   * Plain View, so bind checks only that view_line exists, not its class.
   */
  @NonNull
  public final View viewLine;

  private PopUnitInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFloatInfo,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull BoldTextView tvFloatTitle, @NonNull TextView tvUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etFloatInfo = etFloatInfo;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFloatTitle = tvFloatTitle;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnitInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root stays detached until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnitInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.pop_unit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnitInputBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks to the throw; for example a missing tv_unit is reported as
    // tv_unit even though four earlier views were found.
    missingId: {
      id = R.id.et_float_info;
      EditText etFloatInfo = ViewBindings.findChildViewById(rootView, id);
      if (etFloatInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_float_title;
      BoldTextView tvFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new PopUnitInputBinding((ConstraintLayout) rootView, etFloatInfo, tvCancel, tvComplete,
          tvFloatTitle, tvUnit, viewLine);
    }
    // Builds the message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
