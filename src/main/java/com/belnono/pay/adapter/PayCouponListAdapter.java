/*
 * Feeds coupon rows to a list. setData stores the context and the list, then refreshes. Each row's
 * type picks a layout and a view holder. Binding passes the row's bean, its position and the list
 * size to the holder: a full bind goes to onBindView and a payload bind goes to onUpdateView.
 * Every coupon holder also receives the fragment given to the constructor.
 */
package com.belnono.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnono.base.lib.BaseFragment;
import com.belnono.common.adapter.BaseAdapter;
import com.belnono.common.viewholder.BaseViewHolder;
import com.belnono.common.viewholder.DefaultViewHolder;
import com.belnono.common.window.BasePopupWindow;
import com.belnono.pay.R;
import com.belnono.pay.viewholder.CouponCommonViewHolder;
import com.belnono.pay.viewholder.CouponDiscountViewHolder;
import com.belnono.pay.viewholder.CouponUUserViewHolder;

import java.util.List;

public class PayCouponListAdapter extends BaseAdapter {

    /**
     * Set only by setData and passed to each coupon holder's constructor.
     */
    Context mContext;
    private BaseFragment mFragment;

    public PayCouponListAdapter(BaseFragment fragment){
        mFragment = fragment;
    }

    BasePopupWindow.SelectorCallBack callBack;

    List<PayCouponBean> data;


    public void setData(Context mContext,List<PayCouponBean> data) {
        this.mContext = mContext;
        this.data = data;
        notifyDataSetChanged();
    }
    public List<PayCouponBean> getData(){
        return data;
    }

    public void onSelectPosition(int position) {

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, which is the bean's type. -1 and any value without
        // a case inflate the default item, which gets no fragment.
        switch (viewType){

            case PayCouponBean.U_USER_TYPE:
                View root_pay_content_info = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mangli_item_pay_coupon_u_user, parent, false);

                // The holder gets the context stored by setData, while inflation uses the parent's
                // context.
                CouponUUserViewHolder couponUToUserViewHolder = new CouponUUserViewHolder(mContext,root_pay_content_info);
                couponUToUserViewHolder.setFragment(mFragment);

                return couponUToUserViewHolder;

            case PayCouponBean.COMMON_COUPON_TYPE:
                root_pay_content_info = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mangli_item_pay_coupon_common, parent, false);

                CouponCommonViewHolder couponCommonViewHolder = new CouponCommonViewHolder(mContext,root_pay_content_info);
                couponCommonViewHolder.setFragment(mFragment);

                return couponCommonViewHolder;

            case PayCouponBean.DISCOUNT_COUPON_TYPE:
                root_pay_content_info = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mangli_item_pay_coupon_discount, parent, false);

                CouponDiscountViewHolder couponDiscountViewHolder = new CouponDiscountViewHolder(mContext,root_pay_content_info);
                couponDiscountViewHolder.setFragment(mFragment);

                return couponDiscountViewHolder;

            default:
                root_pay_content_info = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mangli_default_item, parent, false);
                return  new DefaultViewHolder(root_pay_content_info);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Checking the position against the list keeps an out-of-range position from throwing. The
        // first argument to onBindView is always null here.
        super.onBindViewHolder(holder, position);

        if (data != null && position >= 0 && position < data.size()){
            holder.onBindView(null,data.get(position),position,data.size());
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // An empty payload list means a full rebind through the two-argument overload; otherwise
        // onUpdateView gets the same arguments under the same bounds check.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else{
            if (data != null && position >= 0 && position < data.size()){
                holder.onUpdateView(null,data.get(position),position,data.size());
            }
        }
    }

    @Override
    public int getItemCount() {
        if (data != null && data.size() > 0){
            return data.size();
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {

        // Returns the bean's type for an existing, non-null entry. A null list, an out-of-range
        // position or a null entry gives -1, which onCreateViewHolder sends to the default item.
        if (data != null && data.size() > 0){
            if (position < data.size()){
                if (data.get(position) != null){
                    return data.get(position).getType();
                }
            }
        }
        return -1;
    }

    public BasePopupWindow.SelectorCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(BasePopupWindow.SelectorCallBack callBack) {
        this.callBack = callBack;
    }
}
