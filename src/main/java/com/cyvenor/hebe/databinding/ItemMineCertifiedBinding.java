/*
 * Wraps the item_mine_certified layout, whose root is itself a MineLabelView, so no child lookup
 * is needed. bind checks the view for null, casts it, and stores it as both rootView and
 * mlvRoleBased. inflate creates the layout detached and attaches it only on request.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.MineLabelView;

public final class ItemMineCertifiedBinding implements ViewBinding {
    @NonNull
    private final MineLabelView rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final MineLabelView mlvRoleBased;

    private ItemMineCertifiedBinding(@NonNull MineLabelView rootView,
            @NonNull MineLabelView mlvRoleBased) {
        this.rootView = rootView;
        this.mlvRoleBased = mlvRoleBased;
    }

    @Override
    @NonNull
    public MineLabelView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineCertifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mine_certified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineCertifiedBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check and the cast below are the only ways bind can
        // fail; a root that is not a MineLabelView throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MineLabelView mlvRoleBased = (MineLabelView) rootView;

        return new ItemMineCertifiedBinding((MineLabelView) rootView, mlvRoleBased);
    }
}
