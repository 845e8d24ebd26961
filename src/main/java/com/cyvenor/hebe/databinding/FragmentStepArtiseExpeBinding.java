/*
 * Wraps the fragment_step_artise_expe layout: a NestedScrollView root with a CardView, two
 * RecyclerViews and two TextViews. inflate produces the view, optionally adds it to the parent,
 * and calls bind. bind fetches the five children by id in a fixed order and builds the binding, or
 * throws a NullPointerException naming the first child it cannot find.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class FragmentStepArtiseExpeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final RecyclerView rvAddAwards;

  @NonNull
  public final RecyclerView rvAddWork;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  /**
   * Private, so instances come only from bind, which checks each child for null before calling it.
   */
  private FragmentStepArtiseExpeBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvCover, @NonNull RecyclerView rvAddAwards,
      @NonNull RecyclerView rvAddWork, @NonNull TextView tvNext, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.rvAddAwards = rvAddAwards;
    this.rvAddWork = rvAddWork;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepArtiseExpeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepArtiseExpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_step_artise_expe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepArtiseExpeBinding bind(@NonNull View rootView) {
    // A failed lookup records its id and breaks out to the error below.
    int id;
    // Five lookups run in order cv_cover, rv_add_awards, rv_add_work, tv_next, tv_pre; the first
    // that returns null sets id and skips the rest, e.g. a missing rv_add_work means tv_next is
    // never searched.
    missingId: {
      CardView cvCover = ViewBindings.findChildViewById(rootView, R.id.cv_cover);
      if (cvCover == null) {
        id = R.id.cv_cover;
        break missingId;
      }

      RecyclerView rvAddAwards = ViewBindings.findChildViewById(rootView, R.id.rv_add_awards);
      if (rvAddAwards == null) {
        id = R.id.rv_add_awards;
        break missingId;
      }

      // rvAddAwards and rvAddWork share a type, so swapping their ids would still compile and bind
      // the lists to each other's fields.
      RecyclerView rvAddWork = ViewBindings.findChildViewById(rootView, R.id.rv_add_work);
      if (rvAddWork == null) {
        id = R.id.rv_add_work;
        break missingId;
      }

      TextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tv_next);
      if (tvNext == null) {
        id = R.id.tv_next;
        break missingId;
      }

      TextView tvPre = ViewBindings.findChildViewById(rootView, R.id.tv_pre);
      if (tvPre == null) {
        id = R.id.tv_pre;
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only once
      // every child was found.
      return new FragmentStepArtiseExpeBinding((NestedScrollView) rootView, cvCover, rvAddAwards,
          rvAddWork, tvNext, tvPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
