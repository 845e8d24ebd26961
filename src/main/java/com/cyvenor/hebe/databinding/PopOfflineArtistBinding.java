/*
 * Binds the pop_offline_artist layout: a CardView root holding an inner card, an avatar image, a
 * close image, an ensure text and two bold texts for a name and a title. inflate produces the view
 * tree, and bind resolves the six children by id in a fixed order. The binding is created only
 * when every one is found, and getRoot returns the outer CardView.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopOfflineArtistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * An inner CardView found by id under the root, separate from the root card returned by getRoot.
   */
  @NonNull
  public final CardView cvArtist;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final BoldTextView tvTitle;

  private PopOfflineArtistBinding(@NonNull CardView rootView, @NonNull CardView cvArtist,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull TextView tvEnsure,
      @NonNull BoldTextView tvName, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.cvArtist = cvArtist;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvEnsure = tvEnsure;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOfflineArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfflineArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root joins it through addView,
    // which requires the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_offline_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfflineArtistBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and stop at the first miss. If iv_avatar and tv_name were both
    // absent, the break happens at iv_avatar and only that name reaches the exception message.
    missingId: {
      id = R.id.cv_artist;
      CardView cvArtist = ViewBindings.findChildViewById(rootView, id);
      if (cvArtist == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views are non-null here, matching the NonNull fields.
      return new PopOfflineArtistBinding((CardView) rootView, cvArtist, ivAvatar, ivClose,
          tvEnsure, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
