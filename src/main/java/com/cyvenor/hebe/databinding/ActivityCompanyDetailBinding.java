/*
 * Pairs the company-detail layout with a typed holder of three views. inflate builds the tree from
 * the layout resource and passes its root to bind, which resolves detailRecyclerView,
 * status_bar_view and titleBar by ID in that order. A binding is created only if all three are
 * found; otherwise bind throws with the missing ID's resource name.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityCompanyDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView detailRecyclerView;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TitleBar titleBar;

    private ActivityCompanyDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView detailRecyclerView, @NonNull View statusBarView,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.detailRecyclerView = detailRecyclerView;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, not parent. Attaching is
        // done by hand and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so a break reports the first absent view.
        int id;
        missingId: {
            id = R.id.detailRecyclerView;
            RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (detailRecyclerView == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; another root type throws
            // ClassCastException instead of the missing-view exception.
            return new ActivityCompanyDetailBinding((ConstraintLayout) rootView,
                    detailRecyclerView, statusBarView, titleBar);
        }
        // For example, if detailRecyclerView is absent, no later lookup runs and the message names
        // detailRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
