/*
 * Base RecyclerView adapter that hands a shared item-click listener and the bound position to each
 * BaseViewHolder during binding. Item count and holder creation come from subclasses, since the
 * defaults here give zero items and a null holder.
 */
package com.belnono.common.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.common.OnRecyclerViewItemClickListener;
import com.belnono.common.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Description: 基础的adapter
 */

public class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    protected OnRecyclerViewItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Skipped while no listener is set, so holders then keep whatever listener and position
        // they had from an earlier bind.
        if (onItemClickListener != null && holder != null) {
            holder.setOnItemClickListener(onItemClickListener);
            holder.setPosition(position);
        }
    }

    /**
     * RecyclerView binds through this overload, which does not call the two-argument one, so data
     * binding a subclass puts only in the two-argument version is not reached from here.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (onItemClickListener != null && holder != null) {
            holder.setOnItemClickListener(onItemClickListener);
            holder.setPosition(position);
        }
    }

    /**
     * Takes effect for each holder only at its next bind; rows already bound keep the old
     * listener.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
