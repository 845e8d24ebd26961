/*
 * Binds the fragment_all_photos_layout layout, a LinearLayout root holding the RecyclerView
 * allPhoto; bind returns the binding when that list is found and otherwise throws a
 * NullPointerException carrying its resource name.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class FragmentAllPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allPhoto;

  private FragmentAllPhotosLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allPhoto) {
    this.rootView = rootView;
    this.allPhoto = allPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is done separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPhotosLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    // Even with a single lookup, the labelled block keeps id set, so a break leads straight to the
    // shared error path.
    missingId: {
      id = R.id.all_photo;
      RecyclerView allPhoto = ViewBindings.findChildViewById(rootView, id);
      if (allPhoto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentAllPhotosLayoutBinding((LinearLayout) rootView, allPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
