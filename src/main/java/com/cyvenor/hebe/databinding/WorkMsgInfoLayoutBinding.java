/*
 * Exposes the views of work_msg_info_layout as typed fields on one object: several bold texts, a
 * flexible text, a back text and a plain divider view. The inflate overloads produce the layout
 * and route its root into bind. bind resolves nine ids in the alphabetical order of their names
 * and constructs the binding only when every one is found. The LinearLayout root is reachable only
 * through getRoot, not as a named field.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.FlexibleTextView;

public final class WorkMsgInfoLayoutBinding implements ViewBinding {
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
  public final TextView tvBack;

  /**
   * viewLine is typed as a plain View, so bind accepts any view class registered under view_line.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final BoldTextView workDirector;

  @NonNull
  public final BoldTextView workName;

  @NonNull
  public final BoldTextView workPlayer;

  /**
   * Reached only from bind, once all nine lookups have returned non-null views.
   */
  private WorkMsgInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlexibleTextView otherInfo, @NonNull BoldTextView playDate,
      @NonNull BoldTextView playPlatform, @NonNull BoldTextView roleName, @NonNull TextView tvBack,
      @NonNull View viewLine, @NonNull BoldTextView workDirector, @NonNull BoldTextView workName,
      @NonNull BoldTextView workPlayer) {
    this.rootView = rootView;
    this.otherInfo = otherInfo;
    this.playDate = playDate;
    this.playPlatform = playPlatform;
    this.roleName = roleName;
    this.tvBack = tvBack;
    this.viewLine = viewLine;
    this.workDirector = workDirector;
    this.workName = workName;
    this.workPlayer = workPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMsgInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMsgInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout parameters during inflation but is added to only when
    // attachToParent is true. A null parent with that flag set fails in addView.
    View root = inflater.inflate(R.layout.work_msg_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMsgInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each search, so a break leaves it on the missing view. For
      // example, with tv_back absent, four lookups succeed, the five later views are never
      // searched, and the message names tv_back.
      id = R.id.other_info;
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.work_director;
      BoldTextView workDirector = ViewBindings.findChildViewById(rootView, id);
      if (workDirector == null) {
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

      // The LinearLayout cast happens last. A wrong root type therefore surfaces as
      // ClassCastException only when every child was found.
      return new WorkMsgInfoLayoutBinding((LinearLayout) rootView, otherInfo, playDate, playPlatform,
          roleName, tvBack, viewLine, workDirector, workName, workPlayer);
    }
    // The resource name from getResourceName, not the numeric id, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
