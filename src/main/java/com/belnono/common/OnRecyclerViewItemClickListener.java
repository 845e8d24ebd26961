/*
 * Callback given a bound item's data and the id of the clicked view.
 */
package com.belnono.common;

/**
 * recyclerView item点击事件接口回调
 */
public interface OnRecyclerViewItemClickListener<D> {
    void onItemClick(D itemData, int viewId);
}
