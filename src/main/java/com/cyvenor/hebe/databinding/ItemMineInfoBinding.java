/*
 * Gives typed access to the item_mine_info layout: its ConstraintLayout root, an ImageView and a
 * BoldTextView. bind casts the root into item and looks up iv_info and tv_info by ID. It either
 * builds the binding or throws a NullPointerException naming the absent ID. inflate creates the
 * layout detached and passes it to bind.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class ItemMineInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Alias of rootView, filled by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final BoldTextView tvInfo;

    private ItemMineInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
            @NonNull ImageView ivInfo, @NonNull BoldTextView tvInfo) {
        this.rootView = rootView;
        this.item = item;
        this.ivInfo = ivInfo;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that attaching happens below, and only on request; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineInfoBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID for the error message.
        int id;
        missingId: {
            // Casting first means a non-ConstraintLayout root fails with ClassCastException before
            // any child is looked up.
            ConstraintLayout item = (ConstraintLayout) rootView;

            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.tv_info;
            BoldTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // Reached only when both views were found; if iv_info is absent, tv_info is never
            // looked up.
            return new ItemMineInfoBinding((ConstraintLayout) rootView, item, ivInfo, tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
