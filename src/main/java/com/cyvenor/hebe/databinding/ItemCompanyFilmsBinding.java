/*
 * Binds the item_company_films layout, whose whole content is one RecyclerView acting as both the
 * root and filmsRecyclerView. bind performs no ID searches, only a null check and a cast, and both
 * inflate overloads end by calling it.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvenor.hebe.R;

public final class ItemCompanyFilmsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView filmsRecyclerView;

  private ItemCompanyFilmsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView filmsRecyclerView) {
    this.rootView = rootView;
    this.filmsRecyclerView = filmsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyFilmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyFilmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_company_films, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyFilmsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView; the same view is cast again for
    // the root field, so both fields hold one object.
    RecyclerView filmsRecyclerView = (RecyclerView) rootView;

    return new ItemCompanyFilmsBinding((RecyclerView) rootView, filmsRecyclerView);
  }
}
