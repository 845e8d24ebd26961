/*
 * Builds a screen with a title bar placed under the status bar, a fragment container and three
 * overlay panels for loading, no data and no network. findView looks up every view, pushes the
 * title bar down by the status bar height and wires the reload button before handing on to the
 * superclass. setup wires the back button and takes a title from the bundle. Public setters then
 * restyle the bar: an icon set and title color chosen by a theme string, solid or gradient
 * backgrounds, status bar icon flags and close icon visibility. The show methods switch between
 * the overlays, and after each call at most one of them is visible.
 */
package com.belnono.common.config.security;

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

/**
 * 标题容器
 * 带有navigation
 * 背景、布局，也会随着style的变化而改变
 */

public abstract class SecurityTopTitleContentActivity<V extends BaseFragment> extends SecurityContentActivity {

    /**
     * Evaluated per instance, so it holds the runtime subclass's simple name; for example, a
     * subclass named PayActivity gets "PayActivity".
     */
    protected String TAG = getClass().getSimpleName();
    public TextView top_center_title;
    public LinearLayout ll_root;
    public TextView top_icon_back;
    public TextView top_right_title;
    public TextView top_right_icon;
    public TextView top_left_icon;
    public LinearLayout ll_top_back;
    public RelativeLayout rl_top_title;
    /**
     * Container whose id setFragmentContentId returns; it is private, so subclasses reach it only
     * through the background setters.
     */
    private FrameLayout fragment_content;
    /**
     * The three overlay panels below are toggled only by the show methods, which keep at most one
     * of them visible.
     */
    private RelativeLayout loading_content;
    private RelativeLayout llt_no_data;
    private TextView tv_tips_title;
    private TextView tv_tips_desc;
    private RelativeLayout llt_no_net;
    public MgTypeFacesButton loadButton;
    /**
     * Only these two strings change anything in setTheme; other non-empty values are ignored.
     */
    public static final String DARK_STYLE = "dark";
    public static final String LIGHT_STYLE = "light";
    /**
     * Only these two strings change anything in setNavigationBarTextStyle.
     */
    public static final String STATUS_BAR_BLACK = "black";
    public static final String STATUS_BAR_WHITE = "white";


    @Override
    public int setFragmentContentId() {
        // The same id findView looks up as fragment_content, so the fragment and the background
        // setters use one container.
        return R.id.fragment_content;
    }

    @Override
    public int getContentViewId() {
        return R.layout.mangli_activity_top_title_content;
    }

    @Override
    public void findView() {
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        top_center_title = (TextView) findViewById(R.id.top_center_title);
        top_icon_back = (TextView) findViewById(R.id.top_icon_back);
        top_right_title = (TextView) findViewById(R.id.top_right_title);
        top_right_icon = (TextView) findViewById(R.id.top_right_icon);
        top_left_icon = (TextView) findViewById(R.id.top_left_icon);
        ll_top_back = (LinearLayout) findViewById(R.id.ll_top_back);
        rl_top_title = (RelativeLayout) findViewById(R.id.rl_top_title);

        fragment_content = (FrameLayout) findViewById(R.id.fragment_content);
        loading_content = (RelativeLayout) findViewById(R.id.loading_content);
        llt_no_data = (RelativeLayout) findViewById(R.id.llt_no_data);
        tv_tips_title = (TextView) findViewById(R.id.tv_tips_title);
        tv_tips_desc = (TextView) findViewById(R.id.tv_tips_desc);
        llt_no_net = (RelativeLayout) findViewById(R.id.llt_no_net);
        loadButton = (MgTypeFacesButton) findViewById(R.id.bt_load);

        // The parent layout decides the LayoutParams subclass, so the branches try each type in
        // turn and the first match gets the status bar height as its top margin. For example, if
        // the parent is a LinearLayout and getStatusHeight returns 72, the first branch sets
        // topMargin to 72 and the bar starts just below the status bar. If no branch matches, the
        // margin is left as the layout set it.
        ViewGroup.LayoutParams layoutParams = rl_top_title.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {//判断是哪种Layout
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            linearParams.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(linearParams);//设置属性

        } else if (layoutParams instanceof LinearLayout.LayoutParams) {//判断是哪种Layout
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            linearParams.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(linearParams);//设置属性

        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {//判断是哪种Layout
            RelativeLayout.LayoutParams relLayout = (RelativeLayout.LayoutParams) layoutParams;
            relLayout.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(relLayout);//设置属性

        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {//判断是哪种Layout
            ConstraintLayout.LayoutParams absParams = (ConstraintLayout.LayoutParams) layoutParams;
            absParams.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(absParams);//设置属性

        } else if (layoutParams instanceof FrameLayout.LayoutParams) {//判断是哪种Layout
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
            frameParams.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(frameParams);//设置属性

        } else if (layoutParams instanceof FrameLayout.LayoutParams) {//判断是哪种Layout
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
            frameParams.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(frameParams);//设置属性

        } else if (layoutParams instanceof GridLayout.LayoutParams) {//判断是哪种Layout
            GridLayout.LayoutParams gridLayout = (GridLayout.LayoutParams) layoutParams;
            gridLayout.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(gridLayout);//设置属性

        } else if (layoutParams instanceof ActionBarOverlayLayout.LayoutParams) {//判断是哪种Layout
            ActionBarOverlayLayout.LayoutParams actionBage = (ActionBarOverlayLayout.LayoutParams) layoutParams;
            actionBage.topMargin = ViewTools.getStatusHeight(BaseApplication.getInstance());
            rl_top_title.setLayoutParams(actionBage);//设置属性

        }
        /** 点击了重新加载按钮，重新请求网络 **/
        loadButton.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick drops a repeated tap so the reload is not sent twice. The
                // activity reloads first, then the hosted fragment if one is set.
                if (!isFastDoubleClick()) {
                    loadData();
                    if (mFragment != null) {
                        mFragment.loadData();
                    }
                }
            }
        });

