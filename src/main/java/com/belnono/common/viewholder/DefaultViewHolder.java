/*
 * Placeholder holder for String data whose bind and update methods do nothing. It takes the
 * application context from BaseApplication, so it can be built from a view alone.
 */
package com.belnono.common.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.base.lib.BaseApplication;

public class DefaultViewHolder extends BaseViewHolder<View, String> {

    public DefaultViewHolder(View root) {
        super(BaseApplication.getInstance(), root);
    }

    @Override
    public void onBindView(RecyclerView recyclerView, String data, int position, int allCount) {

    }

    @Override
    public void onUpdateView(RecyclerView recyclerView, String data, int position, int allCount) {

    }
}
