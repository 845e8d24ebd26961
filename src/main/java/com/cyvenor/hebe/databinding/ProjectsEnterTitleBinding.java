/*
 * Binds the projects_enter_title layout: a ConstraintLayout root holding a BoldTextView, with the
 * root also exposed as projectsEnter. Callers either inflate a new tree or bind an existing one.
 * They get the binding only when the title view is found; otherwise bind throws.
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

public final class ProjectsEnterTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView enterTitle;

  @NonNull
  public final ConstraintLayout projectsEnter;

  private ProjectsEnterTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView enterTitle, @NonNull ConstraintLayout projectsEnter) {
    this.rootView = rootView;
    this.enterTitle = enterTitle;
    this.projectsEnter = projectsEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectsEnterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsEnterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.projects_enter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsEnterTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can report which required view was
    // missing.
    missingId: {
      id = R.id.enterTitle;
      BoldTextView enterTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterTitle == null) {
        break missingId;
      }

      // projectsEnter is the root itself rather than a separate child, so it and getRoot() return
      // the same object.
      ConstraintLayout projectsEnter = (ConstraintLayout) rootView;

      return new ProjectsEnterTitleBinding((ConstraintLayout) rootView, enterTitle, projectsEnter);
    }
    // Reached only through break. getResourceName turns the numeric id into a readable name such
    // as package:id/enterTitle for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
