/*
 * Inflates or binds the pop_web layout, an AspectRatioLayout root holding a single HebeWebView.
 * bind requires that one child and otherwise throws a NullPointerException naming the webView ID.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.ui.web.HebeWebView;
import com.cyvenor.hebe.view.AspectRatioLayout;

public final class PopWebBinding implements ViewBinding {
  @NonNull
  private final AspectRatioLayout rootView;

  /**
   * The only child this binding exposes; any setup of the web view is done through this field.
   */
  @NonNull
  public final HebeWebView webView;

  private PopWebBinding(@NonNull AspectRatioLayout rootView, @NonNull HebeWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the parent, if any, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.pop_web, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWebBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure always reports webView.
    missingId: {
      id = R.id.webView;
      HebeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails if the root is not an AspectRatioLayout.
      return new PopWebBinding((AspectRatioLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
