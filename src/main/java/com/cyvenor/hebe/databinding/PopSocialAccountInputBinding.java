/*
 * Binds the pop_social_account_input layout, whose root is a LinearLayout. The layout holds four
 * EditText fields, each paired with a bold label, plus cancel and complete texts, a title and a
 * line view. inflate builds the view tree and passes its root to bind. bind checks all twelve
 * children in a fixed order and builds the binding only when none is missing, so code that reads
 * the four inputs can rely on every field being set.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopSocialAccountInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLittleRedBook;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final EditText etSina;

  @NonNull
  public final EditText etTiktok;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final BoldTextView tvFloatTitle;

  @NonNull
  public final BoldTextView tvLittleRedBook;

  @NonNull
  public final BoldTextView tvOther;

  @NonNull
  public final BoldTextView tvSina;

  @NonNull
  public final BoldTextView tvTiktok;

  @NonNull
  public final View viewLine;

  /**
   * Takes the twelve children in the same order bind looks them up: the four EditTexts, the two
   * action texts, the title, the four labels and the line view. Only bind calls it, after every
   * null check has passed.
   */
  private PopSocialAccountInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLittleRedBook, @NonNull EditText etOther, @NonNull EditText etSina,
      @NonNull EditText etTiktok, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull BoldTextView tvFloatTitle, @NonNull BoldTextView tvLittleRedBook,
      @NonNull BoldTextView tvOther, @NonNull BoldTextView tvSina, @NonNull BoldTextView tvTiktok,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etLittleRedBook = etLittleRedBook;
    this.etOther = etOther;
    this.etSina = etSina;
    this.etTiktok = etTiktok;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFloatTitle = tvFloatTitle;
    this.tvLittleRedBook = tvLittleRedBook;
    this.tvOther = tvOther;
    this.tvSina = tvSina;
    this.tvTiktok = tvTiktok;
    this.viewLine = viewLine;
  }

  /**
   * Returned as LinearLayout, the root's actual type, so callers can change its orientation or
   * children without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSocialAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root is created without container layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSocialAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflater only takes layout params from the parent. The
    // optional addView below does the actual attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_social_account_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks only below rootView. A root that is not a ViewGroup therefore fails on
   * the first lookup, et_little_red_book, before any of the others are tried.
   */
  @NonNull
  public static PopSocialAccountInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Example: all four EditTexts plus tv_cancel and tv_complete are found, but tv_float_title is
    // missing. id equals R.id.tv_float_title at the break, the remaining five lookups are skipped,
    // and only that name appears in the message.
    missingId: {
      id = R.id.et_little_red_book;
      EditText etLittleRedBook = ViewBindings.findChildViewById(rootView, id);
      if (etLittleRedBook == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.et_sina;
      EditText etSina = ViewBindings.findChildViewById(rootView, id);
      if (etSina == null) {
        break missingId;
      }

      id = R.id.et_tiktok;
      EditText etTiktok = ViewBindings.findChildViewById(rootView, id);
      if (etTiktok == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_float_title;
      BoldTextView tvFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTitle == null) {
        break missingId;
      }

      id = R.id.tv_little_red_book;
      BoldTextView tvLittleRedBook = ViewBindings.findChildViewById(rootView, id);
      if (tvLittleRedBook == null) {
        break missingId;
      }

      id = R.id.tv_other;
      BoldTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      BoldTextView tvSina = ViewBindings.findChildViewById(rootView, id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tv_tiktok;
      BoldTextView tvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktok == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element is a LinearLayout. Any other
      // root throws ClassCastException after all twelve lookups have succeeded.
      return new PopSocialAccountInputBinding((LinearLayout) rootView, etLittleRedBook, etOther,
          etSina, etTiktok, tvCancel, tvComplete, tvFloatTitle, tvLittleRedBook, tvOther, tvSina,
          tvTiktok, viewLine);
    }
    // getResourceName gives the full name of the id held at the break, of the form
    // package:id/entry, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
