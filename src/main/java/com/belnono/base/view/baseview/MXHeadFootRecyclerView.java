/*
 * Adds XML-configured item spacing, adjustable smooth-scroll speed and throttling of held-down
 * keys to the scaling RecyclerView. initAttr stores the attribute values as scaled pixels, and
 * NewItemDecoration reads them once setLayoutManager attaches it to a linear layout: the first
 * item gets a leading gap, and the last item gets a trailing gap sized so it can reach the start
 * edge. initAttr also builds an OverScroller whose durations are multiplied by mFactor, and swaps
 * it into RecyclerView's internal flinger by reflection. Repeated key events within 100 ms of the
 * last one let through are dropped, and the focused child is drawn last.
 */
package com.belnono.base.view.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.pay.R;

import java.lang.reflect.Field;

public class MXHeadFootRecyclerView extends MXRecyclerView {
    private static final float DEFAULT_FACTOR = 1.0f;
    private Context mContext;
    /**
     * Leading gap for item 0, in pixels after scaling; it is also subtracted from the last item's
     * trailing gap.
     */
    private int mFirstPadding;
    /**
     * Default offsets on each side of every item, scaled the same way as mFirstPadding.
     */
    private int mDecorationLeft;
    private int mDecorationTop;
    private int mDecorationRight;
    private int mDecorationBottom;
    private OverScroller mScroll;
    /**
     * Key-repeat timestamps in ms: index 0 holds the last repeat that was passed on (0 after a
     * non-repeat event), index 1 holds the current repeat.
     */
    long[] mHits = new long[2];

