/*
 * Binds the item_header layout, whose only required child is the vp_preview pager, to a typed
 * field. inflate creates the layout detached and optionally adds it to the parent, then calls
 * bind. bind finds the pager by ID or throws a NullPointerException that carries the resource name
 * of that ID.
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

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 vpPreview;

    private ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 vpPreview) {
        this.rootView = rootView;
        this.vpPreview = vpPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root by hand below; a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.vp_preview;
            ViewPager2 vpPreview = ViewBindings.findChildViewById(rootView, id);
            if (vpPreview == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after the pager is found, so a missing
            // pager is reported before any type mismatch of the root.
            return new ItemHeaderBinding((ConstraintLayout) rootView, vpPreview);
        }
        // vp_preview is the only lookup, so id always names it here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
