/*
 * A coupon list item whose description can be toggled between one line and full text. onBindView
 * resets the item to collapsed and installs the arrow click handler, which flips the state through
 * updateDescView. onUpdateView refreshes the data but leaves the current expansion as it is. The
 * detach hooks call the base class and then only check for a null bean or type.
 */
package com.belnono.pay.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.base.lib.BaseApplication;
import com.belnono.common.OnRepeatClickListener;
import com.belnono.common.config.imageload.ImageLoader;
import com.belnono.common.viewholder.BaseViewHolder;
import com.belnono.pay.R;
import com.belnono.pay.adapter.PayCouponBean;

public class CouponCommonViewHolder extends BaseViewHolder<View, PayCouponBean> {
    View binding;
    PayCouponBean itemBean;
    /**
     * Tracks whether the description is expanded; updateDescView sets it only after the view
     * change succeeds.
     */
    boolean isExpand = false;
    private ImageView iconPayCouponArrow;

    private TextView tv_item_bank_desc;

    public CouponCommonViewHolder(Context mContext, View mRootView) {
        super(mContext, mRootView);
        // Views are looked up once here and reused on every bind of this recycled holder.
        iconPayCouponArrow = mRootView.findViewById(R.id.icon_pay_coupon_arrow);
        tv_item_bank_desc = mRootView.findViewById(R.id.tv_item_bank_desc);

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

        // Holders are recycled, so each full bind starts collapsed instead of keeping the state of
        // the previous item.
        isExpand = false;
        updateDescView(false);

        iconPayCouponArrow.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastDoubleClick()) {
                    // Passes the opposite of the current state, so taps alternate expand and
                    // collapse.
                    updateDescView(!isExpand);
                }
            }
        });
    }

    @Override
    public void onUpdateView(RecyclerView adapter, PayCouponBean payCouponBean, int position, int exposeCount) {
        itemBean = payCouponBean;
        // No reset here, so an expanded description stays expanded across partial updates.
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


    private void updateDescView(boolean expand) {
        try {
            if (expand) {
                if (tv_item_bank_desc != null) {
                    // The cast requires the text's parent to be a RelativeLayout; any exception is
                    // caught, leaving the view, arrow and isExpand unchanged.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_item_bank_desc.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // Wrap-content size plus multi-line lets the full description show; the arrow
                    // then switches to the up icon.
                    tv_item_bank_desc.setSingleLine(false);
                    tv_item_bank_desc.setLayoutParams(layoutParams);
                    tv_item_bank_desc.invalidate();
                }
                ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_coupon_up, iconPayCouponArrow);
                isExpand = true;
            } else {
                if (tv_item_bank_desc != null) {
                    // Collapsing returns the text to one line and the arrow to the down icon.
                    tv_item_bank_desc.setSingleLine();
                    tv_item_bank_desc.invalidate();
                }
                ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_coupon_down, iconPayCouponArrow);
                isExpand = false;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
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
