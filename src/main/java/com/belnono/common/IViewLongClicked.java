package com.belnono.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按事件逻辑
 * boolean返回值，代表是否拦截，true拦截，false不拦截；
 * true 拦截逻辑：当前拦截后，使用者直接拦截，中止事件传递，交由当前类后续事件完全处理该事件
 * false 不拦截逻辑：逻辑不拦截，即原有事件逻辑不变，但中间再做一次事件处理
 */
public interface IViewLongClicked<D> {
    /**
     * view 长按触发动作
     *
     * @return true 拦截，不触发原有长按逻辑；false不拦截，依旧调用之前的处理逻辑
     */
    boolean isLongClicked(View view, RecyclerView parent, D data, int position, int viewType);

}
