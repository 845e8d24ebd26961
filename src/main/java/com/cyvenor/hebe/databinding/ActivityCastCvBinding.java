/*
 * Ties the cast-cv layout to a typed holder. inflate creates the view tree from the layout
 * resource and passes its root to bind. bind looks up indicator, status_bar_view, tb_tool and vp
 * in that order and builds a binding only when all four exist. A returned binding therefore never
 * has a null field, and getRoot gives the root they were found under.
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

public final class ActivityCastCvBinding implements ViewBinding {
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

    private ActivityCastCvBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityCastCvBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false builds the tree without parent layout params and leaves it
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCastCvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root rather than parent, so bind
        // receives the right view. Attaching happens by hand next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_cast_cv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCastCvBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried; each failed lookup breaks out with id still naming that view.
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

            // The cast requires the layout's root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new ActivityCastCvBinding((ConstraintLayout) rootView, indicator, statusBarView,
                    tbTool, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
