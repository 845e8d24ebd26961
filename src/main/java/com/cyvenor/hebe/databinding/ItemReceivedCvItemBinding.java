/*
 * Wraps R.layout.item_received_cv_item, a CardView root exposed both through getRoot() and as
 * item. The root holds six required children: a plain View with id line, three BoldTextViews, a
 * plain TextView with id tv_biography, and a plain View with id v_red_dot. inflate and bind form a
 * single path: inflate only creates the tree, and bind resolves and checks each child before
 * building the immutable binding.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemReceivedCvItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind sets this to the root itself, so it is the same CardView that getRoot() returns.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final View line;

  @NonNull
  public final BoldTextView tvAlternative;

  /**
   * Unlike the other text fields here, this one is a plain TextView, so a BoldTextView in the
   * layout also fits since it is assigned without error.
   */
  @NonNull
  public final TextView tvBiography;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final BoldTextView tvReceived;

  @NonNull
  public final View vRedDot;

  /**
   * Reached only through bind, after every child has been found.
   */
  private ItemReceivedCvItemBinding(@NonNull CardView rootView, @NonNull CardView item,
      @NonNull View line, @NonNull BoldTextView tvAlternative, @NonNull TextView tvBiography,
      @NonNull BoldTextView tvName, @NonNull BoldTextView tvReceived, @NonNull View vRedDot) {
    this.rootView = rootView;
    this.item = item;
    this.line = line;
    this.tvAlternative = tvAlternative;
    this.tvBiography = tvBiography;
    this.tvName = tvName;
    this.tvReceived = tvReceived;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedCvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no layout params from a
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedCvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call and the attach is done by hand afterwards. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_received_cv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedCvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in the order line, tv_alternative, tv_biography, tv_name, tv_received,
    // v_red_dot. id holds the most recent one, so a break reports exactly the first that returned
    // null.
    missingId: {
      // ClassCastException here if the root is not a CardView; this happens before any child
      // lookup.
      CardView item = (CardView) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_alternative;
      // The result is cast to BoldTextView at this assignment, so a plain TextView with this id
      // throws here instead of reaching the null check.
      BoldTextView tvAlternative = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternative == null) {
        break missingId;
      }

      id = R.id.tv_biography;
      TextView tvBiography = ViewBindings.findChildViewById(rootView, id);
      if (tvBiography == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_received;
      BoldTextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      return new ItemReceivedCvItemBinding((CardView) rootView, item, line, tvAlternative,
          tvBiography, tvName, tvReceived, vRedDot);
    }
    // Converts the failing id to its full resource name for the exception message, for example one
    // ending in ":id/v_red_dot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
