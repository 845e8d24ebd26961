/*
 * Generic RecyclerView row holder that keeps the bound item and its position, passes a tap on the
 * whole row to an OnRecyclerViewItemClickListener, and reports an exposure through the
 * ExposureHelp singleton the first time the row is attached to a window. Subclasses implement
 * onBindView and onUpdateView. The adapter is expected to call setData and setPosition so that a
 * click hands back the current item and index. The IModule getters return empty strings unless a
 * subclass overrides them.
 */
package com.belnono.common.viewholder;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.common.OnRecyclerViewItemClickListener;
import com.belnono.report.api.IModule;
import com.belnono.report.util.ExposureHelp;

public abstract class BaseViewHolder<V extends View, D> extends RecyclerView.ViewHolder implements IModule, View.OnClickListener {

    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    private View root;
    /**
     * Set after the first exposure report and never cleared here, so a holder reports at most
     * once, even after it is recycled and bound again.
     */
    private boolean isReport = false;
    /**
     * Starts at -1, so a click before setPosition is called reports -1.
     */
    public int position = -1;

    protected OnRecyclerViewItemClickListener onItemClickListener;
    protected Fragment fragment;

    private D data;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        root = itemView;
        // The holder registers itself as the root's click listener. A subclass that sets its own
        // listener on the root replaces this one, and onClick is then no longer reached.
        root.setOnClickListener(this);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract void onBindView(RecyclerView recyclerView, D data, int position, int allCount);

    public abstract void onUpdateView(RecyclerView recyclerView, D data, int position, int allCount);

    public void onAttachedToRecyclerView() {

    }

    public void onDetachedFromRecyclerView() {

    }


    public void onViewAttachedToWindow() {
        if (!isReport) {
            ExposureHelp.getInstance().reportExposure(this);
            isReport = true;
        }
    }

    public void onViewDetachedFromWindow() {
    }

    public void onViewRecycled() {
    }

    public void onFailedToRecycleView() {
        // A holder the RecyclerView could not recycle flags ExposureHelp to reload instead of
        // reporting anything itself.
        ExposureHelp.getInstance().setReload(true);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setData(D data) {
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (root != null && onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position);
        }
    }

    public View getRoot() {
        return root;
    }

    @Override
    public String getCntp() {
        return "";
    }

    @Override
    public String getLob() {
        return "";
    }

    @Override
    public String getModule() {
        return "";
    }

    @Override
    public String getPTime() {
        return "";
    }
}
