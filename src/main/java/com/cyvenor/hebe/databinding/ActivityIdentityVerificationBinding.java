/*
 * Wraps the identity-verification layout in a typed holder. inflate builds the tree from the
 * layout resource and passes its root to bind, which finds fragment_container, status_bar_view and
 * titleBar by ID in that order. A binding is made only if all three are found, so none of its
 * fields is null; otherwise bind throws naming the first missing ID.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityIdentityVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TitleBar titleBar;

    private ActivityIdentityVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull View statusBarView,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root has no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root rather than parent, which
        // bind needs. Attaching is then manual and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_identity_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentityVerificationBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break leaves it naming the view not found.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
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

            return new ActivityIdentityVerificationBinding((ConstraintLayout) rootView,
                    fragmentContainer, statusBarView, titleBar);
        }
        // For example, with fragment_container present but status_bar_view absent, id is
        // R.id.status_bar_view and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
