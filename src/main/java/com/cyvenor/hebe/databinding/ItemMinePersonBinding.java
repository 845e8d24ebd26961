/*
 * Binds the item_mine_person layout, a CardView root containing a MineLabelView found by the
 * mlv_role_based ID. inflate creates the layout detached, optionally adds it to a parent, and
 * calls bind. bind fails with a NullPointerException naming that ID if the child is missing.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.MineLabelView;

public final class ItemMinePersonBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A child of the card root, looked up by ID rather than cast from the root.
     */
    @NonNull
    public final MineLabelView mlvRoleBased;

    private ItemMinePersonBinding(@NonNull CardView rootView,
            @NonNull MineLabelView mlvRoleBased) {
        this.rootView = rootView;
        this.mlvRoleBased = mlvRoleBased;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMinePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMinePersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_mine_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMinePersonBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.mlv_role_based;
            MineLabelView mlvRoleBased = ViewBindings.findChildViewById(rootView, id);
            if (mlvRoleBased == null) {
                break missingId;
            }

            // The root is cast to CardView only after the label is found, so a missing label is
            // reported before a root type mismatch.
            return new ItemMinePersonBinding((CardView) rootView, mlvRoleBased);
        }
        // mlv_role_based is the only lookup, so id always names it here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
