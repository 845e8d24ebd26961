/*
 * Inflates the activity_recommend_push_manange layout and returns typed references to its
 * ConstraintLayout root, a RecyclerView, a status bar View and a TitleBar. The field item is not
 * looked up at all: it is the root view itself, so item and getRoot() return the same object. bind
 * resolves the three remaining ids in order and throws with the resource name of the first one it
 * cannot find.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityRecommendPushManangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; changing one changes what the other shows.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar tbTool;

  private ActivityRecommendPushManangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull RecyclerView rv, @NonNull View statusBarView,
      @NonNull TitleBar tbTool) {
    this.rootView = rootView;
    this.item = item;
    this.rv = rv;
    this.statusBarView = statusBarView;
    this.tbTool = tbTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendPushManangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendPushManangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used during inflation; when attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_recommend_push_manange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendPushManangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root directly because ViewBindings.findChildViewById searches only the
      // children of rootView and their descendants, never rootView itself.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // With the root already in hand, the first lookup that can fail is rv, so a layout holding
      // none of these ids reports rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tb_tool;
      TitleBar tbTool = ViewBindings.findChildViewById(rootView, id);
      if (tbTool == null) {
        break missingId;
      }

      return new ActivityRecommendPushManangeBinding((ConstraintLayout) rootView, item, rv,
          statusBarView, tbTool);
    }
    // If tb_tool is the only missing view, id still holds R.id.tb_tool when the break lands here,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
