/*
 * Adds a fixed gap to every item in getItemOffsets and fills that gap in onDraw with a solid
 * paint. The gap is below each item for HORIZONTAL, or to its right for any other orientation
 * value.
 */
package com.belnono.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between list items: a horizontal line of the given height below each item
 * (orientation 0), or a vertical line of that width to its right (orientation 1).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * HORIZONTAL is the only value checked; every other value, VERTICAL included, takes the
     * right-hand branch.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mSize = dividerHeight;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the gap, the last one included. A size of 2 adds 2px below each row.
        if (mOrientation == HORIZONTAL) outRect.set(0, 0, 0, mSize);
        else outRect.set(0, 0, mSize, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so lines are drawn for visible items only.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // RecyclerView children always carry RecyclerView.LayoutParams, so this cast holds.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == HORIZONTAL) {
                // The line starts just past the child's bottom margin, which is where the space
                // reserved by getItemOffsets begins.
                int top = child.getBottom() + lp.bottomMargin;
                // The line spans the parent's width inside its left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                // The line spans the parent's height inside its top and bottom padding.
                c.drawRect(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
