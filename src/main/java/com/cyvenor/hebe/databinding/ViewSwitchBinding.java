/*
 * Wraps the view_switch layout. Its FrameLayout root is exposed both by getRoot and as switchRoot,
 * alongside the single child text view found in bind. The inflate overloads build the layout and
 * hand its root to bind. A root that is not a FrameLayout fails the cast, and a missing
 * switch_text ends bind with a NullPointerException naming that id.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class ViewSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout switchRoot;

  @NonNull
  public final TextView switchText;

  private ViewSwitchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout switchRoot,
      @NonNull TextView switchText) {
    this.rootView = rootView;
    this.switchRoot = switchRoot;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets parent supply layout parameters while
    // attaching only on request. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      FrameLayout switchRoot = (FrameLayout) rootView;

      id = R.id.switch_text;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      return new ViewSwitchBinding((FrameLayout) rootView, switchRoot, switchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
