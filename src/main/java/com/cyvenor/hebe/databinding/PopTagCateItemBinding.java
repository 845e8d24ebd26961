/*
 * Inflates or binds the pop_tag_cate_item layout, a LinearLayout root holding a bold title and a
 * RecyclerView grid. inflate hands the root to bind, which requires both children before creating
 * the instance. If either is missing, bind raises a NullPointerException naming its resource ID.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;

public final class PopTagCateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView typeGrid;

  @NonNull
  public final BoldTextView typeTitle;

  private PopTagCateItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView typeGrid,
      @NonNull BoldTextView typeTitle) {
    this.rootView = rootView;
    this.typeGrid = typeGrid;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTagCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTagCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the inflater returns the layout root itself
    // rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.pop_tag_cate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTagCateItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can report whichever ID broke the block.
    int id;
    missingId: {
      id = R.id.typeGrid;
      RecyclerView typeGrid = ViewBindings.findChildViewById(rootView, id);
      if (typeGrid == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      BoldTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Reached only after typeGrid and typeTitle are both non-null.
      return new PopTagCateItemBinding((LinearLayout) rootView, typeGrid, typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
