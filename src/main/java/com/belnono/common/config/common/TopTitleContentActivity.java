/*
 * Gives a content activity a title bar, reload and back buttons, and loading, no-data and
 * no-network overlays, with the hosted fragment shown in R.id.fragment_content. findView binds
 * every view, moves the title bar down by the status-bar height, wires the reload button and then
 * calls the parent findView, which creates and shows the fragment. setup wires the back button and
 * takes the title from the "title" bundle entry. Public setters restyle the title bar, backgrounds
 * and status bar at runtime. The four show methods switch between overlay states.
 */
package com.belnono.common.config.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.BaseFragment;
import com.belnono.base.lib.utils.ViewTools;
import com.belnono.common.OnRepeatClickListener;
import com.belnono.common.view.MgTypeFacesButton;
import com.belnono.pay.R;
import com.belnono.report.DataReportManager;

public abstract class TopTitleContentActivity<V extends BaseFragment> extends
        ContentActivity {

    public LinearLayout ll_root;

    public TextView top_center_title, top_right_title,top_icon_back,
            top_right_icon, top_left_icon;
    /**
     * getClass() gives the runtime subclass, so each concrete activity gets its own tag.
     */
    protected String TAG = getClass().getSimpleName();
    public LinearLayout ll_top_back;
    public RelativeLayout rl_top_title;
    private FrameLayout fragment_content;
    private RelativeLayout loading_content,llt_no_data,llt_no_net;
    private TextView tv_tips_title, tv_tips_desc;
    public MgTypeFacesButton loadButton;
    /**
     * setTheme accepts DARK_STYLE and LIGHT_STYLE. STATUS_BAR_WHITE and STATUS_BAR_BLACK are the
     * values setNavigationBarTextStyle accepts.
     */
    public static final String DARK_STYLE = "dark";
    public static final String LIGHT_STYLE = "light";
    public static final String STATUS_BAR_BLACK = "black";
    public static final String STATUS_BAR_WHITE = "white";


    @Override
    public int setFragmentContentId() {
        // showFragments uses this id, so the layout from getContentViewId must contain a view with
        // it.
        return R.id.fragment_content;
    }

    @Override
    public int getContentViewId() {
        return R.layout.mangli_activity_top_title_content;
    }


    @Override
    public void findView() {
        ll_root= findViewById(R.id.ll_root);
        top_center_title = findViewById(R.id.top_center_title);
        top_icon_back  = findViewById(R.id.top_icon_back);
        top_right_title = findViewById(R.id.top_right_title);
        top_right_icon = findViewById(R.id.top_right_icon);
        top_left_icon = findViewById(R.id.top_left_icon);
        ll_top_back = findViewById(R.id.ll_top_back);
        rl_top_title = findViewById(R.id.rl_top_title);
        fragment_content = findViewById(R.id.fragment_content);

        loading_content= findViewById(R.id.loading_content) ;
        llt_no_data= findViewById(R.id.llt_no_data) ;
        tv_tips_title= findViewById(R.id.tv_tips_title) ;
        tv_tips_desc= findViewById(R.id.tv_tips_desc) ;
        llt_no_net= (RelativeLayout) findViewById(R.id.llt_no_net) ;
        loadButton= findViewById(R.id.bt_load) ;

        // ViewGroup.LayoutParams has no topMargin, so each branch casts to the parent's concrete
        // type before setting it. The first matching branch applies, and a parent type not listed
        // leaves the margin unchanged. For example, a status bar 72 px high gives a topMargin of
        // 72, so the bar starts just below the status bar.
        ViewGroup.LayoutParams lp = rl_top_title.getLayoutParams();
        //根据rl_top_title 的布局参数动态设置不同topMargin ,其父Layout可能是FrameLayout、RelativeLayout、LinearLayout等
        if (lp instanceof LinearLayout.LayoutParams){//LinearLayout
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
            params.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            // Passing the params back through setLayoutParams makes the view lay out again with
            // the new margin.
            rl_top_title.setLayoutParams(params);

        }else if (lp instanceof LinearLayout.LayoutParams){//LinearLayout
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams)lp;
            params.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(params);

        }else if (lp instanceof RelativeLayout.LayoutParams){//RelativeLayout
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)lp;
            params.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(params);


        }else if (lp instanceof ConstraintLayout.LayoutParams){//ConstraintLayout
            ConstraintLayout.LayoutParams params= (ConstraintLayout.LayoutParams)lp;
            params.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(params);

        }else if (lp instanceof FrameLayout.LayoutParams){//FrameLayout
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)lp;
            params.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(params);

        }else if (lp instanceof FrameLayout.LayoutParams){//FrameLayout
            android.widget.FrameLayout.LayoutParams params= (android.widget.FrameLayout.LayoutParams)lp;
            params.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(params);

        }else if (lp instanceof GridLayout.LayoutParams){//GridLayout
            GridLayout.LayoutParams  params= (GridLayout.LayoutParams) lp;
            params.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(params);

        }else if (lp instanceof ActionBarOverlayLayout.LayoutParams){//ActionBarOverlayLayout
            ActionBarOverlayLayout.LayoutParams params= (ActionBarOverlayLayout.LayoutParams)lp;
            params.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(params);
        }
        // A click that isFastDoubleClick reports as too quick is dropped. Otherwise the activity
        // reloads its data first and then the fragment reloads its own, if one exists.
        loadButton.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastDoubleClick()){
                    loadData();
                    if (mFragment != null) {
                        mFragment.loadData();
                    }
                }

            }
        });
        // The parent findView comes last because it creates the fragment and commits it into
        // fragment_content, and that view is bound above.
        super.findView();
    }



    @Override
    public void setup() {
        // Back-button clicks are reported as "<cntp>_quit" only when getCntp() is not empty. The
        // soft keyboard is hidden before onBackPressed so it does not stay open over the previous
        // screen.
        ll_top_back.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastDoubleClick()) {
                    if (!TextUtils.isEmpty(getCntp())){
                        DataReportManager.getInstance().reportClickEvent(getModule(),getCntp()+"_quit");
                    }

                    hideSoftKeyboard();
                    onBackPressed();
                }
            }
        });
        // Without a bundle, setup stops here, so nothing added after this check runs in that case.
        if (getBundle() == null) {
            return;
        }
        // A missing or empty title keeps the text from the layout.
        if (!TextUtils.isEmpty(getBundle().getString("title")))
            top_center_title.setText(getBundle().getString("title"));


    }



    /**
     * @param rightText 顶部设置文字
     */
    public void setTitle(String rightText  ) {
        // Null or empty text is ignored.
        if (!TextUtils.isEmpty(rightText)){
            // Text starting with "http" (for example a URL passed in place of a page name) is
            // skipped, so the current title stays.
            if (!rightText.startsWith("http")){
                top_center_title.setText(rightText);

            }

        }

    }

    public void setTheme(String style){
        // Null, empty or unknown styles change nothing. The light branch applies the regular icon
        // drawables, and the dark branch applies their _white variants and a white title color.
        // Each view is null-checked, so a layout missing one of the icons still gets the others
        // styled.
        if (!TextUtils.isEmpty(style)){//LIGHT_STYLE
            if (LIGHT_STYLE.equals(style)){
                if (top_icon_back != null    ) {
                    top_icon_back.setBackground(getResources().getDrawable(R.drawable.mangli_icon_title_back));
                }
                if (top_left_icon != null    ) {
                    top_left_icon.setBackground(getResources().getDrawable(R.drawable.mangli_icon_window_close));
                }
                if (top_right_icon != null    ) {
                    top_right_icon.setBackground(getResources().getDrawable(R.drawable.mangli_icon_title_menu));
                }
                if (top_center_title != null    ) {
                    top_center_title.setTextColor(getResources().getColor(R.color.mx_color_222222));
                }
            }else if (DARK_STYLE.equals(style)){//DARK_STYLE

                if (top_icon_back != null    ) {
                    top_icon_back.setBackground(getResources().getDrawable(R.drawable.mangli_icon_title_back_white));
                }
                if (top_left_icon != null    ) {
                    top_left_icon.setBackground(getResources().getDrawable(R.drawable.mangli_icon_window_close_white));
                }
                if (top_right_icon != null    ) {
                    top_right_icon.setBackground(getResources().getDrawable(R.drawable.mangli_icon_title_menu_white));
                }
                if (top_center_title != null    ) {
                    top_center_title.setTextColor(getResources().getColor(R.color.mx_color_white));
                }
            }


        }



    }


    /**
     * 设置背景 单色
     */
    public void setBackgroundColor(String backgroundColor  ) {
        // One color string colors the status bar, title bar, root and fragment container. If
        // parseColor rejects the string, it fails on the first call, nothing is changed, and only
        // the stack trace is printed.
        try {
            getWindow().setStatusBarColor(Color.parseColor(backgroundColor));
            if (rl_top_title!=null){
                rl_top_title.setBackgroundColor(Color.parseColor(backgroundColor));

            }
            if (ll_root!=null){
                ll_root.setBackgroundColor(Color.parseColor(backgroundColor));

            }
            if (fragment_content!=null){
                fragment_content.setBackgroundColor(Color.parseColor(backgroundColor));

            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 设置背景多色
     *
     */
    public void setBackground() {
        // Ignores any input: the status bar gets a fixed color, and the title bar, root and
        // container get a fixed red-green-blue gradient from top-left to bottom-right.
        getWindow().setStatusBarColor(Color.parseColor("#FFFF0000"));
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,new int[] { Color.RED,
                Color.GREEN, Color.BLUE });
        if (ll_root!=null){
            // The same GradientDrawable instance is set on all three views, not three separate
            // copies.
            rl_top_title.setBackground(gradientDrawable);

        }
        if (ll_root!=null){
            ll_root.setBackground(gradientDrawable);

        }
        if (fragment_content!=null){
            fragment_content.setBackground(gradientDrawable);

        }

    }

    /**
     * 设置导航条状态颜色
     */
    public void setNavigationBarTextStyle(String statusBarTextStyle   ) {
        // "white" gives dark status bar text and "black" gives light text, both over a layout
        // that extends under the status bar.
        if (!TextUtils.isEmpty(statusBarTextStyle)){
            // setSystemUiVisibility replaces the whole flag set, so flags set earlier by other
            // code are cleared. Both branches keep LAYOUT_FULLSCREEN, which is why findView adds
            // the status-bar-height margin to the title bar.
            View decorView = getWindow().getDecorView();
            if (STATUS_BAR_WHITE.equals(statusBarTextStyle)){
                //设置黑色字体  白色背景
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else if (STATUS_BAR_BLACK.equals(statusBarTextStyle)){
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

        }

    }


    public void showCloseIcon(boolean  isShow){
        // GONE also frees the icon's space in the title bar. The null checks let this run even
        // when the layout has no close icon.
        if (isShow){
            if (top_left_icon != null    ) {
                top_left_icon.setVisibility(View.VISIBLE);
            }
        }else {
            if (top_left_icon != null    ) {
                top_left_icon.setVisibility(View.GONE);
            }
        }

    }


    /**
     * 加载中
     */
    public void showLoading() {
        // With showSuccess, showNoData and showNoNet, this makes at most one overlay visible at a
        // time: each method sets all three overlays. fragment_content is never hidden, so whether
        // an overlay covers it depends on the layout's stacking.
        if (loading_content != null) { ///加载数据中
            loading_content.setVisibility(View.VISIBLE);
        }
        if (llt_no_net != null) { //没有网络
            llt_no_net.setVisibility(View.GONE);
        }
        if (llt_no_data != null) { //没有数据
            llt_no_data.setVisibility(View.GONE);
        }
    }


    /**
     * 加载成功
     */
    public void showSuccess() {
        // The success state hides all three overlays and leaves only the hosted content.
        if (loading_content != null) { ///加载数据中
            loading_content.setVisibility(View.GONE);
        }
        if (llt_no_net != null) { //没有网络
            llt_no_net.setVisibility(View.GONE);
        }
        if (llt_no_data != null) { //没有数据
            llt_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * 没有数据
     */
    public void showNoData(String title, String desc) {

        if (loading_content != null) { ///加载数据中
            loading_content.setVisibility(View.GONE);
        }
        if (llt_no_net != null) { //没有网络
            llt_no_net.setVisibility(View.GONE);
        }
        if (llt_no_data != null) { //没有数据
            llt_no_data.setVisibility(View.VISIBLE);
            // An empty title or description keeps the earlier text, which may be left over from an
            // earlier showNoData call.
            if (!TextUtils.isEmpty(title) && tv_tips_title != null) {
                tv_tips_title.setText(title);
            }
            if (!TextUtils.isEmpty(desc) && tv_tips_desc != null) {
                tv_tips_desc.setText(desc);
            }

        }
    }

    /**
     * 没有网络
     */
    public void showNoNet() {
        if (loading_content != null) { ///加载数据中
            loading_content.setVisibility(View.GONE);
        }
        // This is the only state that shows the no-network overlay, and it also hides the no-data
        // overlay so the two never appear together.
        if (llt_no_net != null) { //没有网络
            llt_no_net.setVisibility(View.VISIBLE);
        }
        if (llt_no_data != null) { //没有数据
            llt_no_data.setVisibility(View.GONE);
        }
    }
}
