/*
 * Feeds pay-method rows to a list. setData stores the context and the list, then refreshes. Each
 * row's type picks either the add-bank-card layout, the bank layout or a default item. Binding
 * hands the bean, its position and the list size to the holder: onBindView for a full bind and
 * onUpdateView for a payload bind. The fragment given to the constructor goes to the two bank
 * holders.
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
import com.belnono.pay.viewholder.BankAddViewHolder;
import com.belnono.pay.viewholder.BankVerticalViewHolder;

import java.util.List;

public class PayTypeListAdapter extends BaseAdapter {

    Context mContext;
    private BaseFragment mFragment;

    public PayTypeListAdapter(BaseFragment fragment){
        mFragment = fragment;
    }

    BasePopupWindow.SelectorCallBack callBack;

    List<PayTypeBean> data;


    public void setData(Context mContext,List<PayTypeBean> data) {
        this.mContext = mContext;
        this.data = data;
        notifyDataSetChanged();
    }
    public List<PayTypeBean> getData(){
        return data;
    }

    public void onSelectPosition(int position) {

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 2 uses the vertical bank layout and holder. Type 1, -1 and any unknown type get the
        // default item, which receives no fragment.
        switch (viewType){

            case PayTypeBean.BANK_ADD_TYPE:
                View root_pay_content_info = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mangli_item_pay_type_add_bank, parent, false);

                // Like the bank holder, it is built with the context from setData, not the
                // parent's context used to inflate the view.
                BankAddViewHolder bankAddViewHolder = new BankAddViewHolder(mContext,root_pay_content_info);
                bankAddViewHolder.setFragment(mFragment);

                return bankAddViewHolder;

            case PayTypeBean.BANK_HORIZONTAL_TYPE:
                root_pay_content_info = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mangli_item_pay_type_ver_bank, parent, false);

                BankVerticalViewHolder bankViewHolder = new BankVerticalViewHolder(mContext,root_pay_content_info);
                bankViewHolder.setFragment(mFragment);

                return bankViewHolder;

            default:
                root_pay_content_info = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mangli_default_item, parent, false);
                return  new DefaultViewHolder(root_pay_content_info);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The bounds check keeps a position outside the current list from throwing; onBindView
        // always receives null as its first argument here.
        if (data != null && position >= 0 && position < data.size()){
            holder.onBindView(null,data.get(position),position,data.size());
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // An empty payload list falls back to a full bind; a non-empty one calls onUpdateView
        // under the same bounds check.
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

        // A non-null entry at a valid position gives its own type; a null list, an out-of-range
        // position or a null entry gives -1, which leads to the default item.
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
