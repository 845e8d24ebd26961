/*
 * Holds one row of the coupon list. Its type picks the view holder in PayCouponListAdapter, and it
 * also carries a selection flag, an image id, an amount and a pre-order pay-type entry.
 */
package com.belnono.pay.adapter;

import com.belnono.money.pay.api.bean.PayPreOrderBean;

public class PayCouponBean {

    /**
     * getItemViewType returns these values and onCreateViewHolder matches them; type 1 has no
     * constant here and gets the default item.
     */
    public static final int U_USER_TYPE = 0;//无优惠
    public static final int COMMON_COUPON_TYPE = 2;//普通优惠卷
    public static final int DISCOUNT_COUPON_TYPE = 3;//折扣优惠卷


    private boolean selected;

    int type;

    int addPhotoId;

    PayPreOrderBean.PayTypeList typeBean;
    int amount;

    public PayCouponBean(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getAddPhotoId() {
        return addPhotoId;
    }

    public void setAddPhotoId(int addPhotoId) {
        this.addPhotoId = addPhotoId;
    }

    public PayPreOrderBean.PayTypeList getTypeBean() {
        return typeBean;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setTypeBean(PayPreOrderBean.PayTypeList typeBean) {
        this.typeBean = typeBean;
    }
}
