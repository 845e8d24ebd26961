/*
 * Renders one row of a vertical payment-method list in a RecyclerView and decides whether that
 * method can pay the current order. onBindView and onUpdateView both read the nested type bean of
 * a PayTypeBean and branch on its payType string to fill in the name, amount or card text, the
 * icon and the limit row. Both then run the same tail, which draws the default tick, dims
 * unavailable rows and shows an optional corner badge. Rows of payType "4" and "1" write
 * isAvailable back into the bean before that tail reads it, so the bean is both input and output.
 * A second group of methods maps a polled opening status onto the bean's ebankOpenFlag through
 * EBankPollingProcessor, keyed by a channel flag.
 */
package com.belnono.pay.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.AmountUtils;
import com.belnono.base.view.baseview.MxScaleCalculator;
import com.belnono.common.config.SchemeManager;
import com.belnono.common.config.imageload.ImageLoader;
import com.belnono.common.view.CustomToast;
import com.belnono.common.view.ShapeTextView;
import com.belnono.common.viewholder.BaseViewHolder;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.my.api.MineApiManager;
import com.belnono.money.my.api.bean.EBankStatusBean;
import com.belnono.money.pay.api.bean.PayPreOrderBean;
import com.belnono.pay.R;
import com.belnono.pay.adapter.PayTypeBean;
import com.belnono.pay.viewmodel.EBankCallback;
import com.belnono.pay.viewmodel.EBankPollingProcessor;
import com.belnono.report.DataReportManager;
import com.belnono.report.model.ErrorEventModel;

/**
 * A row holder whose views are looked up once in the constructor. Because holders are recycled,
 * any view a branch leaves untouched keeps whatever text, image or visibility the previous item
 * gave it.
 */
public class BankVerticalViewHolder extends BaseViewHolder<View, PayTypeBean> {

    private TextView tvItemBankName;
    private TextView tvItemBankDesc;
    private TextView tvItemBankNameNo;
    private TextView tvItemBankLimitAmount;

    private ImageView ivBankContentIcon;
    private ImageView ivBankIcon;
    private ImageView iconSelectAgreement;
    private ImageView ivItemServiceIcon;
    private View vLine;

    private ShapeTextView stvItemServiceIcon;

    View binding;

    /**
     * Holds the last bean passed to onBindView or onUpdateView so the detach callbacks can inspect
     * it. It may be null.
     */
    PayTypeBean itemBean;

    /**
     * 是否在轮询
     */
    private boolean isPolling = false;

    /**
     * The views are resolved by id from the inflated row passed in. Every bind method assumes
     * these ids exist in that layout.
     */
    public BankVerticalViewHolder(Context mContext, View binding) {
        super(mContext, binding);

        tvItemBankName = binding.findViewById(R.id.tv_item_bank_name);
        tvItemBankDesc = binding.findViewById(R.id.tv_item_bank_desc);
        tvItemBankNameNo = binding.findViewById(R.id.tv_item_bank_name_no);
        tvItemBankLimitAmount = binding.findViewById(R.id.tv_item_bank_limit_amount);

        ivBankContentIcon = binding.findViewById(R.id.iv_bank_content_icon);
        ivBankIcon = binding.findViewById(R.id.iv_bank_icon);
        iconSelectAgreement = binding.findViewById(R.id.icon_select_agreement);
        ivItemServiceIcon = binding.findViewById(R.id.iv_item_service_icon);
        vLine = binding.findViewById(R.id.v_line);

        stvItemServiceIcon = binding.findViewById(R.id.stv_item_service_icon);
    }

