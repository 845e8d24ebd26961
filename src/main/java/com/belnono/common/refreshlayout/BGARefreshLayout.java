/*
 * setRefreshViewHolder must run first: it adds the header at index 0 and hides it with negative
 * top padding. onInterceptTouchEvent notes the down point and takes over a downward drag once the
 * content is at its top. onTouchEvent then moves the header by half the finger distance and
 * switches the holder's text. Releasing past the threshold begins a refresh and calls the
 * delegate, and endRefreshing hides the header again. An upward swipe with the content at its
 * bottom asks the delegate for more, and mLoadingMore stays set until endLoadingMore.
 */
package com.belnono.common.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical pull-to-refresh container: pulling its content down past the header height starts a
 * refresh, pulling up at the bottom asks the delegate to load more.
 */
public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** @return false when there is nothing more to load */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    /**
     * May be null; a refresh then still shows the header, but nobody is told.
     */
    private BGARefreshLayoutDelegate mDelegate;
    private BGAWebviewRefreshViewHolder mViewHolder;
    private View mHeaderView;
    /**
     * Measured once in setRefreshViewHolder. It serves both as the hiding offset and as the pull
     * distance needed to refresh.
     */
    private int mHeaderHeight;
    /**
     * Pixels the finger must travel before a move counts as a pull in either direction.
     */
    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;
    /**
     * While true, interception is skipped, so no new pull can start until endRefreshing.
     */
    private boolean mRefreshing;
    /**
     * Set from the delegate's answer; while true, further load-more requests are ignored.
     */
    private boolean mLoadingMore;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    /** Adds the holder's header above the content, hidden until pulled. */
    public void setRefreshViewHolder(BGAWebviewRefreshViewHolder holder) {
        // Replacing a holder removes the old header, so only one header ever sits at index 0.
        if (mHeaderView != null) removeView(mHeaderView);
        mViewHolder = holder;
        mHeaderView = holder.getRefreshHeaderView();
        // measure(0, 0) is UNSPECIFIED in both directions, so the height is the header's natural
        // height including its padding.
        mHeaderView.measure(0, 0);
        mHeaderHeight = mHeaderView.getMeasuredHeight();
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The header's height is its top padding plus its content, and that sum equals
        // mHeaderHeight. Replacing the top padding with -mHeaderHeight therefore collapses it to
        // no visible height.
        setHeaderOffset(-mHeaderHeight);
    }

    public void endRefreshing() {
        mRefreshing = false;
        if (mHeaderView != null) {
            // This path is also used for cancelled or too-short pulls, so it resets the text as
            // well as hiding the header.
            mViewHolder.changeToPullDown();
            setHeaderOffset(-mHeaderHeight);
        }
    }

    public void endLoadingMore() {
        mLoadingMore = false;
    }

    /**
     * Returns the first child that is not the header, or null when the header is the only child.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeaderView) return getChildAt(i);
        }
        return null;
    }

    private void setHeaderOffset(int top) {
        // Only the top padding moves; the other three paddings are kept.
        mHeaderView.setPadding(mHeaderView.getPaddingLeft(), top, mHeaderView.getPaddingRight(), mHeaderView.getPaddingBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a holder, or during a refresh, the gesture goes to LinearLayout untouched.
        if (mHeaderView == null || mRefreshing) return super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive dy means the finger moved down since ACTION_DOWN.
                float dy = ev.getY() - mDownY;
                View c = content();
                // A null content child counts as being at its top. Returning true takes the rest
                // of the gesture, so later events go to onTouchEvent.
                if (dy > mTouchSlop && (c == null || !c.canScrollVertically(-1))) {
                    mDragging = true;
                    return true;
                }
                // The upward gesture is not intercepted, so the content keeps scrolling. This may
                // fire on many moves, but beginLoadingMore ignores repeats.
                if (dy < -mTouchSlop && c != null && !c.canScrollVertically(1)) beginLoadingMore();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a gesture taken over in onInterceptTouchEvent is handled here.
        if (!mDragging) return super.onTouchEvent(ev);
        // With a 100px header, a 150px drag gives 75 - 100 = -25, so the header is still partly
        // hidden and shows the pull-down text. A 260px drag gives 130 - 100 = 30, which switches
        // to the release text. The threshold is a drag of twice the header height.
        int offset = (int) ((ev.getY() - mDownY) / 2) - mHeaderHeight;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The offset is capped at mHeaderHeight, so the header never grows by more than
                // its own height.
                setHeaderOffset(Math.min(offset, mHeaderHeight));
                if (offset >= 0) mViewHolder.changeToReleaseRefresh();
                else mViewHolder.changeToPullDown();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Only a real ACTION_UP at or past the threshold refreshes; ACTION_CANCEL or a
                // short pull goes through endRefreshing.
                if (offset >= 0 && ev.getAction() == MotionEvent.ACTION_UP) beginRefreshing();
                else endRefreshing();
                return true;
        }
        // Other actions are consumed while dragging, so the content does not react mid-pull.
        return true;
    }

    private void beginRefreshing() {
        mRefreshing = true;
        // A top padding of 0 keeps the header shown for as long as the refresh runs.
        setHeaderOffset(0);
        mViewHolder.changeToRefreshing();
        // The delegate must later call endRefreshing; until then the header stays shown and pulls
        // are ignored.
        if (mDelegate != null) mDelegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    private void beginLoadingMore() {
        // Load-more is skipped when a load is already running, when there is no delegate, or when
        // the holder has it disabled. The holder is set whenever this is reached, because
        // interception requires a header.
        if (mLoadingMore || mDelegate == null || !mViewHolder.isLoadingMoreEnabled()) return;
        // A false answer leaves mLoadingMore false, so the next upward swipe asks again.
        mLoadingMore = mDelegate.onBGARefreshLayoutBeginLoadingMore(this);
    }
}
