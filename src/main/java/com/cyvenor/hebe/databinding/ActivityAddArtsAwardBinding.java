/*
 * Binds the activity_add_arts_award tree, whose root is a LinearLayout, to six typed child fields.
 * inflate builds the views and passes the root to bind, which looks each id up in order. bind
 * calls the private constructor only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityAddArtsAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardName;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final TextView getAwardDate;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar tbTool;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow the order used in bind; several are TextView, so a swapped argument would
   * compile and silently mix up awardName, getAwardDate and tvSave.
   */
  private ActivityAddArtsAwardBinding(@NonNull LinearLayout rootView, @NonNull TextView awardName,
      @NonNull CardView cvInfo, @NonNull TextView getAwardDate, @NonNull View statusBarView,
      @NonNull TitleBar tbTool, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.awardName = awardName;
    this.cvInfo = cvInfo;
    this.getAwardDate = getAwardDate;
    this.statusBarView = statusBarView;
    this.tbTool = tbTool;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddArtsAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and no attaching: the root's layout_ attributes are not turned into
    // LayoutParams, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddArtsAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_arts_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddArtsAwardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.award_name;
      TextView awardName = ViewBindings.findChildViewById(rootView, id);
      if (awardName == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.get_award_date;
      TextView getAwardDate = ViewBindings.findChildViewById(rootView, id);
      if (getAwardDate == null) {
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, matching the type getRoot returns; any other root
      // type throws ClassCastException here.
      return new ActivityAddArtsAwardBinding((LinearLayout) rootView, awardName, cvInfo,
          getAwardDate, statusBarView, tbTool, tvSave);
    }
    // getResourceName gives a name of the form package:id/entry; for example, the name ends in
    // id/tv_save when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