        // Called last, so all the fields above are assigned before the superclass step runs.
        super.findView();
    }

    @Override
    public void setup() {
        ll_top_back.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastDoubleClick()) {
                    return;
                }
                // The quit event is reported under getCntp() with "_quit" appended, and only when
                // that value is non-empty; for example, "pay" is reported as "pay_quit".
                if (!TextUtils.isEmpty(getCntp())) {
                    DataReportManager.getInstance().reportClickEvent(getModule(), getCntp() + "_quit");
                }
                // The keyboard is hidden before leaving, so it does not stay open over the
                // previous screen.
                hideSoftKeyboard();
                onBackPressed();
            }
        });
        // The back listener is already attached, so returning early here only skips the bundle
        // title.
        if (getBundle() == null) {
            return;
        }
        // Only a non-empty "title" value replaces the title text from the layout.
        if (!TextUtils.isEmpty(getBundle().getString("title")))
            top_center_title.setText(getBundle().getString("title"));
    }

    /**
     * 设置标题，忽略以http开头的值
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
            top_center_title.setText(title);
        }
    }

    /**
     * 设置主题颜色
     * 属性值：
     * “dark”：深色主题（黑色）
     * “light”：浅色主题（白色）
     */
    public void setTheme(String theme) {
        if (TextUtils.isEmpty(theme)) {
            return;
        }
        // "light" uses the plain drawables and the dark title color, and "dark" uses the _white
        // drawables and white text. Each view is null-checked, so calling this before findView
        // does nothing rather than crashing.
        if (LIGHT_STYLE.equals(theme)) {
            if (top_icon_back != null) {
                top_icon_back.setBackground(getResources().getDrawable(R.drawable.mangli_icon_title_back));
            }
            if (top_left_icon != null) {
                top_left_icon.setBackground(getResources().getDrawable(R.drawable.mangli_icon_window_close));

            }
            if (top_right_icon != null) {
                top_right_icon.setBackground(getResources().getDrawable(R.drawable.mangli_icon_title_menu));
            }
            if (top_center_title != null) {
                top_center_title.setTextColor(getResources().getColor(R.color.mx_color_222222));

            }
        } else if (DARK_STYLE.equals(theme)) {
            if (top_icon_back != null) {
                top_icon_back.setBackground(getResources().getDrawable(R.drawable.mangli_icon_title_back_white));
            }
            if (top_left_icon != null) {
                top_left_icon.setBackground(getResources().getDrawable(R.drawable.mangli_icon_window_close_white));

            }
            if (top_right_icon != null) {
                top_right_icon.setBackground(getResources().getDrawable(R.drawable.mangli_icon_title_menu_white));
            }
            if (top_center_title != null) {
                top_center_title.setTextColor(getResources().getColor(R.color.mx_color_white));

            }
        }
    }

    /**
     * 设置顶部颜色
     */
    public void setBackgroundColor(String color) {
        try {
            // The status bar is set first, so a string Color.parseColor rejects, such as "#12", or
            // a null one throws here before any view changes; the catch then only logs the stack
            // trace.
            getWindow().setStatusBarColor(Color.parseColor(color));
            if (rl_top_title != null) {
                rl_top_title.setBackgroundColor(Color.parseColor(color));
            }
            if (ll_root != null) {
                rl_top_title.setBackgroundColor(Color.parseColor(color));
            }
            if (fragment_content != null) {
                fragment_content.setBackgroundColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBackground() {
        try {
            // Uses fixed values: a red status bar and a red, green and blue gradient running from
            // top-left to bottom-right, with one drawable instance for the title bar, the root and
            // the content area.
            getWindow().setStatusBarColor(Color.parseColor("#FF0000"));
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.RED, Color.GREEN, Color.BLUE});
            if (ll_root != null) {
                rl_top_title.setBackground(gradientDrawable);//顶部渐变颜色
            }
            if (ll_root != null) {
                ll_root.setBackground(gradientDrawable);//内容页渐变颜色
            }
            if (fragment_content != null) {
                fragment_content.setBackground(gradientDrawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏文字样式
     */
    public void setNavigationBarTextStyle(String style) {
        if (TextUtils.isEmpty(style)) {
            return;
        }
        // "white" gives dark status bar icons over a white bar and "black" light ones, both with
        // the layout drawn under the status bar. Any other value leaves the current flags untouched.
        View decorView = getWindow().getDecorView();
        if (STATUS_BAR_WHITE.equals(style)) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (STATUS_BAR_BLACK.equals(style)) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }

    }

    /**
     * GONE rather than INVISIBLE, so a hidden close icon takes no space in the title bar.
     */
    public void showCloseIcon(boolean isShow) {
        if (isShow) {
            if (top_left_icon != null) {
                top_left_icon.setVisibility(View.VISIBLE);
            }
        } else {
            if (top_left_icon != null) {
                top_left_icon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示Loading
     */
    public void showLoading() {
        // Shows the loading panel and hides both error panels, so a retry from the no-network
        // state clears that panel.
        if (loading_content != null) {
            loading_content.setVisibility(View.VISIBLE);
        }
        if (llt_no_net != null) {
            llt_no_net.setVisibility(View.GONE);
        }
        if (llt_no_data != null) {
            llt_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * 显示请求成功
     */
    public void showSuccess() {
        // Hides all three overlays, leaving the fragment content visible.
        if (loading_content != null) {
            loading_content.setVisibility(View.GONE);
        }
        if (llt_no_net != null) {
            llt_no_net.setVisibility(View.GONE);
        }
        if (llt_no_data != null) {
            llt_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * 显示无数据
     */
    public void showNoData(String noDataTitle, String noDataTip) {
        if (loading_content != null) {
            loading_content.setVisibility(View.GONE);
        }
        if (llt_no_net != null) {
            llt_no_net.setVisibility(View.GONE);
        }
        if (llt_no_data != null) {
            llt_no_data.setVisibility(View.VISIBLE);
            // Each text is replaced only when non-empty, so passing null or "" keeps the layout's
            // default or the last text set.
            if (!TextUtils.isEmpty(noDataTitle) && tv_tips_title != null) {
                tv_tips_title.setText(noDataTitle);
            }
            if (!TextUtils.isEmpty(noDataTip) && tv_tips_desc != null) {
                tv_tips_desc.setText(noDataTip);
            }
        }
    }

    /**
     * 显示无网络
     */
    public void showNoNet() {
        // Shows the no-network panel, whose reload button is wired in findView, and hides the
        // other two.
        if (loading_content != null) {
            loading_content.setVisibility(View.GONE);
        }
        if (llt_no_net != null) {
            llt_no_net.setVisibility(View.VISIBLE);
        }
        if (llt_no_data != null) {
            llt_no_data.setVisibility(View.GONE);
        }
    }

}
