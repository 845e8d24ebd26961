/*
 * Wraps the company-list layout in a typed holder. inflate builds the tree from the layout
 * resource and passes its root to bind, which looks up companyRecyclerView, refreshLayout (a
 * PageRefreshLayout), status_bar_view and titleBar by ID. A binding is returned only when all four
 * are found, so its fields are never null. The first missing one stops the search and is reported
 * in the exception, and getRoot returns the ConstraintLayout the views were found under.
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

import com.drake.brv.PageRefreshLayout;
import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityCompanyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView companyRecyclerView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TitleBar titleBar;

    private ActivityCompanyListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView companyRecyclerView,
            @NonNull PageRefreshLayout refreshLayout, @NonNull View statusBarView,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.companyRecyclerView = companyRecyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the layout's root, not parent, which bind
        // requires. The manual addView then attaches it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_company_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyListBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was missing.
        int id;
        missingId: {
            id = R.id.companyRecyclerView;
            RecyclerView companyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (companyRecyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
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

            // The cast holds only if the layout's root is a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new ActivityCompanyListBinding((ConstraintLayout) rootView, companyRecyclerView,
                    refreshLayout, statusBarView, titleBar);
        }
        // For example, if refreshLayout is absent, id is R.id.refreshLayout and the message ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
