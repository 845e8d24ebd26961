/*
 * A list item that opens a bank-card binding web page when tapped. onBindView shows the pay type
 * data and installs the click handler; onUpdateView only refreshes the data and keeps the existing
 * handler. The click picks the web host from the network config when it is ready and usable,
 * otherwise from the build-type API, and sets a redirect back to the abankwindow scheme.
 */
package com.belnono.pay.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.base.lib.BaseApplication;
import com.belnono.common.OnRepeatClickListener;
import com.belnono.common.config.SchemeManager;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.config.network.NetWorkInitialTools;
import com.belnono.common.viewholder.BaseViewHolder;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.pay.adapter.PayTypeBean;
import com.belnono.report.DataReportManager;

public class BankAddViewHolder extends BaseViewHolder<View, PayTypeBean> {
    public BankAddViewHolder(Context context, View mRootView) {
        super(context, mRootView);
    }

    @Override
    public void onBindView(RecyclerView adapter, PayTypeBean payTypeBean, int position, int exposeCount) {
        // A null bean returns before setData and before the click handler is set.
        if (payTypeBean == null) {
            return;
        }
        setData(payTypeBean);

        getRoot().setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick filters rapid repeated taps.
                if (!isFastDoubleClick()) {
                    String mgtbWebHost;
                    // The first configured tv host is used only when init succeeded, the whole
                    // config chain is non-null and that entry is non-empty; otherwise the
                    // build-type API web host is used.
                    if (NetWorkInitialTools.isInitSuccess()) {
                        if (ConfigManager.getInstance().getConfigBean() != null) {
                            if (ConfigManager.getInstance().getConfigBean().getHost() != null) {
                                if (ConfigManager.getInstance().getConfigBean().getHost().getTv() != null && ConfigManager.getInstance().getConfigBean().getHost().getTv().size() > 0) {
                                    mgtbWebHost = ConfigManager.getInstance().getConfigBean().getHost().getTv().get(0);
                                    if (TextUtils.isEmpty(mgtbWebHost)) {
                                        mgtbWebHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                                    }
                                } else {
                                    mgtbWebHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                                }

                            } else {
                                mgtbWebHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                            }
                        } else {
                            mgtbWebHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                        }

                    } else {
                        mgtbWebHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                    }


                    // Adds a slash only when missing: "h" and "h/" both give
                    // "h/pay/bankcard?redirectUri=" + BASE_PROTOCOL + "://abankwindow".
                    StringBuffer stringBuffer = new StringBuffer();
                    if (mgtbWebHost.endsWith("/")) {
                        stringBuffer.append(mgtbWebHost);
                    } else {
                        stringBuffer.append(mgtbWebHost);
                        stringBuffer.append("/");
                    }
                    stringBuffer.append("pay/bankcard?redirectUri=");
                    StringBuffer spstringBuffer = new StringBuffer();
                    spstringBuffer.append(SchemeManager.BASE_PROTOCOL).append("://abankwindow");
                    stringBuffer.append(spstringBuffer.toString());

                    // Starts from the holder's context when present, else from the application
                    // context.
                    if (mContext != null) {
                        SchemeManager.getInstance().jumpToActivity(mContext, stringBuffer.toString());
                    }else {
                        SchemeManager.getInstance().jumpToActivity(BaseApplication.getInstance(), stringBuffer.toString());

                    }

                    // Reports the tap with fixed tags "type" and "raise".
                    DataReportManager.getInstance().reportClickEvent("type", "raise");
                }
            }
        });

    }

    @Override
    public void onUpdateView(RecyclerView recyclerView, PayTypeBean payTypeBean, int position, int exposeCount) {
        // Refreshes data only; the click handler from onBindView stays in place.
        setData(payTypeBean);
    }
}
