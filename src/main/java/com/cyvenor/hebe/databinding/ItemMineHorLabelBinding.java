/*
 * Binds the item_mine_hor_label layout, a ConstraintLayout holding a label icon, a badge text and
 * a label text. bind exposes the root twice, as rootView and as item. It then resolves iv_label,
 * tv_badge and tv_label by ID and throws a NullPointerException with the resource name of the
 * first one it cannot find. The inflate overloads inflate the layout detached and optionally
 * attach it before calling bind.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;

public final class ItemMineHorLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind casts the root rather than searching for it.
     */
    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final TextView tvBadge;

    @NonNull
    public final TextView tvLabel;

    private ItemMineHorLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout item, @NonNull ImageView ivLabel, @NonNull TextView tvBadge,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.item = item;
        this.ivLabel = ivLabel;
        this.tvBadge = tvBadge;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineHorLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineHorLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; a true attachToParent then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.item_mine_hor_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineHorLabelBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID for the error message.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type fails with
            // ClassCastException before missing children are checked.
            ConstraintLayout item = (ConstraintLayout) rootView;

            id = R.id.iv_label;
            ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            // id now tracks tv_badge, so if only this lookup fails, the message names tv_badge.
            id = R.id.tv_badge;
            TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            return new ItemMineHorLabelBinding((ConstraintLayout) rootView, item, ivLabel, tvBadge,
                    tvLabel);
        }
        // id holds the last ID assigned before the break, which is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
