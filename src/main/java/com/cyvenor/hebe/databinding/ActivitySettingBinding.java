/*
 * Inflates the activity_setting layout and returns typed references to its ConstraintLayout root,
 * a RecyclerView, a status bar View, a TitleBar and a TextView. The item field is the root itself
 * rather than a looked-up child, so item and getRoot() are the same object. bind resolves the four
 * child ids in order and throws with the name of the first one missing; otherwise it passes
 * everything to the private constructor.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view; it is the same reference as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar tbTool;

  @NonNull
  public final TextView tvLogoff;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull RecyclerView rv, @NonNull View statusBarView,
      @NonNull TitleBar tbTool, @NonNull TextView tvLogoff) {
    this.rootView = rootView;
    this.item = item;
    this.rv = rv;
    this.statusBarView = statusBarView;
    this.tbTool = tbTool;
    this.tvLogoff = tvLogoff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the explicit addView
    // below does it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned from the root without a lookup, since ViewBindings.findChildViewById searches
      // only below rootView and could not find the root by id.
      ConstraintLayout item = (ConstraintLayout) rootView;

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

      // tv_logoff is checked last, so it is reported only when rv, status_bar_view and tb_tool
      // were all found.
      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, item, rv, statusBarView,
          tbTool, tvLogoff);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
