/*
 * Holds typed references to the views of the item_film_info layout, so callers can fill them
 * without repeated lookups. Either inflate overload creates the layout and hands the root to bind.
 * bind can also wrap a view that was inflated elsewhere. It resolves each required child by ID and
 * passes them all to the private constructor. Any missing child stops it with a
 * NullPointerException that names that ID, so a constructed binding never holds a null view.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemFilmInfoBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; the container field points to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView company;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout coverContainer;

    @NonNull
    public final TextView cycle;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final ImageView filmCover;

    @NonNull
    public final BoldTextView filmName;

    @NonNull
    public final ImageView filmState;

    @NonNull
    public final BoldTextView filmTag;

    @NonNull
    public final ImageView filmType;

    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final BoldTextView timeAndLocation;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
     */
    private ItemFilmInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView company,
            @NonNull ConstraintLayout container, @NonNull FrameLayout coverContainer,
            @NonNull TextView cycle, @NonNull TextView endTime, @NonNull ImageView filmCover,
            @NonNull BoldTextView filmName, @NonNull ImageView filmState,
            @NonNull BoldTextView filmTag, @NonNull ImageView filmType,
            @NonNull LinearLayout tagContainer, @NonNull BoldTextView timeAndLocation) {
        this.rootView = rootView;
        this.company = company;
        this.container = container;
        this.coverContainer = coverContainer;
        this.cycle = cycle;
        this.endTime = endTime;
        this.filmCover = filmCover;
        this.filmName = filmName;
        this.filmState = filmState;
        this.filmTag = filmTag;
        this.filmType = filmType;
        this.tagContainer = tagContainer;
        this.timeAndLocation = timeAndLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilmInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilmInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below, while parent still
        // supplies the root's layout params. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_film_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding for the new root in both cases, not one for the parent.
        return bind(root);
    }

    @NonNull
    public static ItemFilmInfoBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID for the error message.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it holds the ID that failed. Lookups
            // run in this order, so the first missing view in this sequence is the one reported.
            id = R.id.company;
            TextView company = ViewBindings.findChildViewById(rootView, id);
            if (company == null) {
                break missingId;
            }

            // The container is the root itself, so it is cast rather than looked up; a root of
            // another type fails here with ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.coverContainer;
            FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverContainer == null) {
                break missingId;
            }

            id = R.id.cycle;
            TextView cycle = ViewBindings.findChildViewById(rootView, id);
            if (cycle == null) {
                break missingId;
            }

            id = R.id.endTime;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.filmCover;
            ImageView filmCover = ViewBindings.findChildViewById(rootView, id);
            if (filmCover == null) {
                break missingId;
            }

            id = R.id.filmName;
            BoldTextView filmName = ViewBindings.findChildViewById(rootView, id);
            if (filmName == null) {
                break missingId;
            }

            id = R.id.filmState;
            ImageView filmState = ViewBindings.findChildViewById(rootView, id);
            if (filmState == null) {
                break missingId;
            }

            id = R.id.filmTag;
            BoldTextView filmTag = ViewBindings.findChildViewById(rootView, id);
            if (filmTag == null) {
                break missingId;
            }

            id = R.id.filmType;
            ImageView filmType = ViewBindings.findChildViewById(rootView, id);
            if (filmType == null) {
                break missingId;
            }

            id = R.id.tagContainer;
            LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            id = R.id.timeAndLocation;
            BoldTextView timeAndLocation = ViewBindings.findChildViewById(rootView, id);
            if (timeAndLocation == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found their view.
            return new ItemFilmInfoBinding((ConstraintLayout) rootView, company, container,
                    coverContainer, cycle, endTime, filmCover, filmName, filmState, filmTag,
                    filmType, tagContainer, timeAndLocation);
        }
        // Reached only through a break. getResourceName turns the failed ID into its full
        // package:type/entry name, for example one ending in id/cycle when the cycle view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
