/*
 * Full-screen popup, shown at the bottom, that lists a string array plus one trailing entry and
 * reports which array entry was tapped. initPopupWindow inflates the layout, builds the
 * BasePopupWindow and fills the RecyclerView through the inner DataAdapter. show, dismiss and
 * clear act on that popup, so they do nothing until initPopupWindow has run. Each DataViewHolder
 * wires a click that calls the SelectorCallBack with its position and closes the popup, and
 * tapping window_content also closes it.
 */
package com.belnono.common.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.base.lib.BaseActivity;
import com.belnono.common.viewholder.BaseViewHolder;
import com.belnono.pay.R;

import java.util.ArrayList;
import java.util.List;

public class ListStringPopupWindow implements View.OnClickListener {
    Activity mActivity;

    BasePopupWindow popupWindow;
    RecyclerView rcList;

    View window_content;

    BasePopupWindow.SelectorCallBack callBack;

    public void initPopupWindow(Activity activity, String[] arr) {
        mActivity = activity;
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.mangli_layout_list_popupwindow, null, false);
        // Focusable and MATCH_PARENT in both directions, so the popup covers the screen with the
        // given background colour behind the list.
        popupWindow = new BasePopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(mActivity.getResources().getColor(R.color.mx_color_e3000000)));
        popupWindow.setAnimationStyle(R.style.MXPopupAnimation);
        popupWindow.setOutsideTouchable(true);
        rcList = view.findViewById(R.id.rc_list);
        window_content = view.findViewById(R.id.window_content);
        window_content.setOnClickListener(this);

        // With a null or empty array, no layout manager or adapter is set and the popup shows no
        // rows.
        if(arr != null && arr.length > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcList.setLayoutManager(layoutManager);

            List<String> s2 = new ArrayList<>(arr.length);
            for(String s : arr){
                s2.add(s);
            }
            // The extra entry goes last, so every array entry keeps its array index as its adapter
            // position. For arr {"A","B"}, the list is A, B, then this entry at position 2.
            s2.add("取消");
            DataAdapter adapter = new DataAdapter(s2);
            rcList.setAdapter(adapter);
        }

        popupWindow.update();

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    public void show(View anchor) {
        // Hides the soft keyboard only when the host is a BaseActivity; with other activities the
        // keyboard stays as it is.
        if (mActivity != null && mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).hideSoftKeyboard();
        }
        if (popupWindow != null && anchor != null) {
            // Gravity.BOTTOM with zero offsets places the popup at the bottom of the anchor's
            // window rather than beside the anchor.
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void clear() {
        if(popupWindow != null) {
            popupWindow.clear();
        }
    }

    public BasePopupWindow.SelectorCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(BasePopupWindow.SelectorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View view) {
        // Only window_content is registered with this listener, in initPopupWindow.
        if(R.id.window_content == view.getId()) {
            if(popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    class DataAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        List<String> data;

        public DataAdapter(List<String> data) {
            this.data = data;
        }

        public void setData(List<String> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mangli_item_popup_string, viewGroup, false);
            return new DataViewHolder(mActivity, view);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
            // Positions out of range are ignored. The RecyclerView argument is null because
            // DataViewHolder never reads it.
            if(position < 0 || position >= data.size()) {
                return;
            }
            baseViewHolder.onBindView(null, data.get(position), position, data.size());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    class DataViewHolder extends BaseViewHolder<View, String> {

        TextView tvItemTitle;

        public DataViewHolder(Context mContext, View itemView) {
            super(mContext, itemView);
            tvItemTitle = itemView.findViewById(R.id.tv_item_title);
        }

        @Override
        public void onBindView(RecyclerView recyclerView, String data, int position, int allCount) {
            // An empty string leaves the text view as it was.
            if(!TextUtils.isEmpty(data)) {
                tvItemTitle.setText(data);
                try {
                    // Only the appended trailing entry gets the mx_color_FE5F00 colour. A failed
                    // resource lookup is printed, and the row still shows its text.
                    if("取消".equals(data)) {
                        tvItemTitle.setTextColor(mActivity.getResources().getColor(R.color.mx_color_FE5F00));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This replaces the listener BaseViewHolder set on the root. Tapping the array row at
            // position 1 calls onSelected(1) and then dismisses, while tapping the trailing entry
            // only dismisses. With no callback set, a tap does nothing.
            getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getCallBack() != null) {
                        if(!"取消".equals(data)) {
                            getCallBack().onSelected(position);
                        }
                        if(popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }
            });
        }

        @Override
        public void onUpdateView(RecyclerView recyclerView, String data, int position, int allCount) {
            // Same text and colour logic as onBindView, but without wiring a click listener;
            // DataAdapter itself calls only onBindView.
            if(!TextUtils.isEmpty(data)) {
                tvItemTitle.setText(data);
                try {
                    if("取消".equals(data)) {
                        tvItemTitle.setTextColor(mActivity.getResources().getColor(R.color.mx_color_FE5F00));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
