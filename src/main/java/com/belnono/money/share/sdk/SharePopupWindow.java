/*
 * Shows a full-screen popup holding a four-column grid of share targets, and reports the tapped
 * target's ShareItem type code to the SelectorCallBack set by the owner. initPopupWindow creates
 * the window, its views and a default eight-item list. It must run before show, dismiss or clear,
 * which all do nothing while popupWindow is null. show(parent, mediaData) rebuilds the list and
 * adapter on every call, then anchors the window to the bottom of parent. The inner DataViewHolder
 * reads callBack and popupWindow from the outer instance, so when a callback is set, a tap both
 * notifies it and closes the window.
 */
package com.belnono.money.share.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.base.lib.BaseApplication;
import com.belnono.common.viewholder.BaseViewHolder;
import com.belnono.common.window.BasePopupWindow;
import com.belnono.pay.R;

import java.util.ArrayList;
import java.util.List;

public class SharePopupWindow  {
    View window_content;
    RecyclerView rcList;
    List<ShareItem> data;
    Activity mActivity;
    /**
     * Set by the owner through setCallBack. While it is null, taps on items neither report nor
     * close the popup.
     */
    BasePopupWindow.SelectorCallBack callBack;
    View view;
    RelativeLayout rl_top_title;
    BasePopupWindow popupWindow;

    public SharePopupWindow(){

    }

