/*
 * Connects the combination-search-result layout to a typed holder. inflate builds the view tree
 * from the layout resource and hands the root to bind, which finds indicator, status_bar_view,
 * titleBar and viewpager by ID. A binding is made only when all four are present, so its public
 * fields are never null; otherwise bind throws, naming the first ID it could not find. getRoot
 * returns the root all four were found under.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCombinationSearchResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager2 viewpager;

    private ActivityCombinationSearchResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator indicator, @NonNull View statusBarView,
            @NonNull TitleBar titleBar, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCombinationSearchResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root carries no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCombinationSearchResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's root instead of parent,
        // and bind casts that root. If attachToParent is true the root is added here, and parent
        // must be non-null.
        View root = inflater.inflate(R.layout.activity_combination_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCombinationSearchResultBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error after a break names the view that was missing.
        int id;
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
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

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityCombinationSearchResultBinding((ConstraintLayout) rootView,
                    indicator, statusBarView, titleBar, viewpager);
        }
        // For example, with indicator and status_bar_view found but titleBar missing, id is
        // R.id.titleBar and its full resource name, package:id/titleBar, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
