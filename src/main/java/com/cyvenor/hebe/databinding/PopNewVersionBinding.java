/*
 * Wraps the pop_new_version layout in an object whose nine public fields point at its named child
 * views, so callers skip repeated id lookups. Both inflate overloads inflate the layout and hand
 * the root to bind. bind finds every required child and only then calls the private constructor,
 * so a binding exists only when all nine views were found. getRoot returns the top
 * ConstraintLayout for the caller to show.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopNewVersionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final BoldTextView negativeAction;

  @NonNull
  public final TextView percent;

  @NonNull
  public final BoldTextView positiveAction;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView version;

  private PopNewVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull FrameLayout close,
      @NonNull BoldTextView negativeAction, @NonNull TextView percent,
      @NonNull BoldTextView positiveAction, @NonNull BoldTextView title,
      @NonNull LinearLayout titleContainer, @NonNull TextView updateContent,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.close = close;
    this.negativeAction = negativeAction;
    this.percent = percent;
    this.positiveAction = positiveAction;
    this.title = title;
    this.titleContainer = titleContainer;
    this.updateContent = updateContent;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is left detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build fitting layout params for the root;
    // attaching is done separately by addView below. Asking to attach with a null parent fails at
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // naming the first view not found, and later views go unsearched. For example, if
    // action_container is found but close is not, id holds R.id.close when the break runs.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.negative_action;
      BoldTextView negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.positive_action;
      BoldTextView positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopNewVersionBinding((ConstraintLayout) rootView, actionContainer, close,
          negativeAction, percent, positiveAction, title, titleContainer, updateContent, version);
    }
    // Converts the failing id to its full resource name so the exception message names the absent
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
