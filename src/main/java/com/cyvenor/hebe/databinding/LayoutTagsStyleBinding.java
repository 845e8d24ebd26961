/*
 * View binding for the tag style layout: it inflates or takes the root view, finds the required
 * label, and holds both. setTagsBean keeps the bound tag and applies its colour to the label at
 * once, with no later observation of the tag. Use inflate when a new view is needed and bind when
 * the view already exists; both end in bind, which fails fast if the label is missing.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.data.TagsBean;

/**
 * Binds layout_tags_style: a FrameLayout root with the tag's label; the bound tag paints the
 * label's background in its colour.
 */
public final class LayoutTagsStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView label;

  @Nullable
  private TagsBean tagsBean;

  private LayoutTagsStyleBinding(@NonNull FrameLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @Nullable
  public TagsBean getTagsBean() {
    return tagsBean;
  }

  /**
   * A null tag clears the stored bean but leaves the label's last background colour in place.
   */
  public void setTagsBean(@Nullable TagsBean tagsBean) {
    this.tagsBean = tagsBean;
    if (tagsBean != null) {
      label.setBackgroundColor(tagsBean.getTagsColor());
    }
  }

  @NonNull
  public static LayoutTagsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tags_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagsStyleBinding bind(@NonNull View rootView) {
    int id = R.id.label;
    // A layout without this id fails here with the id's resource name, rather than later on first
    // use of label.
    TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, as the layout declares; any other root type fails this cast.
    return new LayoutTagsStyleBinding((FrameLayout) rootView, label);
  }
}