    public void initPopupWindow(Activity activity){
        this.mActivity = activity;

        // The view is inflated with no parent. The window is sized MATCH_PARENT both ways and made
        // focusable, so it covers the screen and takes input while shown.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.mangli_layout_share_popupwindow, null,false);
        popupWindow = new BasePopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ColorDrawable cd = new ColorDrawable(activity.getResources().getColor(R.color.mx_color_e3000000));
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setAnimationStyle(R.style.MXPopupAnimation);
        popupWindow.setOutsideTouchable(true);

        rcList = (RecyclerView)contentView.findViewById(R.id.rc_list);
        view = contentView.findViewById(R.id.close);
        window_content = contentView.findViewById(R.id.window_content);
        rl_top_title = (RelativeLayout) contentView.findViewById(R.id.rl_top_title);
        // Default list in display order. With four columns the eight items form two rows: WECHAT
        // to QQ on the first, and QZONE to BROWSER on the second. show(parent, mediaData) replaces
        // this list, while show(parent) displays it as last built.
        data = new ArrayList<>();
        data.add(new ShareItem(ShareItem.WECHAT, "微信", R.drawable.mangli_share_wechat_icon));
        data.add(new ShareItem(ShareItem.WECHAT_MEMENTS, "朋友圈", R.drawable.mangli_share_wachat_moments_icon));
        data.add(new ShareItem(ShareItem.SINA_WB, "微博", R.drawable.mangli_share_wb_icon));
        data.add(new ShareItem(ShareItem.QQ, "QQ", R.drawable.mangli_share_qq_icon));
        data.add(new ShareItem(ShareItem.QZONE, "QQ空间", R.drawable.mangli_share_qq_icon));
        data.add(new ShareItem(ShareItem.REFRESH, "刷新", R.drawable.mangli_share_refresh_icon));
        data.add(new ShareItem(ShareItem.COPY, "复制链接", R.drawable.mangli_share_copy_icon));
        data.add(new ShareItem(ShareItem.BROWSER, "浏览器", R.drawable.mangli_share_icon_browser));
        if (data != null && data.size() > 0) {
            GridLayoutManager mgr = new GridLayoutManager(mActivity, 4);
            rcList.setLayoutManager(mgr);
            DataAdapter adapter = new DataAdapter(mActivity, data);
            rcList.setAdapter(adapter);
        }
        popupWindow.update();

        // Both the close view and window_content dismiss the window, so tapping either ends the
        // share menu without any callback.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        window_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Displays the list as last built, either the defaults or whatever the previous show(parent,
     * mediaData) left, pinned to the bottom of parent with zero offsets.
     */
    public void show(View parent) {
        if(popupWindow != null && parent != null) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * A null mediaData leaves only the refresh item and hides the title row. Non-null data
     * restores all eight items and the title row. For example, null data gives a grid of one cell,
     * and tapping it reports REFRESH (6).
     */
    public void show(View parent, ShareMediaData mediaData) {
        if(popupWindow != null && parent != null) {
            if (mediaData == null) {
                data = new ArrayList<>();
                data.add(new ShareItem(ShareItem.REFRESH, "刷新", R.drawable.mangli_share_refresh_icon));
                if(rl_top_title != null){
                    rl_top_title.setVisibility(View.GONE);
                }
            } else {
                data = new ArrayList<>();
                data.add(new ShareItem(ShareItem.WECHAT, "微信", R.drawable.mangli_share_wechat_icon));
                data.add(new ShareItem(ShareItem.WECHAT_MEMENTS, "朋友圈", R.drawable.mangli_share_wachat_moments_icon));
                data.add(new ShareItem(ShareItem.SINA_WB, "微博", R.drawable.mangli_share_wb_icon));
                data.add(new ShareItem(ShareItem.QQ, "QQ", R.drawable.mangli_share_qq_icon));
                data.add(new ShareItem(ShareItem.QZONE, "QQ空间", R.drawable.mangli_share_qq_icon));
                data.add(new ShareItem(ShareItem.REFRESH, "刷新", R.drawable.mangli_share_refresh_icon));
                data.add(new ShareItem(ShareItem.COPY, "复制链接", R.drawable.mangli_share_copy_icon));
                data.add(new ShareItem(ShareItem.BROWSER, "浏览器", R.drawable.mangli_share_icon_browser));
                if(rl_top_title != null){
                    rl_top_title.setVisibility(View.VISIBLE);
                }
            }
            // A new adapter is attached on every call instead of using DataAdapter.setData, so the
            // grid always matches the list just built.
            if (data != null && data.size() > 0) {
                GridLayoutManager mgr = new GridLayoutManager(mActivity, 4);
                rcList.setLayoutManager(mgr);
                DataAdapter adapter = new DataAdapter(mActivity, data);
                rcList.setAdapter(adapter);
            }
            popupWindow.update();
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Skips the call when the window is not displayed, so repeated close taps are harmless.
     */
    public void dismiss(){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * Delegates to BasePopupWindow.clear. SharePresenter calls this in onDestroy before dropping
     * its reference.
     */
    public void clear(){
        if(popupWindow != null){
            popupWindow.clear();
        }
    }

    /**
     * These type codes are the values passed to SelectorCallBack.onSelected and matched in
     * SharePresenter's switch. They differ from SharePresenter's SHARETO_ codes: QQ is 4 here, but
     * SHARETO_QQ is 1.
     */
    public class ShareItem{
        public final static int WECHAT = 1;
        public final static int WECHAT_MEMENTS = 2;
        public final static int SINA_WB = 3;
        public final static int QQ = 4;
        public final static int QZONE = 5;
        public final static int REFRESH = 6;
        public final static int COPY = 7;
        public final static int BROWSER = 8;

        int type;
        String title;
        int icon;

        public ShareItem(int type, String title, int icon) {
            this.title = title;
            this.type = type;
            this.icon = icon;
        }
    }

    public BasePopupWindow.SelectorCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(BasePopupWindow.SelectorCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Keeps the list it was given by reference. getItemCount dereferences it directly, so the list
     * must not be null.
     */
    class DataAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        Context mContext;
        List<ShareItem> data;

        public DataAdapter(Context context, List<ShareItem>  data) {
            this.mContext = context;
            this.data = data;
        }

        public void setData(List<ShareItem> datas){
            this.data = datas;
            this.notifyDataSetChanged();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mangli_item_share, parent, false);
            // Holders get the adapter's context, which is the activity passed from the outer
            // class, rather than the parent view's context.
            return new DataViewHolder(mContext, v);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Out-of-range positions are skipped instead of throwing. The holder is bound with no
            // RecyclerView and with the full item count.
            if(data == null || position < 0 || position >= data.size()){
                return ;
            }
            holder.onBindView(null, data.get(position), position, data.size());
        }
    }

    /**
     * Stores the bound item in shareItem, so the click listener created on each bind reports the
     * item this recycled view now shows.
     */
    class DataViewHolder extends BaseViewHolder<View, ShareItem> {
        TextView tvItemTitle;
        ImageView shareItemIcon;
        ShareItem shareItem;

        public DataViewHolder(Context context, View root) {
            super(context, root);
            tvItemTitle = (TextView) root.findViewById(R.id.tv_item_title);
            shareItemIcon = (ImageView) root.findViewById(R.id.share_item_icon);
        }

        @Override
        public void onBindView(RecyclerView recyclerView, ShareItem item, int index, int count) {
            if(item == null){
                return ;
            }
            shareItem = item;
            // An empty title leaves the text untouched, so a recycled view keeps the previous
            // item's title.
            if(!TextUtils.isEmpty(item.title)){
                tvItemTitle.setText(item.title);
            }
            Drawable drawable = BaseApplication.getInstance().getResources().getDrawable(item.icon);
            shareItemIcon.setImageDrawable(drawable);
            getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback, the tap does nothing and the window stays open. With one,
                    // the type is reported first and then the window is dismissed.
                    if(getCallBack() != null){
                        if (shareItem != null){
                            getCallBack().onSelected(shareItem.type);
                        }
                        if(popupWindow != null){
                            popupWindow.dismiss();
                        }
                    }
                }
            });
        }

        /**
         * Refreshes the title and icon only. The click listener from onBindView stays in place and
         * reads shareItem, which is updated here.
         */
        @Override
        public void onUpdateView(RecyclerView recyclerView, ShareItem item, int index, int count) {
            if(item == null){
                return ;
            }
            shareItem = item;
            if(!TextUtils.isEmpty(item.title)){
                tvItemTitle.setText(item.title);
            }
            Drawable drawable = BaseApplication.getInstance().getResources().getDrawable(item.icon);
            shareItemIcon.setImageDrawable(drawable);
        }
    }

}
