/*
 * Binds the views of the activity_add_arts_work layout to typed final fields, so callers reach
 * them without their own id lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind on a root that is already inflated. bind resolves all
 * sixteen required ids before it runs the private constructor, so a finished binding never holds a
 * null field. If a view is absent, bind throws a NullPointerException that names the first missing
 * id. The root must be a LinearLayout.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.DashedInputView;
import com.cyvenor.hebe.view.TitleBar;

/**
 * Instances are immutable: every field is final and is set once by the private constructor.
 */
public final class ActivityAddArtsWorkBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the layout root to that class; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvInfo;

  /**
   * findChildViewById returns whatever type the assignment asks for, so the view with id
   * div_works_other must be a DashedInputView or a subclass, or a ClassCastException is thrown
   * inside bind.
   */
  @NonNull
  public final DashedInputView divWorksOther;

  @NonNull
  public final TextView photoExcitingCharacterDes;

  @NonNull
  public final TextView playPlatform;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final ImageView rolePic;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar tbTool;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWorksTitle;

  @NonNull
  public final TextView workDirector;

  @NonNull
  public final TextView workName;

  @NonNull
  public final TextView workPlayDate;

  @NonNull
  public final ImageView workPlayed;

  @NonNull
  public final TextView workPlayer;

  @NonNull
  public final TextView workType;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityAddArtsWorkBinding(@NonNull LinearLayout rootView, @NonNull CardView cvInfo,
      @NonNull DashedInputView divWorksOther, @NonNull TextView photoExcitingCharacterDes,
      @NonNull TextView playPlatform, @NonNull TextView roleName, @NonNull ImageView rolePic,
      @NonNull View statusBarView, @NonNull TitleBar tbTool, @NonNull TextView tvSave,
      @NonNull TextView tvWorksTitle, @NonNull TextView workDirector, @NonNull TextView workName,
      @NonNull TextView workPlayDate, @NonNull ImageView workPlayed, @NonNull TextView workPlayer,
      @NonNull TextView workType) {
    this.rootView = rootView;
    this.cvInfo = cvInfo;
    this.divWorksOther = divWorksOther;
    this.photoExcitingCharacterDes = photoExcitingCharacterDes;
    this.playPlatform = playPlatform;
    this.roleName = roleName;
    this.rolePic = rolePic;
    this.statusBarView = statusBarView;
    this.tbTool = tbTool;
    this.tvSave = tvSave;
    this.tvWorksTitle = tvWorksTitle;
    this.workDirector = workDirector;
    this.workName = workName;
    this.workPlayDate = workPlayDate;
    this.workPlayed = workPlayed;
    this.workPlayer = workPlayer;
    this.workType = workType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddArtsWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the returned root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddArtsWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but
    // attachToRoot stays false so inflate returns the layout root itself rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_arts_work, parent, false);
    // parent is dereferenced here, so a caller that passes true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name, so when several views are missing the reported
   * one is the alphabetically first missing id.
   */
  @NonNull
  public static ActivityAddArtsWorkBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if cv_info is found but div_works_other is not, id still holds
      // R.id.div_works_other when that lookup breaks out, and that is the name reported.
      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.div_works_other;
      DashedInputView divWorksOther = ViewBindings.findChildViewById(rootView, id);
      if (divWorksOther == null) {
        break missingId;
      }

      id = R.id.photo_exciting_character_des;
      TextView photoExcitingCharacterDes = ViewBindings.findChildViewById(rootView, id);
      if (photoExcitingCharacterDes == null) {
        break missingId;
      }

      id = R.id.play_platform;
      TextView playPlatform = ViewBindings.findChildViewById(rootView, id);
      if (playPlatform == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.role_pic;
      ImageView rolePic = ViewBindings.findChildViewById(rootView, id);
      if (rolePic == null) {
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

      id = R.id.tv_works_title;
      TextView tvWorksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksTitle == null) {
        break missingId;
      }

      id = R.id.work_director;
      TextView workDirector = ViewBindings.findChildViewById(rootView, id);
      if (workDirector == null) {
        break missingId;
      }

      id = R.id.work_name;
      TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      id = R.id.work_play_date;
      TextView workPlayDate = ViewBindings.findChildViewById(rootView, id);
      if (workPlayDate == null) {
        break missingId;
      }

      id = R.id.work_played;
      ImageView workPlayed = ViewBindings.findChildViewById(rootView, id);
      if (workPlayed == null) {
        break missingId;
      }

      id = R.id.work_player;
      TextView workPlayer = ViewBindings.findChildViewById(rootView, id);
      if (workPlayer == null) {
        break missingId;
      }

      id = R.id.work_type;
      TextView workType = ViewBindings.findChildViewById(rootView, id);
      if (workType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAddArtsWorkBinding((LinearLayout) rootView, cvInfo, divWorksOther,
          photoExcitingCharacterDes, playPlatform, roleName, rolePic, statusBarView, tbTool,
          tvSave, tvWorksTitle, workDirector, workName, workPlayDate, workPlayed, workPlayer,
          workType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // work_type gives a message ending in id/work_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind or inflate time, so no caller ever gets a binding with a partly filled set of
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
