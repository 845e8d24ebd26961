/*
 * Gives typed access to the pop_offline_annunciate layout: a close image, cancel and ensure texts
 * and a bold title, held under a CardView root. Both inflate overloads feed the inflated root into
 * bind. bind looks up the four children one by one and builds the binding through the private
 * constructor only when each lookup returns a view.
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

public final class PopOfflineAnnunciateBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the root to it; a root of a different class throws
   * ClassCastException there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final BoldTextView tvTitle;

  private PopOfflineAnnunciateBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvEnsure, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOfflineAnnunciateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOfflineAnnunciateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent without
    // adding it. addView below does the attach only when requested, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_offline_annunciate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOfflineAnnunciateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the break leaves it pointing at the
    // view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopOfflineAnnunciateBinding((CardView) rootView, ivClose, tvCancel, tvEnsure,
          tvTitle);
    }
    // Builds the message from the resource name and throws NullPointerException, so bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
