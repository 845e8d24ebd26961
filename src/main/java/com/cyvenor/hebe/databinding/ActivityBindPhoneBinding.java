/*
 * Wraps the bind-phone layout in a typed holder of ten view references. inflate builds the tree
 * from the layout resource and passes its root to bind. bind resolves each view by ID, including
 * two Input fields, two TextViews, a button and two containers, and returns a binding only if all
 * are found. A missing view ends the lookup with an exception naming its ID, so a binding never
 * holds a null field. getRoot hands back the ConstraintLayout root under which every field was
 * found.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.Input;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivityBindPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button confirm;

    @NonNull
    public final ConstraintLayout copyrightContainer;

    @NonNull
    public final TextView license;

    @NonNull
    public final LinearLayout licenseContainer;

    @NonNull
    public final Input mobileInput;

    @NonNull
    public final Input smsCodeInput;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tips;

    @NonNull
    public final BoldTextView title;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private, so the only way to get a binding is through bind, directly or via inflate, which
     * guarantees every argument was found.
     */
    private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button confirm, @NonNull ConstraintLayout copyrightContainer,
            @NonNull TextView license, @NonNull LinearLayout licenseContainer,
            @NonNull Input mobileInput, @NonNull Input smsCodeInput, @NonNull View statusBarView,
            @NonNull TextView tips, @NonNull BoldTextView title, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.copyrightContainer = copyrightContainer;
        this.license = license;
        this.licenseContainer = licenseContainer;
        this.mobileInput = mobileInput;
        this.smsCodeInput = smsCodeInput;
        this.statusBarView = statusBarView;
        this.tips = tips;
        this.title = title;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout's root instead of
        // parent, which bind requires. When attachToParent is true the root is added by hand, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Records the ID of the current lookup; a break leaves it at the first view that was not
        // found.
        int id;
        missingId: {
            // Views are checked in constructor order, confirm first and titleBar last, and the
            // first null one stops the rest from being checked.
            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.copyright_container;
            ConstraintLayout copyrightContainer = ViewBindings.findChildViewById(rootView, id);
            if (copyrightContainer == null) {
                break missingId;
            }

            id = R.id.license;
            TextView license = ViewBindings.findChildViewById(rootView, id);
            if (license == null) {
                break missingId;
            }

            id = R.id.licenseContainer;
            LinearLayout licenseContainer = ViewBindings.findChildViewById(rootView, id);
            if (licenseContainer == null) {
                break missingId;
            }

            id = R.id.mobileInput;
            Input mobileInput = ViewBindings.findChildViewById(rootView, id);
            if (mobileInput == null) {
                break missingId;
            }

            id = R.id.smsCodeInput;
            Input smsCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeInput == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.title;
            BoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityBindPhoneBinding((ConstraintLayout) rootView, confirm,
                    copyrightContainer, license, licenseContainer, mobileInput, smsCodeInput,
                    statusBarView, tips, title, titleBar);
        }
        // For example, if confirm through status_bar_view are found but tips is absent, id is
        // R.id.tips and the exception reads the prefix followed by a full name such as
        // package:id/tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