    @Override
    public void onBindView(RecyclerView parent, PayTypeBean data, int position, int type) {
        // The bean is stored before the null checks, so binding null also replaces the previously
        // held bean with null.
        this.itemBean = data;
        super.setData(data);
        if (data == null) return;
        if (data.getTypeBean() == null) return;
        // Each fresh bind resets the polling flag. Only startPolling sets it back to true.
        isPolling = false;
        // By default the holder itself handles row clicks. The payType "3" branch may replace this
        // listener below. Because every bind resets it here first, a recycled row never keeps the
        // status-query listener from an earlier item.
        itemView.setOnClickListener(this);
        // The payType string selects one of four layouts. Any other value, including null, falls
        // to the last else and hides the whole row.
        if (TextUtils.equals("4", data.getTypeBean().getPayType())) {
            //花卡
            getRoot().setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getTypeBean().getName())) {
                tvItemBankName.setText(data.getTypeBean().getName());
            } else {
                // This fixed fallback label is used when the bean has no name.
                tvItemBankName.setText("花卡");
            }

            ivBankContentIcon.setVisibility(View.GONE);

            // The amount text is wrapped so that a failure in AmountUtils.changeF2Y leaves the
            // earlier description in place rather than aborting the bind.
            try {
                tvItemBankDesc.setText("¥" + AmountUtils.changeF2Y(data.getTypeBean().getUsableAmount()) + "元");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(data.getTypeBean().getIconUrl())) {
                ImageLoader.get().loadImage(BaseApplication.getInstance(), data.getTypeBean().getIconUrl(), ivBankIcon);
            } else {
                // Without an icon URL, the bundled logo is loaded instead, so this branch always
                // sets ivBankIcon.
                ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_huaka_logo, ivBankIcon);
            }

            // With creditOpenFlag 1, the row is usable only if the usable amount covers the order
            // amount. For example, usableAmount 5000 against amount 6000 sets isAvailable to 0,
            // while 6000 against 6000 sets it to 1. Any other flag value marks the row available
            // regardless of amount.
            if (1 == data.getTypeBean().getCreditOpenFlag()) {
                //花卡余额需要比当前支付金额高才让使用
                int payAmount = data.getAmount();
                int usableAmount = data.getTypeBean().getUsableAmount();
                if (usableAmount >= payAmount) {
                    data.getTypeBean().setIsAvailable(1);
                } else {
                    data.getTypeBean().setIsAvailable(0);
                }
            } else {
                data.getTypeBean().setIsAvailable(1);
            }
            // This type never shows a per-payment limit, so the divider and the limit text are
            // hidden explicitly for recycled rows.
            vLine.setVisibility(View.GONE);
            tvItemBankLimitAmount.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", data.getTypeBean().getPayType())) {
            //钱包余额
            getRoot().setVisibility(View.VISIBLE);
            tvItemBankName.setText("钱包余额");
            ivBankContentIcon.setVisibility(View.GONE);
            try {
                tvItemBankDesc.setText("¥" + AmountUtils.changeF2Y(data.getTypeBean().getBalance()) + "元");
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_type_e, ivBankIcon);

            // The rule is the same as above but uses the balance. For example, balance 1000
            // against amount 1500 gives isAvailable 0.
            int payAmount = data.getAmount();
            int walletAmount = data.getTypeBean().getBalance();
            if (walletAmount >= payAmount) {
                data.getTypeBean().setIsAvailable(1);
            } else {
                data.getTypeBean().setIsAvailable(0);
            }
            vLine.setVisibility(View.GONE);
            tvItemBankLimitAmount.setVisibility(View.GONE);
        } else if (TextUtils.equals("3", data.getTypeBean().getPayType())) {
            //电子账户
            getRoot().setVisibility(View.VISIBLE);
            // An empty name leaves the recycled view's old text. Likewise, an empty icon URL below
            // leaves the old icon.
            if (!TextUtils.isEmpty(data.getTypeBean().getEbankName())) {
                tvItemBankName.setText(data.getTypeBean().getEbankName());
            }

            ivBankContentIcon.setVisibility(View.GONE);
            try {
                tvItemBankDesc.setText("¥" + AmountUtils.changeF2Y(data.getTypeBean().getBalance()) + "元");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(data.getTypeBean().getEbankIconUrl())) {
                ImageLoader.get().loadImage(BaseApplication.getInstance(), data.getTypeBean().getEbankIconUrl(), ivBankIcon);
            }

            // A positive limitAmount shows the divider and the formatted limit. Zero or a negative
            // value hides both.
            if (data.getTypeBean().getLimitAmount() > 0) {
                vLine.setVisibility(View.VISIBLE);
                tvItemBankLimitAmount.setVisibility(View.VISIBLE);
                //有限额 则显示限额
                try {
                    tvItemBankLimitAmount.setText("单笔限额￥" + AmountUtils.changeF2Y(data.getTypeBean().getLimitAmount()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                vLine.setVisibility(View.GONE);
                tvItemBankLimitAmount.setVisibility(View.GONE);
            }

            // Only ebankOpenFlag 2 gets the status-query listener. This branch never writes
            // isAvailable, so the bean's own value drives the enabled state further down.
            if (2 == data.getTypeBean().getEbankOpenFlag()) {
                // On click, the current opening status is fetched for the bean's channel flag
                // instead of selecting the row right away. Each click sends a new request.
                itemView.setOnClickListener(v -> {
                    //查询电子账户开通状态
                    MineApiManager.MineApi()
                            .getEBankStatus(data.getTypeBean().getEbankChannelFlag())
                            .enqueue(new ConfigCallBack<EBankStatusBean>() {
                                @Override
                                public void onSuccess(EBankStatusBean bean) {
                                    if (bean != null) {
                                        // Status 1 only shows a toast. The bean is not changed and
                                        // the click is not forwarded.
                                        if (1 == bean.getOpenStatus()) {
                                            CustomToast.showText(BaseApplication.getInstance(), "电子账号开通中，请稍后再试！");
                                        } else if (2 == bean.getOpenStatus()) {
                                            // The server's remark is appended after a line break
                                            // in the toast. Then the app navigates to the opening
                                            // page.
                                            CustomToast.showText(BaseApplication.getInstance(), "电子账号开通失败，\r\n" + bean.getRemark());

                                            // The redirect target is BASE_PROTOCOL followed by
                                            // "://order", appended as is after "?redirectUri=",
                                            // with the channel flag as a second query parameter.
                                            // Nothing is URL-encoded here.
                                            StringBuffer urlStringBuffer = new StringBuffer()
                                                    .append(SchemeManager.getInstance().getOpenWalletUrl())
                                                    .append("?redirectUri=")
                                                    .append(new StringBuffer().append(SchemeManager.BASE_PROTOCOL).append("://order").toString())
                                                    .append("&channel=")
                                                    .append(data.getTypeBean().getEbankChannelFlag());
                                            SchemeManager.getInstance().jumpToActivity(mContext, urlStringBuffer.toString());
                                        } else if (3 == bean.getOpenStatus()) {
                                            // Inside this branch openStatus is 3, so of the
                                            // mapping below only the last case applies.
                                            // ebankOpenFlag therefore becomes 1 before the click
                                            // is forwarded with the position captured when the row
                                            // was bound. Without a listener set, the click is
                                            // dropped.
                                            if (itemView != null && onItemClickListener != null) {
                                                if (bean.getOpenStatus() == 0) {
                                                    data.getTypeBean().setEbankOpenFlag(0);
                                                } else if (1 == bean.getOpenStatus()) {
                                                    data.getTypeBean().setEbankOpenFlag(2);
                                                } else if (2 == bean.getOpenStatus()) {
                                                    data.getTypeBean().setEbankOpenFlag(0);
                                                } else if (3 == bean.getOpenStatus()) {
                                                    data.getTypeBean().setEbankOpenFlag(1);
                                                }

                                                onItemClickListener.onItemClick(data, position);
                                            }
                                        }
                                    }
                                }

                                // Server errors and transport failures are ignored. No message is
                                // shown and the bean stays unchanged.
                                @Override
                                public void onError(String error_code, String error_msg) {
                                    //获取失败
                                }

                                @Override
                                public void onFailure(int errCode, String message) {
                                }
                            });
                });
            } else {
                // Any other open flag restores the default click handling.
                itemView.setOnClickListener(this);
            }
        } else if (TextUtils.equals("2", data.getTypeBean().getPayType())) {
            //银行账号
            getRoot().setVisibility(View.VISIBLE);
            ivBankContentIcon.setVisibility(View.VISIBLE);
            // The bank name is set without an emptiness check, unlike the other branches.
            tvItemBankName.setText(data.getTypeBean().getBankName());
            String bankCardNo = data.getTypeBean().getBankCardNo();
            // Only the last four characters are shown, and only when the card number is longer
            // than four. For example, "123456789" with cardType 1 yields "(尾号6789) 储蓄卡". A shorter
            // or empty number leaves the old description.
            if (!TextUtils.isEmpty(bankCardNo) && bankCardNo.length() > 4) {
                String desc = "(尾号" + bankCardNo.substring(bankCardNo.length() - 4) + ") " + getCardType(data.getTypeBean().getCardType());
                tvItemBankDesc.setText(desc);
            }
            if (!TextUtils.isEmpty(data.getTypeBean().getBankIconUrl())) {
                ImageLoader.get().loadImage(BaseApplication.getInstance(), data.getTypeBean().getBankIconUrl(), ivBankIcon);
            }
            if (data.getTypeBean().getLimitAmount() > 0) {
                vLine.setVisibility(View.VISIBLE);
                tvItemBankLimitAmount.setVisibility(View.VISIBLE);
                //有限额 则显示限额
                try {
                    tvItemBankLimitAmount.setText("单笔限额￥" + AmountUtils.changeF2Y(data.getTypeBean().getLimitAmount()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                vLine.setVisibility(View.GONE);
                tvItemBankLimitAmount.setVisibility(View.GONE);
            }
        } else {
            // The row is hidden, but the code below still runs for the hidden row.
            getRoot().setVisibility(View.GONE);
        }

        // isDefault 1 draws the selected tick. Every other value draws the unselected one.
        if (1 == data.getTypeBean().getIsDefault()) {
            ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_type_select, iconSelectAgreement);
        } else {
            ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_type_unselect, iconSelectAgreement);
        }
        // Only isAvailable 1 and 0 are handled. Any other value leaves the enabled state, alpha
        // and colors as a recycled view left them. Disabled rows are drawn at half opacity and
        // also show tvItemBankNameNo.
        if (1 == data.getTypeBean().getIsAvailable()) {
            getRoot().setEnabled(true);
            getRoot().setClickable(true);
            tvItemBankDesc.setTextColor(mContext.getResources().getColor(R.color.mx_color_999999));
            tvItemBankName.setTextColor(mContext.getResources().getColor(R.color.mx_color_222222));
            tvItemBankNameNo.setVisibility(View.GONE);
            getRoot().setAlpha(1);
        } else if (data.getTypeBean().getIsAvailable() == 0) {
            getRoot().setEnabled(false);
            getRoot().setClickable(false);
            tvItemBankDesc.setTextColor(mContext.getResources().getColor(R.color.mx_color_999999));
            tvItemBankName.setTextColor(mContext.getResources().getColor(R.color.mx_color_333333));
            tvItemBankNameNo.setVisibility(View.VISIBLE);
            getRoot().setAlpha((float) 0.5);
        }

        // The corner badge is either an image or a colored text label, never both. A missing
        // corner, or one with neither font nor icon URL, hides both views.
        PayPreOrderBean.PayTypeList.Corner corner = data.getTypeBean().getCorner();
        if (corner == null) {
            stvItemServiceIcon.setVisibility(View.GONE);
            ivItemServiceIcon.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(corner.getFont()) && TextUtils.isEmpty(corner.getIconUrl())) {
                stvItemServiceIcon.setVisibility(View.GONE);
                ivItemServiceIcon.setVisibility(View.GONE);
            } else {
                // When the icon URL is present it takes priority over the font text. The same
                // placeholder drawable is passed for both loading and error.
                if (!TextUtils.isEmpty(corner.getIconUrl())) {
                    ivItemServiceIcon.setVisibility(View.VISIBLE);
                    stvItemServiceIcon.setVisibility(View.GONE);
                    ImageLoader.get().loadImage(BaseApplication.getInstance(), corner.getIconUrl(), ivItemServiceIcon, R.drawable.mangli_shape_default_null, R.drawable.mangli_shape_default_null);
                } else {
                    // The value -1 marks a failed parse. An opaque white such as "#FFFFFFFF" also
                    // parses to -1, since 0xFFFFFFFF is -1 as an int, so that color hides the
                    // label just like an invalid string.
                    int colorCorner = -1;
                    try {
                        // Any exception from Color.parseColor is reported as an error event under
                        // the fixed message "IllegalArgumentException", whatever its actual type,
                        // and is not rethrown.
                        colorCorner = Color.parseColor(corner.getColor());
                    } catch (Exception e) {
                        ErrorEventModel errorEventModel = new ErrorEventModel();
                        errorEventModel.setErrorCode("05.100304");
                        errorEventModel.setResponse(e.getMessage());
                        errorEventModel.setErrorMessage("IllegalArgumentException");
                        DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                    }

                    try {
                        if (colorCorner != -1) {
                            stvItemServiceIcon.setVisibility(View.VISIBLE);
                            ivItemServiceIcon.setVisibility(View.GONE);
                            stvItemServiceIcon.setTextColor(colorCorner);
                            stvItemServiceIcon.setText(corner.getFont());

                            // The label's background tint is a fixed color resource. Only the text
                            // color comes from the corner data.
                            stvItemServiceIcon.setSolidColor(mContext.getResources().getColor(R.color.mx_color_19FE5F00));
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            // A stroke width of zero means no visible border. The color argument
                            // does not affect what is drawn.
                            gradientDrawable.setStroke(0, mContext.getResources().getColor(R.color.mx_color_19FE5F00), 0, 0);
                            // One scaled radius is used for all eight values, which are x/y pairs
                            // for the four corners, so every corner is rounded equally.
                            int radius = MxScaleCalculator.getInstance().scaleHeight(15);
                            gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
                            gradientDrawable.setGradientRadius(radius);
                            stvItemServiceIcon.setGradientDrawable(gradientDrawable);
                        } else {
                            // Only the text label is hidden here. The image badge keeps whatever
                            // visibility it had before.
                            stvItemServiceIcon.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ErrorEventModel errorEventModel = new ErrorEventModel();
                        errorEventModel.setErrorCode("05.100304");
                        errorEventModel.setResponse(e.getMessage());
                        errorEventModel.setErrorMessage("Exception");
                        DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                    }
                }
            }
        }
    }

    /**
     * Repeats onBindView's rendering for a partial update, with three differences. It does not
     * reset isPolling and never touches the click listener. Its payType "3" branch never installs
     * the status-query listener, so whichever listener the last onBindView set stays in place. The
     * method and position parameters are not read.
     */
    @Override
    public void onUpdateView(RecyclerView parent, PayTypeBean itemBean, int method, int position) {
        this.itemBean = itemBean;
        super.setData(itemBean);
        if (itemBean == null) return;
        if (itemBean.getTypeBean() == null) return;

        // The branch layout and defaults match onBindView, so a change to one method's rendering
        // needs the same change in the other.
        if (TextUtils.equals("4", itemBean.getTypeBean().getPayType())) {
            //花卡
            getRoot().setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itemBean.getTypeBean().getName())) {
                tvItemBankName.setText(itemBean.getTypeBean().getName());
            } else {
                tvItemBankName.setText("花卡");
            }
            ivBankContentIcon.setVisibility(View.GONE);

            try {
                tvItemBankDesc.setText("¥" + AmountUtils.changeF2Y(itemBean.getTypeBean().getUsableAmount()) + "元");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(itemBean.getTypeBean().getIconUrl())) {
                ImageLoader.get().loadImage(BaseApplication.getInstance(), itemBean.getTypeBean().getIconUrl(), ivBankIcon);
            } else {
                ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_huaka_logo, ivBankIcon);
            }

            // Availability is recomputed from the current amount, so a changed order amount can
            // flip the row between enabled and dimmed during an update.
            if (1 == itemBean.getTypeBean().getCreditOpenFlag()) {
                //花卡余额需要比当前支付金额高才让使用
                int payAmount = itemBean.getAmount();
                int usableAmount = itemBean.getTypeBean().getUsableAmount();
                if (usableAmount >= payAmount) {
                    itemBean.getTypeBean().setIsAvailable(1);
                } else {
                    itemBean.getTypeBean().setIsAvailable(0);
                }
            } else {
                itemBean.getTypeBean().setIsAvailable(1);
            }
            vLine.setVisibility(View.GONE);
            tvItemBankLimitAmount.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", itemBean.getTypeBean().getPayType())) {
            //钱包余额
            getRoot().setVisibility(View.VISIBLE);
            tvItemBankName.setText("钱包余额");
            ivBankContentIcon.setVisibility(View.GONE);
            try {
                tvItemBankDesc.setText("¥" + AmountUtils.changeF2Y(itemBean.getTypeBean().getBalance()) + "元");
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_type_e, ivBankIcon);

            // As in onBindView, a balance below the amount marks the wallet row unavailable.
            int payAmount = itemBean.getAmount();
            int walletAmount = itemBean.getTypeBean().getBalance();
            if (walletAmount >= payAmount) {
                itemBean.getTypeBean().setIsAvailable(1);
            } else {
                itemBean.getTypeBean().setIsAvailable(0);
            }

            vLine.setVisibility(View.GONE);
            tvItemBankLimitAmount.setVisibility(View.GONE);
        } else if (TextUtils.equals("3", itemBean.getTypeBean().getPayType())) {
            //电子账户
            getRoot().setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itemBean.getTypeBean().getEbankName())) {
                tvItemBankName.setText(itemBean.getTypeBean().getEbankName());
            }

            ivBankContentIcon.setVisibility(View.GONE);
            try {
                tvItemBankDesc.setText("¥" + AmountUtils.changeF2Y(itemBean.getTypeBean().getBalance()) + "元");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(itemBean.getTypeBean().getEbankIconUrl())) {
                ImageLoader.get().loadImage(BaseApplication.getInstance(), itemBean.getTypeBean().getEbankIconUrl(), ivBankIcon);
            }

            // The same limit rule applies here: a positive limit shows the divider and the text,
            // anything else hides them.
            if (itemBean.getTypeBean().getLimitAmount() > 0) {
                vLine.setVisibility(View.VISIBLE);
                tvItemBankLimitAmount.setVisibility(View.VISIBLE);
                //有限额 则显示限额
                try {
                    tvItemBankLimitAmount.setText("单笔限额￥" + AmountUtils.changeF2Y(itemBean.getTypeBean().getLimitAmount()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                vLine.setVisibility(View.GONE);
                tvItemBankLimitAmount.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("2", itemBean.getTypeBean().getPayType())) {
            //银行账号
            getRoot().setVisibility(View.VISIBLE);
            ivBankContentIcon.setVisibility(View.VISIBLE);
            tvItemBankName.setText(itemBean.getTypeBean().getBankName());
            // The card text is derived exactly as in onBindView.
            String bankCardNo = itemBean.getTypeBean().getBankCardNo();
            if (!TextUtils.isEmpty(bankCardNo) && bankCardNo.length() > 4) {
                String desc = "(尾号" + bankCardNo.substring(bankCardNo.length() - 4) + ") " + getCardType(itemBean.getTypeBean().getCardType());
                tvItemBankDesc.setText(desc);
            }
            if (!TextUtils.isEmpty(itemBean.getTypeBean().getBankIconUrl())) {
                ImageLoader.get().loadImage(BaseApplication.getInstance(), itemBean.getTypeBean().getBankIconUrl(), ivBankIcon);
            }
            if (itemBean.getTypeBean().getLimitAmount() > 0) {
                vLine.setVisibility(View.VISIBLE);
                tvItemBankLimitAmount.setVisibility(View.VISIBLE);
                //有限额 则显示限额
                try {
                    tvItemBankLimitAmount.setText("单笔限额￥" + AmountUtils.changeF2Y(itemBean.getTypeBean().getLimitAmount()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                vLine.setVisibility(View.GONE);
                tvItemBankLimitAmount.setVisibility(View.GONE);
            }
        } else {
            getRoot().setVisibility(View.GONE);
        }

        if (1 == itemBean.getTypeBean().getIsDefault()) {
            ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_type_select, iconSelectAgreement);
        } else {
            ImageLoader.get().loadImage(BaseApplication.getInstance(), R.drawable.mangli_icon_pay_type_unselect, iconSelectAgreement);
        }
        // This is the same availability styling as in onBindView, using the isAvailable value just
        // written above for payTypes "4" and "1".
        if (1 == itemBean.getTypeBean().getIsAvailable()) {
            getRoot().setEnabled(true);
            getRoot().setClickable(true);
            tvItemBankDesc.setTextColor(mContext.getResources().getColor(R.color.mx_color_999999));
            tvItemBankName.setTextColor(mContext.getResources().getColor(R.color.mx_color_222222));
            tvItemBankNameNo.setVisibility(View.GONE);
            getRoot().setAlpha(1);
        } else if (itemBean.getTypeBean().getIsAvailable() == 0) {
            getRoot().setEnabled(false);
            getRoot().setClickable(false);
            tvItemBankDesc.setTextColor(mContext.getResources().getColor(R.color.mx_color_999999));
            tvItemBankName.setTextColor(mContext.getResources().getColor(R.color.mx_color_333333));
            tvItemBankNameNo.setVisibility(View.VISIBLE);
            getRoot().setAlpha((float) 0.5);
        }

        // The corner badge logic mirrors onBindView. Icon URL first, then a font label whose color
        // must parse.
        PayPreOrderBean.PayTypeList.Corner corner = itemBean.getTypeBean().getCorner();
        if (corner == null) {
            stvItemServiceIcon.setVisibility(View.GONE);
            ivItemServiceIcon.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(corner.getFont()) && TextUtils.isEmpty(corner.getIconUrl())) {
                stvItemServiceIcon.setVisibility(View.GONE);
                ivItemServiceIcon.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(corner.getIconUrl())) {
                    ivItemServiceIcon.setVisibility(View.VISIBLE);
                    stvItemServiceIcon.setVisibility(View.GONE);
                    ImageLoader.get().loadImage(BaseApplication.getInstance(), corner.getIconUrl(), ivItemServiceIcon, R.drawable.mangli_shape_default_null, R.drawable.mangli_shape_default_null);
                } else {
                    // -1 again marks a failed parse. Any parse exception is reported and
                    // does not escape this method.
                    int colorCorner = -1;
                    try {
                        colorCorner = Color.parseColor(corner.getColor());
                    } catch (Exception e) {
                        ErrorEventModel errorEventModel = new ErrorEventModel();
                        errorEventModel.setErrorCode("05.100304");
                        errorEventModel.setResponse(e.getMessage());
                        errorEventModel.setErrorMessage("IllegalArgumentException");
                        DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                    }

                    try {
                        if (colorCorner != -1) {
                            stvItemServiceIcon.setVisibility(View.VISIBLE);
                            ivItemServiceIcon.setVisibility(View.GONE);
                            stvItemServiceIcon.setTextColor(colorCorner);
                            stvItemServiceIcon.setText(corner.getFont());

                            stvItemServiceIcon.setSolidColor(mContext.getResources().getColor(R.color.mx_color_19FE5F00));
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setStroke(0, mContext.getResources().getColor(R.color.mx_color_19FE5F00), 0, 0);
                            int radius = MxScaleCalculator.getInstance().scaleHeight(15);
                            gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
                            gradientDrawable.setGradientRadius(radius);
                            stvItemServiceIcon.setGradientDrawable(gradientDrawable);
                        } else {
                            stvItemServiceIcon.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ErrorEventModel errorEventModel = new ErrorEventModel();
                        errorEventModel.setErrorCode("05.100304");
                        errorEventModel.setResponse(e.getMessage());
                        errorEventModel.setErrorMessage("Exception");
                        DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                    }
                }
            }
        }
    }

    /**
     * Beyond the superclass call, only null checks run here. No polling is stopped on detach.
     */
    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
        if (itemBean == null) return;
        if (itemBean.getTypeBean() == null) return;
    }

    /**
     * As above, only the superclass behaviour takes effect.
     */
    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        if (itemBean == null) return;
        if (itemBean.getTypeBean() == null) return;
    }

    /**
     * 开始轮询
     */
    private void startPolling(PayPreOrderBean.PayTypeList data, String channelFlag) {
        // Marks the holder as polling. stopPolling, shutdown and the next onBindView clear the
        // flag again.
        isPolling = true;
        // stopPolling and shutdown fetch the processor again through getInstance with the
        // channelFlag they receive, so callers need to pass the flag used here.
        EBankPollingProcessor.getInstance(BaseApplication.getInstance(), channelFlag)
                .startPolling(new EBankCallback() {
                    @Override
                    public void onSuccess(int openStatus) {
                        // The raw status is copied first. The mapping below then overwrites it for
                        // statuses 0 to 3, while any other status stays stored as is and polling
                        // continues.
                        if (data != null && data.getEbankOpenFlag() != openStatus) {
                            data.setEbankOpenFlag(openStatus);
                        }
                        // The status maps to the open flag as follows: 0 becomes 0 and stops, 1
                        // becomes 2 and keeps polling, 2 becomes 0 and stops, 3 becomes 1 and
                        // stops. For example, a poll returning 3 leaves ebankOpenFlag 1, which
                        // matches the value the click path sets.
                        if (openStatus == 0) {
                            stopPolling(channelFlag);

                            data.setEbankOpenFlag(0);
                        } else if (1 == openStatus) {
                            data.setEbankOpenFlag(2);
                        } else if (2 == openStatus) {
                            data.setEbankOpenFlag(0);
                            stopPolling(channelFlag);
                        } else if (3 == openStatus) {
                            data.setEbankOpenFlag(1);
                            stopPolling(channelFlag);
                        }
                    }

                    // A timeout neither stops polling nor changes the bean.
                    @Override
                    public void onTimeOut() {

                    }

                    @Override
                    public void onError() {
                        // Any polling error stops polling and leaves the last written flag on the
                        // bean.
                        stopPolling(channelFlag);
                    }
                });
    }

    /**
     * 停止轮询
     */
    public void stopPolling(String channelFlag) {
        // The flag is cleared before the call, so it reads false even if stopping throws.
        // Exceptions are printed and swallowed.
        isPolling = false;
        try {
            EBankPollingProcessor.getInstance(BaseApplication.getInstance(), channelFlag).stopPolling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭轮询进程
     */
    public void shutdown(String channelFlag) {
        // This clears the flag first and calls shutDown rather than stopPolling on the same
        // per-channel processor. Exceptions are printed and swallowed.
        isPolling = false;
        try {
            EBankPollingProcessor.getInstance(BaseApplication.getInstance(), channelFlag).shutDown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据CardType获取银行类型
     * 1-储蓄卡 2-信用卡
     */
    private String getCardType(int type) {
        // Any type other than 1 or 2 yields an empty string, so the card description then ends
        // with the space after the bracket, as in "(尾号6789) ".
        if (1 == type) {
            return "储蓄卡";
        } else if (2 == type) {
            return "信用卡";
        }

        return "";
    }
}
