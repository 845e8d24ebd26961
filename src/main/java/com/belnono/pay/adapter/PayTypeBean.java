/*
 * Holds one row of the pay-method list. Its type picks the view holder in PayTypeListAdapter, and
 * it also carries a selection flag, an image id, an amount and a pre-order pay-type entry.
 */
package com.belnono.pay.adapter;

import com.belnono.money.pay.api.bean.PayPreOrderBean;

public class PayTypeBean {

    /**
     * Only BANK_ADD_TYPE and BANK_HORIZONTAL_TYPE have their own holders in PayTypeListAdapter;
     * YU_E_TYPE gets the default item there.
     */
    public static final int BANK_ADD_TYPE = 0;//添加银行卡
    public static final int YU_E_TYPE = 1;//余额
    public static final int BANK_HORIZONTAL_TYPE = 2;//水平银行卡条目


    private boolean selected;

    int type;

    int addPhotoId;

    PayPreOrderBean.PayTypeList typeBean;
    int amount;

    public PayTypeBean(int type){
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
