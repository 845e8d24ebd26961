/*
 * Gives typed access to the three required children of the item_invite_code layout: a copy frame,
 * its text, and the invite code shown in a NumberTextView. The inflate overloads build the layout
 * and pass its root to bind. bind looks the children up by ID in the order fl_copy, tv_copy,
 * tv_invite_code and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.NumberTextView;

public final class ItemInviteCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flCopy;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final NumberTextView tvInviteCode;

    /**
     * Private, so every instance comes from bind with non-null views.
     */
    private ItemInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flCopy,
            @NonNull TextView tvCopy, @NonNull NumberTextView tvInviteCode) {
        this.rootView = rootView;
        this.flCopy = flCopy;
        this.tvCopy = tvCopy;
        this.tvInviteCode = tvInviteCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only for layout params; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_invite_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteCodeBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID for the error message.
        int id;
        missingId: {
            // id is reassigned before each lookup, so a break leaves it holding the ID that was
            // not found. With fl_copy present and tv_copy absent, the message names tv_copy.
            id = R.id.fl_copy;
            FrameLayout flCopy = ViewBindings.findChildViewById(rootView, id);
            if (flCopy == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            NumberTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of another type fails with
            // ClassCastException once all three views are found.
            return new ItemInviteCodeBinding((ConstraintLayout) rootView, flCopy, tvCopy,
                    tvInviteCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
