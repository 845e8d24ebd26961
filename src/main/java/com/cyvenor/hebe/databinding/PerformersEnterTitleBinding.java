/*
 * Binds performers_enter_title, a ConstraintLayout root containing a BoldTextView title. inflate
 * builds the tree and bind resolves enterTitle; if it is absent, bind throws with that id's
 * resource name. The root is exposed twice, through getRoot and through performersEnter.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PerformersEnterTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView enterTitle;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout performersEnter;

  private PerformersEnterTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView enterTitle, @NonNull ConstraintLayout performersEnter) {
    this.rootView = rootView;
    this.enterTitle = enterTitle;
    this.performersEnter = performersEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformersEnterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformersEnterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching happens once, via addView, and only when attachToParent
    // is true and parent is non-null.
    View root = inflater.inflate(R.layout.performers_enter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformersEnterTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enterTitle;
      // findChildViewById skips the root itself, so enterTitle must be a descendant; its class
      // must be BoldTextView or the assignment throws ClassCastException.
      BoldTextView enterTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterTitle == null) {
        break missingId;
      }

      // Cast only after enterTitle is found, so a wrong root type shows up as ClassCastException
      // only once the child check has passed.
      ConstraintLayout performersEnter = (ConstraintLayout) rootView;

      return new PerformersEnterTitleBinding((ConstraintLayout) rootView, enterTitle,
          performersEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
