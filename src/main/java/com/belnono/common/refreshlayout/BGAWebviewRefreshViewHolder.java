/*
 * Owns the refresh header, a centred TextView built on first request. BGARefreshLayout switches it
 * between three texts through the package-private changeTo methods. The public setters replace
 * those texts, and only the pull-down text is re-shown at once.
 */
package com.belnono.common.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Header of a {@link BGARefreshLayout}: a text line showing the pull state.
 */
public class BGAWebviewRefreshViewHolder {

    private final Context mContext;
    /**
     * Fixed at construction; BGARefreshLayout checks it before every load-more request.
     */
    private final boolean mLoadingMoreEnabled;
    /**
     * Null until getRefreshHeaderView runs, and the changeTo methods dereference it, so they need
     * that call first.
     */
    private TextView mHeaderView;
    private String mPullDownText = "下拉刷新";
    private String mReleaseText = "释放立即刷新";
    private String mRefreshingText = "正在刷新...";

    public BGAWebviewRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mLoadingMoreEnabled;
    }

    /** The header view, created on first use. */
    public View getRefreshHeaderView() {
        if (mHeaderView == null) {
            mHeaderView = new TextView(mContext);
            mHeaderView.setGravity(Gravity.CENTER);
            // 16dp converted to pixels, which is 32px at density 2, applied to the top and bottom.
            int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            mHeaderView.setPadding(0, pad, 0, pad);
            // A new header starts in the pull-down state.
            changeToPullDown();
        }
        return mHeaderView;
    }

    public void setPullDownRefreshText(String text) {
        mPullDownText = text;
        // Pull-down is the idle text, so it is refreshed at once; the other texts appear at their
        // next state change.
        if (mHeaderView != null) changeToPullDown();
    }

    public void setReleaseRefreshText(String text) {
        // Applied the next time the pull passes the threshold.
        mReleaseText = text;
    }

    public void setRefreshingText(String text) {
        mRefreshingText = text;
    }

    void changeToPullDown() {
        mHeaderView.setText(mPullDownText);
    }

    void changeToReleaseRefresh() {
        mHeaderView.setText(mReleaseText);
    }

    void changeToRefreshing() {
        mHeaderView.setText(mRefreshingText);
    }
}
