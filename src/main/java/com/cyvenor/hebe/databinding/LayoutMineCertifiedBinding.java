/*
 * Binds the certified-user card layout. inflate builds the tree from layout_mine_certified and
 * passes its root to bind, which looks up five required children by id and stores them with the
 * root in final fields. The root CardView doubles as cvCertifiedContianer, so both references
 * point to one view. A layout lacking any child fails in bind with a NullPointerException naming
 * that id, instead of returning a binding with null fields.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class LayoutMineCertifiedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCertifiedContianer;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvRoleBased;

  @NonNull
  public final BoldTextView tvIam;

  @NonNull
  public final BoldTextView tvRole;

  private LayoutMineCertifiedBinding(@NonNull CardView rootView,
      @NonNull CardView cvCertifiedContianer, @NonNull ImageView ivSwitch, @NonNull View line,
      @NonNull RecyclerView rvRoleBased, @NonNull BoldTextView tvIam, @NonNull BoldTextView tvRole) {
    this.rootView = rootView;
    this.cvCertifiedContianer = cvCertifiedContianer;
    this.ivSwitch = ivSwitch;
    this.line = line;
    this.rvRoleBased = rvRoleBased;
    this.tvIam = tvIam;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies LayoutParams, and the addView
    // below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_certified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineCertifiedBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after breaking out of the labelled block, it still
    // holds the id that was not found.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below the
      // view it is given.
      CardView cvCertifiedContianer = (CardView) rootView;

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_role_based;
      RecyclerView rvRoleBased = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleBased == null) {
        break missingId;
      }

      id = R.id.tv_iam;
      BoldTextView tvIam = ViewBindings.findChildViewById(rootView, id);
      if (tvIam == null) {
        break missingId;
      }

      id = R.id.tv_role;
      BoldTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new LayoutMineCertifiedBinding((CardView) rootView, cvCertifiedContianer, ivSwitch,
          line, rvRoleBased, tvIam, tvRole);
    }
    // Turns the failing numeric id into its resource name, e.g. one ending in id/iv_switch, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
