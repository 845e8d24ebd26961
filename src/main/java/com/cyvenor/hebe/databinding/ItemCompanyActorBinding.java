/*
 * Binds the item_company_actor card, exposing its cover image, bold name text and the root
 * CardView. inflate produces the view tree and passes it to bind, which resolves actorCover and
 * then actorName by ID and stops at the first that is absent. companyActorContainer and the
 * private rootView are the same card.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemCompanyActorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView actorCover;

  @NonNull
  public final BoldTextView actorName;

  @NonNull
  public final CardView companyActorContainer;

  private ItemCompanyActorBinding(@NonNull CardView rootView, @NonNull ImageView actorCover,
      @NonNull BoldTextView actorName, @NonNull CardView companyActorContainer) {
    this.rootView = rootView;
    this.actorCover = actorCover;
    this.actorName = actorName;
    this.companyActorContainer = companyActorContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyActorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_actor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyActorBinding bind(@NonNull View rootView) {
    int id;
    // A break carries control past the return to the error path with id still naming the lookup
    // that failed; if actorCover is missing, actorName is never searched.
    missingId: {
      id = R.id.actorCover;
      ImageView actorCover = ViewBindings.findChildViewById(rootView, id);
      if (actorCover == null) {
        break missingId;
      }

      id = R.id.actorName;
      BoldTextView actorName = ViewBindings.findChildViewById(rootView, id);
      if (actorName == null) {
        break missingId;
      }

      // Cast rather than looked up because the container is the layout root; a root that is not a
      // CardView throws ClassCastException.
      CardView companyActorContainer = (CardView) rootView;

      return new ItemCompanyActorBinding((CardView) rootView, actorCover, actorName,
          companyActorContainer);
    }
    // The message names the missing view by its resource name, for example one ending in
    // id/actorName when only the cover was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
