/*
 * Gives typed access to the activity_news_detail layout's views: two LinearLayout title bars, back
 * and share controls in FrameLayout and ImageView forms, a background view, a BoldTextView title
 * and a HebeWebView. inflate produces the layout root without attaching it and hands it to bind.
 * bind resolves nine ids in a fixed order and constructs the binding only when all are present.
 * The first missing id ends the search and is thrown as a NullPointerException carrying its
 * resource name.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.ui.web.HebeWebView;
import com.cyvenor.hebe.view.BoldTextView;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView backTransparent;

  @NonNull
  public final FrameLayout share;

  @NonNull
  public final ImageView shareTransparent;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final View titleBarBackground;

  @NonNull
  public final LinearLayout titleBarTransparent;

  @NonNull
  public final HebeWebView webView;

  /**
   * Called only from bind once every reference has been checked, so each field is non-null for the
   * life of the binding.
   */
  private ActivityNewsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
      @NonNull ImageView backTransparent, @NonNull FrameLayout share,
      @NonNull ImageView shareTransparent, @NonNull BoldTextView title,
      @NonNull LinearLayout titleBar, @NonNull View titleBarBackground,
      @NonNull LinearLayout titleBarTransparent, @NonNull HebeWebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.backTransparent = backTransparent;
    this.share = share;
    this.shareTransparent = shareTransparent;
    this.title = title;
    this.titleBar = titleBar;
    this.titleBarBackground = titleBarBackground;
    this.titleBarTransparent = titleBarTransparent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that inflate returns the layout root rather than parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backTransparent;
      ImageView backTransparent = ViewBindings.findChildViewById(rootView, id);
      if (backTransparent == null) {
        break missingId;
      }

      id = R.id.share;
      FrameLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareTransparent;
      ImageView shareTransparent = ViewBindings.findChildViewById(rootView, id);
      if (shareTransparent == null) {
        break missingId;
      }

      id = R.id.title;
      // title must be a BoldTextView; any other view type under this id makes the assignment throw
      // ClassCastException.
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBarBackground;
      View titleBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackground == null) {
        break missingId;
      }

      id = R.id.titleBarTransparent;
      LinearLayout titleBarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTransparent == null) {
        break missingId;
      }

      id = R.id.webView;
      // webView is the last lookup, so the message names it only when the other eight views were
      // all found.
      HebeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityNewsDetailBinding((ConstraintLayout) rootView, back, backTransparent,
          share, shareTransparent, title, titleBar, titleBarBackground, titleBarTransparent,
          webView);
    }
    // Example: if titleBarBackground is absent, the lookups for back through titleBar pass and id
    // equals R.id.titleBarBackground. The message then carries its qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
