/*
 * Binds the add_award_item_layout row to typed fields: inflate builds the view tree and hands it
 * to bind, which looks up the three required text views and returns one object holding them with
 * the root. Callers reach the delete, edit and name views through these fields instead of repeated
 * id lookups. If any of the three is absent, bind throws a NullPointerException naming that id
 * when the row is created.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class AddAwardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView awardDelete;

  @NonNull
  public final BoldTextView awardEdit;

  @NonNull
  public final BoldTextView awardName;

  private AddAwardItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView awardDelete, @NonNull BoldTextView awardEdit,
      @NonNull BoldTextView awardName) {
    this.rootView = rootView;
    this.awardDelete = awardDelete;
    this.awardEdit = awardEdit;
    this.awardName = awardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAwardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAwardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so its layout parameters apply to the root, but always with false, so
    // attaching happens below only on request; attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_award_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAwardItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      id = R.id.award_delete;
      BoldTextView awardDelete = ViewBindings.findChildViewById(rootView, id);
      if (awardDelete == null) {
        break missingId;
      }

      id = R.id.award_edit;
      BoldTextView awardEdit = ViewBindings.findChildViewById(rootView, id);
      if (awardEdit == null) {
        break missingId;
      }

      id = R.id.award_name;
      BoldTextView awardName = ViewBindings.findChildViewById(rootView, id);
      if (awardName == null) {
        break missingId;
      }

      return new AddAwardItemLayoutBinding((LinearLayout) rootView, awardDelete, awardEdit,
          awardName);
    }
    // getResourceName turns the first failed id into a full name such as
    // com.cyvenor.hebe:id/award_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
