/*
 * Wraps the artists-management layout in a typed holder. inflate builds the view tree from its
 * layout resource and passes the root to bind. bind finds the indicator, status bar view, title
 * bar and pager by ID, and either returns a binding holding all four or throws. Each field of a
 * returned binding is non-null and points into the tree that getRoot returns.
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

public final class ActivityArtistsManagementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TitleBar tbTool;

    @NonNull
    public final ViewPager2 vp;

    private ActivityArtistsManagementBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator indicator, @NonNull View statusBarView,
            @NonNull TitleBar tbTool, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.statusBarView = statusBarView;
        this.tbTool = tbTool;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtistsManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtistsManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent.
        // Attaching is then done by hand, and that needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_artists_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtistsManagementBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so after a break it names the first view not found; no
        // lookups run after that one.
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

            id = R.id.tb_tool;
            TitleBar tbTool = ViewBindings.findChildViewById(rootView, id);
            if (tbTool == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new ActivityArtistsManagementBinding((ConstraintLayout) rootView, indicator,
                    statusBarView, tbTool, vp);
        }
        // For example, with the indicator present but status_bar_view absent, id is
        // R.id.status_bar_view and the message ends with its full resource name,
        // package:id/status_bar_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