    /**
     * Multiplier applied to every startScroll duration; values above 1 slow scrolling down, values
     * below 1 speed it up.
     */
    private float mFactor = DEFAULT_FACTOR;
    /**
     * Minimum gap in ms between repeated key events that are passed on.
     */
    private static final int RESPONSE_INTERNAL = 100;
    /**
     * Ease-out curve (t-1)^5+1 maps 0 to 0 and 1 to 1 and rises quickly early on; for example, t =
     * 0.5 gives 0.96875.
     */
    public static final Interpolator sQuinticInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };
    public MXHeadFootRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public MXHeadFootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
    }

    public MXHeadFootRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttr(context, attrs);
    }

    /**
     * Without attrs the offsets stay 0, but the custom scroller is still installed; all five
     * dimensions, including top and bottom, go through scaleWidth.
     */
    protected void initAttr(Context context, AttributeSet attrs) {
        this.mContext = context;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MXHeadFootRecyclerView);
            int first_padding = a.getDimensionPixelOffset(R.styleable.MXHeadFootRecyclerView_mx_first_padding, 0);
            int left = a.getDimensionPixelOffset(R.styleable.MXHeadFootRecyclerView_mx_decoration_left, 0);
            int top = a.getDimensionPixelOffset(R.styleable.MXHeadFootRecyclerView_mx_decoration_top, 0);
            int right = a.getDimensionPixelOffset(R.styleable.MXHeadFootRecyclerView_mx_decoration_right, 0);
            int bottom = a.getDimensionPixelOffset(R.styleable.MXHeadFootRecyclerView_mx_decoration_bottom, 0);
            MxScaleCalculator scale = MxScaleCalculator.getInstance();
            mFirstPadding = scale.scaleWidth(first_padding);
            mDecorationLeft = scale.scaleWidth(left);
            mDecorationTop = scale.scaleWidth(top);
            mDecorationRight = scale.scaleWidth(right);
            mDecorationBottom = scale.scaleWidth(bottom);
            a.recycle();
        }
        // mFactor is read on each startScroll, so setScrollSpeed affects the next scroll; for
        // example, a 250 ms scroll with factor 2 runs for 500 ms.
        mScroll = new OverScroller(getContext(), sQuinticInterpolator) {
            @Override
            public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                super.startScroll(startX, startY, dx, dy, (int) (duration * mFactor));
            }
        };
        // Replaces the OverScroller inside RecyclerView's private flinger so smooth scrolls use
        // the quintic curve and the scaled duration; if the lookup throws, the exception is
        // printed and the stock scroller stays.
        try {
            Field viewFlinger = RecyclerView.class.getDeclaredField("mViewFlinger");
            viewFlinger.setAccessible(true);
            Object viewFlingerObj = viewFlinger.get(this);//获取值而不是类类型，viewFlinger是属于RecyclerView实例的字段
            if (viewFlingerObj != null) {
                Field scroller = viewFlingerObj.getClass().getDeclaredField("mScroller");
                scroller.setAccessible(true);
                scroller.set(viewFlingerObj, mScroll);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        long drawingTime = getDrawingTime();

        // Draws every other child that is visible or still animating, in child order, then draws
        // the focused child last, whatever its visibility, so it paints over overlapping
        // neighbours.
        int childCount = getChildCount();
        View focusChild = getFocusedChild();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child != focusChild && (child.getVisibility() == View.VISIBLE || child.getAnimation() != null)) {
                drawChild(canvas, child, drawingTime);
            }
        }
        if (focusChild != null) {
            drawChild(canvas, focusChild, drawingTime);
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // Only linear layouts, including their subclasses, get the spacing decoration; the
        // orientation is captured here, so a later orientation change on the layout manager does
        // not change the offsets.
        if (layout != null && layout instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layout).getOrientation();
            addItemDecoration(new NewItemDecoration(orientation));
        }
        addOnScrollListener(mOnScrollListener);
        super.setLayoutManager(layout);
    }

    class NewItemDecoration extends ItemDecoration {
        private final int mOrientation;
        /**
         * Display size in pixels, read once when the decoration is built.
         */
        private final int WINDOW_WIDTH;
        private final int WINDOW_HEIGHT;
        public NewItemDecoration(int orientation) {
            mOrientation = orientation;
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            WINDOW_WIDTH = dm.widthPixels;
            WINDOW_HEIGHT = dm.heightPixels;
        }

        /**
         * 第一个item使用mFirstPadding作为起始间距，最后一个item在末端留出额外空间，
         * 其余item使用统一的分割线间距
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

            int left = mDecorationLeft;
            int top = mDecorationTop;
            int right = mDecorationRight;
            int bottom = mDecorationBottom;
            // A single-item list only takes this branch, so its one item gets the leading gap but
            // no trailing gap.
            if (pos == 0) {
                if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                    left = mFirstPadding;
                } else {
                    top = mFirstPadding;
                }
            } else if (parent != null) {
                // Without a layout manager the item count is unknown, so the default offsets are
                // used.
                if(parent.getLayoutManager() == null){
                    outRect.set(left, top, right, bottom);
                    return;
                }
                // Pads the last item by the screen size minus the first padding and the item's
                // own size, e.g. 1080 - 40 - 200 = 840 px, so it can scroll to the start edge.
                if (pos == parent.getLayoutManager().getItemCount() - 1) {
                    if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                        right = WINDOW_WIDTH - mFirstPadding - view.getWidth();
                    } else {
                        bottom = WINDOW_HEIGHT - mFirstPadding - view.getHeight();
                    }
                }
            }
            outRect.set(left, top, right, bottom);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Trace: the first repeat at 1000 ms sees mHits[0] = 0, so it passes and 1000 moves into
        // slot 0; a repeat at 1050 (50 ≤ 100) is consumed; a repeat at 1120 passes.
        if (event.getRepeatCount() > 0) {
            mHits[1] = System.currentTimeMillis();
            if (mHits[mHits.length - 1] - mHits[0] <= RESPONSE_INTERNAL) {
                return true;
            } else {
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
            }
        } else {
            // A fresh press resets the window, so the first repeat that follows always passes.
            mHits[0] = 0;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 控制滚动的速度（按比例缩放滚动时长）
     */
    public void setScrollSpeed(float f) {
        mFactor = f;
    }

    /**
     * Both callbacks only forward to the base listener's defaults.
     */
    private OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    public int getFirstItemPadding() {
        return mFirstPadding;
    }

}
