/*
 * Wraps the db-test layout in a typed holder of two views. inflate builds the tree from the layout
 * resource and passes the root to bind, which finds container and control_panel by ID. bind
 * returns a binding only when both exist and otherwise throws with the missing ID.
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

import org.cyvenor.player.controlpanel.ControlPanel;

public final class ActivityDbTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ControlPanel controlPanel;

    private ActivityDbTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container, @NonNull ControlPanel controlPanel) {
        this.rootView = rootView;
        this.container = container;
        this.controlPanel = controlPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDbTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDbTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root rather than parent. With
        // attachToParent true the root is added by hand, so parent must be non-null.
        View root = inflater.inflate(R.layout.activity_db_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDbTestBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up; if container is missing, control_panel is never checked
        // and the message names container.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.control_panel;
            ControlPanel controlPanel = ViewBindings.findChildViewById(rootView, id);
            if (controlPanel == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout for this cast, or it throws
            // ClassCastException.
            return new ActivityDbTestBinding((ConstraintLayout) rootView, container, controlPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
