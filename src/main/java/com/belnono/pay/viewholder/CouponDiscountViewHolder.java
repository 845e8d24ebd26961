/*
 * A coupon list item that only passes its bean to setData on bind and on update. The bean is also
 * kept in a field, and the detach hooks call the base class and then only check for a null bean or
 * type.
 */
package com.belnono.pay.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.common.viewholder.BaseViewHolder;
import com.belnono.pay.adapter.PayCouponBean;

public class CouponDiscountViewHolder extends BaseViewHolder<View, PayCouponBean> {
    View binding;
    PayCouponBean itemBean;


    public CouponDiscountViewHolder(Context mContext, View mRootView) {
        super(mContext, mRootView);
    }

    @Override
    public void onBindView(RecyclerView adapter, PayCouponBean payCouponBean, int position, int exposeCount) {
        itemBean = payCouponBean;
        // setData runs before the null checks, so a null bean is still passed on.
        setData(payCouponBean);
        if (payCouponBean == null) {
            return;
        }

        if (payCouponBean.getTypeBean() == null) {
            return;
        }

    }

    @Override
    public void onUpdateView(RecyclerView adapter, PayCouponBean payCouponBean, int position, int exposeCount) {
        itemBean = payCouponBean;
        setData(payCouponBean);
        if (payCouponBean == null) {
            return;
        }

        if (payCouponBean.getTypeBean() == null) {
            return;
        }
    }

    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
        if (itemBean == null) {
            return;
        }
        if (itemBean.getTypeBean() == null) {
            return;
        }

    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        if (itemBean == null) {
            return;
        }
        if (itemBean.getTypeBean() == null) {
            return;
        }

    }


    /**
     * Maps 1 and 2 to card type labels; any other value gives an empty string.
     */
    private String getCardType(int type) {
        if (1 == type) {
            return "储蓄卡";
        } else if (2 == type) {
            return "信用卡";
        }
        return "";
    }
}
