/*
 * Binds the item_company_actors layout, whose root is a lone RecyclerView, so actorsRecyclerView
 * and the root are one object. There are no child lookups: bind only checks for null and casts,
 * and inflate feeds its newly inflated view into bind.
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

public final class ItemCompanyActorsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView actorsRecyclerView;

  private ItemCompanyActorsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView actorsRecyclerView) {
    this.rootView = rootView;
    this.actorsRecyclerView = actorsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyActorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyActorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_actors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyActorsBinding bind(@NonNull View rootView) {
    // Guards the annotated parameter at runtime, so a null argument fails at once with a message
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a RecyclerView makes this cast throw ClassCastException.
    RecyclerView actorsRecyclerView = (RecyclerView) rootView;

    return new ItemCompanyActorsBinding((RecyclerView) rootView, actorsRecyclerView);
  }
}
