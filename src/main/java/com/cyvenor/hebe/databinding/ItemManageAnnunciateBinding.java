/*
 * Collects the views of the item_manage_annunciate layout into final typed fields: a CardView
 * root, the cl_audit layout, three FrameLayouts, three ImageViews, a divider view and several text
 * fields. inflate creates the layout without attaching it and routes the root through bind. bind
 * can also wrap a view that was inflated elsewhere. It resolves fifteen children by ID in a fixed
 * order and reuses the root itself as container. It throws a NullPointerException naming the first
 * ID it cannot find, so a constructed binding has every field set.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemManageAnnunciateBinding implements ViewBinding {
    /**
     * Card root returned by getRoot; container refers to the same CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clAudit;

    @NonNull
    public final CardView container;

    @NonNull
    public final FrameLayout flOffline;

    @NonNull
    public final FrameLayout flPass;

    @NonNull
    public final FrameLayout flReject;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivType;

    /**
     * Typed as plain View, so bind accepts a view of any class under the line ID.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvCreator;

    @NonNull
    public final TextView tvDeadline;

    @NonNull
    public final BoldTextView tvName;

    @NonNull
    public final BoldTextView tvPass;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final BoldTextView tvTimeLocation;

    /**
     * Called only from bind, after every lookup has succeeded. The argument order must match the
     * field list: several parameters share a type, so a swap would still compile.
     */
    private ItemManageAnnunciateBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clAudit, @NonNull CardView container,
            @NonNull FrameLayout flOffline, @NonNull FrameLayout flPass,
            @NonNull FrameLayout flReject, @NonNull ImageView ivCover, @NonNull ImageView ivStatus,
            @NonNull ImageView ivType, @NonNull View line, @NonNull TextView tvCompany,
            @NonNull TextView tvCreator, @NonNull TextView tvDeadline, @NonNull BoldTextView tvName,
            @NonNull BoldTextView tvPass, @NonNull TextView tvTag,
            @NonNull BoldTextView tvTimeLocation) {
        this.rootView = rootView;
        this.clAudit = clAudit;
        this.container = container;
        this.flOffline = flOffline;
        this.flPass = flPass;
        this.flReject = flReject;
        this.ivCover = ivCover;
        this.ivStatus = ivStatus;
        this.ivType = ivType;
        this.line = line;
        this.tvCompany = tvCompany;
        this.tvCreator = tvCreator;
        this.tvDeadline = tvDeadline;
        this.tvName = tvName;
        this.tvPass = tvPass;
        this.tvTag = tvTag;
        this.tvTimeLocation = tvTimeLocation;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManageAnnunciateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManageAnnunciateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, and the parent, if any, only shapes layout params. addView below
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_manage_annunciate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemManageAnnunciateBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID for the error message.
        int id;
        missingId: {
            // Each step sets id before its lookup, so the shared error path after the block knows
            // which ID was absent. cl_audit is checked first, so it is reported even if later
            // views are also missing.
            id = R.id.cl_audit;
            ConstraintLayout clAudit = ViewBindings.findChildViewById(rootView, id);
            if (clAudit == null) {
                break missingId;
            }

            // container is the root itself, not a child, so it is cast rather than looked up. A
            // non-CardView root throws ClassCastException here, after cl_audit has been found.
            CardView container = (CardView) rootView;

            id = R.id.fl_offline;
            FrameLayout flOffline = ViewBindings.findChildViewById(rootView, id);
            if (flOffline == null) {
                break missingId;
            }

            id = R.id.fl_pass;
            FrameLayout flPass = ViewBindings.findChildViewById(rootView, id);
            if (flPass == null) {
                break missingId;
            }

            id = R.id.fl_reject;
            FrameLayout flReject = ViewBindings.findChildViewById(rootView, id);
            if (flReject == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_creator;
            TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
            if (tvCreator == null) {
                break missingId;
            }

            id = R.id.tv_deadline;
            TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvDeadline == null) {
                break missingId;
            }

            id = R.id.tv_name;
            BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pass;
            BoldTextView tvPass = ViewBindings.findChildViewById(rootView, id);
            if (tvPass == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_time_location;
            BoldTextView tvTimeLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLocation == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups return a view. The root is cast again for the
            // rootView field, so rootView and container are one object.
            return new ItemManageAnnunciateBinding((CardView) rootView, clAudit, container,
                    flOffline, flPass, flReject, ivCover, ivStatus, ivType, line, tvCompany,
                    tvCreator, tvDeadline, tvName, tvPass, tvTag, tvTimeLocation);
        }
        // Only a break reaches here. getResourceName expands id to its package:type/entry name for
        // the message, for example one ending in id/tv_deadline when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
