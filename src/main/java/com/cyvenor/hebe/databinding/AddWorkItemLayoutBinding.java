/*
 * Binds the add_work_item_layout row to ten typed child views: nine BoldTextView fields and one
 * FlexibleTextView. inflate builds the tree and passes it to bind, which looks each view up in a
 * fixed order and builds the binding only when all ten are found. The first absent view stops the
 * lookups and raises a NullPointerException naming it, so callers either get every field non-null
 * or no binding at all.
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
import com.cyvenor.hebe.view.FlexibleTextView;

public final class AddWorkItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexibleTextView otherInfo;

  @NonNull
  public final BoldTextView playDate;

  @NonNull
  public final BoldTextView playPlatform;

  @NonNull
  public final BoldTextView roleName;

  @NonNull
  public final BoldTextView workDelete;

  @NonNull
  public final BoldTextView workDirector;

  @NonNull
  public final BoldTextView workEdit;

  @NonNull
  public final BoldTextView workName;

  @NonNull
  public final BoldTextView workPlayer;

  @NonNull
  public final BoldTextView workType;

  /**
   * Private, so instances come only from bind; the views are stored without checks because bind
   * has already found each one.
   */
  private AddWorkItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlexibleTextView otherInfo, @NonNull BoldTextView playDate,
      @NonNull BoldTextView playPlatform, @NonNull BoldTextView roleName,
      @NonNull BoldTextView workDelete, @NonNull BoldTextView workDirector,
      @NonNull BoldTextView workEdit, @NonNull BoldTextView workName,
      @NonNull BoldTextView workPlayer, @NonNull BoldTextView workType) {
    this.rootView = rootView;
    this.otherInfo = otherInfo;
    this.playDate = playDate;
    this.playPlatform = playPlatform;
    this.roleName = roleName;
    this.workDelete = workDelete;
    this.workDirector = workDirector;
    this.workEdit = workEdit;
    this.workName = workName;
    this.workPlayer = workPlayer;
    this.workType = workType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWorkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWorkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the root is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_work_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWorkItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    // Lookups run in the order below, so when several views are absent only the first is reported:
    // if both role_name and work_type are missing, the message names role_name.
    missingId: {
      id = R.id.other_info;
      // findChildViewById returns null rather than throwing when the id is not found, which lets
      // each check route to the shared error path after the block.
      FlexibleTextView otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.play_date;
      BoldTextView playDate = ViewBindings.findChildViewById(rootView, id);
      if (playDate == null) {
        break missingId;
      }

      id = R.id.play_platform;
      BoldTextView playPlatform = ViewBindings.findChildViewById(rootView, id);
      if (playPlatform == null) {
        break missingId;
      }

      id = R.id.role_name;
      BoldTextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.work_delete;
      BoldTextView workDelete = ViewBindings.findChildViewById(rootView, id);
      if (workDelete == null) {
        break missingId;
      }

      id = R.id.work_director;
      BoldTextView workDirector = ViewBindings.findChildViewById(rootView, id);
      if (workDirector == null) {
        break missingId;
      }

      id = R.id.work_edit;
      BoldTextView workEdit = ViewBindings.findChildViewById(rootView, id);
      if (workEdit == null) {
        break missingId;
      }

      id = R.id.work_name;
      BoldTextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      id = R.id.work_player;
      BoldTextView workPlayer = ViewBindings.findChildViewById(rootView, id);
      if (workPlayer == null) {
        break missingId;
      }

      id = R.id.work_type;
      BoldTextView workType = ViewBindings.findChildViewById(rootView, id);
      if (workType == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException even
      // after all ten lookups succeed.
      return new AddWorkItemLayoutBinding((LinearLayout) rootView, otherInfo, playDate,
          playPlatform, roleName, workDelete, workDirector, workEdit, workName, workPlayer,
          workType);
    }
    // id still holds the last value assigned, the one whose lookup returned null; getResourceName
    // turns it into a name such as com.cyvenor.hebe:id/work_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
