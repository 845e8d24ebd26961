/*
 * Binds the social_account_show_layout, whose LinearLayout root holds a close button and four
 * named sets: little_red_book, other, sina and tiktok. Each set has a BoldTextView, an ImageView
 * whose id ends in _copy, and a LinearLayout whose id starts with vg_. Both inflate overloads
 * build the tree and pass its root to bind. bind checks the thirteen ids one by one and either
 * builds the binding with all of them or throws for the first one absent. The fields are final and
 * set only from found views, so callers can use them without null checks.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class SocialAccountShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BoldTextView littleRedBook;

  @NonNull
  public final ImageView littleRedBookCopy;

  @NonNull
  public final BoldTextView other;

  @NonNull
  public final ImageView otherCopy;

  @NonNull
  public final BoldTextView sina;

  @NonNull
  public final ImageView sinaCopy;

  @NonNull
  public final BoldTextView tiktok;

  @NonNull
  public final ImageView tiktokCopy;

  @NonNull
  public final LinearLayout vgLittleRedBook;

  @NonNull
  public final LinearLayout vgOther;

  @NonNull
  public final LinearLayout vgSina;

  @NonNull
  public final LinearLayout vgTiktok;

  /**
   * Only reached from bind after every lookup has succeeded, which is why each argument can be
   * marked non-null.
   */
  private SocialAccountShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull BoldTextView littleRedBook,
      @NonNull ImageView littleRedBookCopy, @NonNull BoldTextView other,
      @NonNull ImageView otherCopy, @NonNull BoldTextView sina, @NonNull ImageView sinaCopy,
      @NonNull BoldTextView tiktok, @NonNull ImageView tiktokCopy,
      @NonNull LinearLayout vgLittleRedBook, @NonNull LinearLayout vgOther,
      @NonNull LinearLayout vgSina, @NonNull LinearLayout vgTiktok) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.littleRedBook = littleRedBook;
    this.littleRedBookCopy = littleRedBookCopy;
    this.other = other;
    this.otherCopy = otherCopy;
    this.sina = sina;
    this.sinaCopy = sinaCopy;
    this.tiktok = tiktok;
    this.tiktokCopy = tiktokCopy;
    this.vgLittleRedBook = vgLittleRedBook;
    this.vgOther = vgOther;
    this.vgSina = vgSina;
    this.vgTiktok = vgTiktok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialAccountShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialAccountShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching is left to the check below. A
    // true attachToParent therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.social_account_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialAccountShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order below and stop at the first null. id always holds the id
    // being tried, so the throw after the block names exactly that view.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.little_red_book;
      BoldTextView littleRedBook = ViewBindings.findChildViewById(rootView, id);
      if (littleRedBook == null) {
        break missingId;
      }

      id = R.id.little_red_book_copy;
      ImageView littleRedBookCopy = ViewBindings.findChildViewById(rootView, id);
      if (littleRedBookCopy == null) {
        break missingId;
      }

      id = R.id.other;
      BoldTextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_copy;
      ImageView otherCopy = ViewBindings.findChildViewById(rootView, id);
      if (otherCopy == null) {
        break missingId;
      }

      id = R.id.sina;
      BoldTextView sina = ViewBindings.findChildViewById(rootView, id);
      if (sina == null) {
        break missingId;
      }

      id = R.id.sina_copy;
      ImageView sinaCopy = ViewBindings.findChildViewById(rootView, id);
      if (sinaCopy == null) {
        break missingId;
      }

      id = R.id.tiktok;
      BoldTextView tiktok = ViewBindings.findChildViewById(rootView, id);
      if (tiktok == null) {
        break missingId;
      }

      id = R.id.tiktok_copy;
      ImageView tiktokCopy = ViewBindings.findChildViewById(rootView, id);
      if (tiktokCopy == null) {
        break missingId;
      }

      // The vg_ containers are checked after all text and _copy views. If both tiktok_copy and
      // vg_sina were missing, the message would name tiktok_copy, the earlier of the two.
      id = R.id.vg_little_red_book;
      LinearLayout vgLittleRedBook = ViewBindings.findChildViewById(rootView, id);
      if (vgLittleRedBook == null) {
        break missingId;
      }

      id = R.id.vg_other;
      LinearLayout vgOther = ViewBindings.findChildViewById(rootView, id);
      if (vgOther == null) {
        break missingId;
      }

      id = R.id.vg_sina;
      LinearLayout vgSina = ViewBindings.findChildViewById(rootView, id);
      if (vgSina == null) {
        break missingId;
      }

      id = R.id.vg_tiktok;
      LinearLayout vgTiktok = ViewBindings.findChildViewById(rootView, id);
      if (vgTiktok == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SocialAccountShowLayoutBinding((LinearLayout) rootView, closeButton, littleRedBook, littleRedBookCopy, other, otherCopy, sina, sinaCopy, tiktok, tiktokCopy, vgLittleRedBook, vgOther, vgSina, vgTiktok);
    }
    // Reached only via break. getResourceName gives a name such as package:id/vg_sina for the
    // failed id, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
