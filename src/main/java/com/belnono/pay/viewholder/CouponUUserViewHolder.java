/*
 * A coupon list item that only hands its bean to setData, with no click handling or state of its
 * own.
 */
package com.belnono.pay.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.common.viewholder.BaseViewHolder;
import com.belnono.pay.adapter.PayCouponBean;

public class CouponUUserViewHolder extends BaseViewHolder<View, PayCouponBean> {
    public CouponUUserViewHolder(Context context, View mRootView) {
        super(context, mRootView);
    }

    @Override
    public void onBindView(RecyclerView adapter, PayCouponBean payCouponBean, int position, int exposeCount) {
        // A null bean is skipped on bind, leaving any previous data in place.
        if (payCouponBean == null) {
            return;
        }
        setData(payCouponBean);

    }

    @Override
    public void onUpdateView(RecyclerView adapter, PayCouponBean payCouponBean, int position, int exposeCount) {
        // Unlike onBindView, an update passes the bean on even when it is null.
        setData(payCouponBean);
    }

}
