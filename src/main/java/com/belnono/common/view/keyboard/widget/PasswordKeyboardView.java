/*
 * Builds a numeric password keypad inside a RelativeLayout. The constructor reads the shuffle
 * attribute, inflates the keyboard layout, fills valueList with twelve key labels and wires a grid
 * adapter and click handler to them. Digit taps append to a shared StringBuffer capped at six
 * characters, and backspace removes its last character; each tap reports the whole current string
 * to the OnPasswordInputListener. A clipboard listener posts a delayed message, and its handler
 * shows the copied code in a paste strip when paste() accepts it; tapping that strip replaces the
 * buffer with the code.
 */
package com.belnono.common.view.keyboard.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.common.OnRepeatClickListener;
import com.belnono.common.view.keyboard.OnPasswordInputListener;
import com.belnono.common.view.keyboard.adapter.KeyBoardAdapter;
import com.belnono.pay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class PasswordKeyboardView extends RelativeLayout {

    ClipboardManager mClipboardManager;
    ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChangedListener;

    /**
     * Message id posted after a clipboard change; handleMessage acts only on this value.
     */
    private static final int MSG_SHOW_PASTE = 4;
    private VirtualKeyboardView virtualKeyboardView;

    private LinearLayout ll_auto_content;
    private TextView tv_auto_code_tips;
    private TextView tv_auto_code;

    private GridView gridView;
    /**
     * Read from the mx_ps_random_digit attribute, defaulting to true when unset; decides whether
     * the digit keys are shuffled.
     */
    private boolean isRandom;

    //存放数据的集合
    private ArrayList<LinkedHashMap<String, String>> valueList;
    //密码输入的监听事件
    private OnPasswordInputListener passwordInputListener;
    //字符串缓冲区
    private StringBuffer buffer;
    Context mContext;
    /**
     * Created with a reference to this view; handleMessage reads it back through mWeakActivityRef
     * and skips the update when that is null.
     */
    WeakRefHandler mHandler;

    public PasswordKeyboardView(Context context) {
        this(context, null);
    }
    public PasswordKeyboardView(Context context, AttributeSet attr) {
        super(context, attr);
        mContext = context;
        TypedArray array = mContext.obtainStyledAttributes(attr, R.styleable.MXPasswordKeyboardView);
        isRandom = array.getBoolean(R.styleable.MXPasswordKeyboardView_mx_ps_random_digit, true);

        // Inflated without a parent and added as the only child at the end of the constructor,
        // after keys and listeners are set up.
        View view = inflate(mContext, R.layout.mangli_layout_popup_bottom, null);
        virtualKeyboardView= (VirtualKeyboardView) view.findViewById(R.id.virtualKeyboardView);
        gridView = this.virtualKeyboardView.getGridView();
        ll_auto_content= (LinearLayout) virtualKeyboardView.findViewById(R.id.ll_auto_content);
        tv_auto_code= (TextView) virtualKeyboardView.findViewById(R.id.tv_auto_code);
        tv_auto_code_tips= (TextView) virtualKeyboardView.findViewById(R.id.tv_auto_code_tips);


        mHandler = new WeakRefHandler<PasswordKeyboardView>(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                PasswordKeyboardView passwordKeyboardView = mWeakActivityRef.get();
                if(msg.what == MSG_SHOW_PASTE && passwordKeyboardView != null){

                    // paste() is read again here rather than at the change event, so the strip
                    // reflects the clipboard 200 ms later; an empty result hides both texts.
                    if (TextUtils.isEmpty(passwordKeyboardView.paste())) {
                        passwordKeyboardView.tv_auto_code.setVisibility(View.INVISIBLE);
                        passwordKeyboardView.tv_auto_code_tips.setVisibility(View.INVISIBLE);
                    } else {
                        passwordKeyboardView.tv_auto_code.setVisibility(View.VISIBLE);
                        passwordKeyboardView.tv_auto_code_tips.setVisibility(View.VISIBLE);
                        passwordKeyboardView.tv_auto_code.setText(passwordKeyboardView.paste());
                    }

                }
            }
        };

        // Must run before setupView, because the adapter and the click handler read valueList and
        // buffer.
        initValueList();
        setupView();
        addView(view);
    }

    /**
     * 初始化按键数据
     */
    private void initValueList() {
        valueList = new ArrayList<>();

        List<String> tmp = new ArrayList<>();
        // Produces digits 1 to 9 and then 0, so the unshuffled tmp is [1, 2, …, 9, 0].
        for (int i = 0; i < 10;i++){
            if (i < 9){
                tmp.add(String.valueOf(i + 1));
            }else {
                tmp.add(String.valueOf(0));
            }
        }

        //打乱数字
        if (isRandom){
            Collections.shuffle(tmp);
        }

        // Fills twelve grid cells: positions 0-8 take tmp[0..8], position 9 is blank, position 10
        // takes tmp[9] and position 11 is blank (the backspace slot). Unshuffled this lays out
        // 1-9, blank, 0, backspace.
        for (int i = 1; i < 13; i++){
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            if (i < 10){
                map.put("name", tmp.get(i - 1));
            }else if (i == 10){
                map.put("name", "");
            }else if (i == 11){
                map.put("name", tmp.get(i - 2));
            }else if (i == 12){
                map.put("name", "");
            }
            valueList.add(map);
        }

        buffer = new StringBuffer();
    }

    /**
     * 设置自定义控件的监听事件
     */
    public void setPasswordInputListener(OnPasswordInputListener listener){
        this.passwordInputListener = listener;
    }

    /**
     * 初始化控件
     */
    private void setupView() {
        KeyBoardAdapter keyBoardAdapter = new KeyBoardAdapter(mContext, valueList);
        gridView.setAdapter(keyBoardAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Digit cells are positions 0-8 and 10, and position 9 falls through and does
                // nothing. With six characters already held, a further tap appends nothing but
                // still reports the unchanged string, e.g. "123456" again.
                if (position < 11 && position != 9){  //点击0~9按钮
                    if (buffer != null && buffer.length() < 6){
                        buffer.append(valueList.get(position).get("name"));
                    }
                    if (passwordInputListener != null && buffer != null){
                        passwordInputListener.input(buffer.toString());
                    }
                }else {                               //点击回退键
                    // Backspace on an empty buffer deletes nothing but still calls exitOne with an
                    // empty string.
                    if (position == 11){
                        if (buffer != null && buffer.length() > 0){
                            buffer.deleteCharAt(buffer.length() - 1);
                        }
                        if (passwordInputListener != null && buffer != null){
                            passwordInputListener.exitOne(buffer.toString());
                        }
                    }
                }

            }
        });

        ll_auto_content.setOnClickListener(new OnRepeatClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the clipboard code as the whole value and stores it in buffer, so later
                // key presses continue from the pasted code.
                if (!isFastDoubleClick() && passwordInputListener != null
                        && tv_auto_code != null && !TextUtils.isEmpty(tv_auto_code.getText())) {
                    String code = tv_auto_code.getText().toString();
                    // If the pasted code has six or more characters, digit taps append nothing
                    // until backspace shortens it.
                    buffer = new StringBuffer(code);
                    passwordInputListener.input(code);
                }
            }
        });

        registerClipEvents();
    }

    /**
     * 清除数据
     */
    public void clear(){
        // The listener is not called here, so it is not told that the value is now empty.
        if (buffer != null){
            buffer = new StringBuffer();
        }
    }

    /**
     * 暴露虚拟盘
     */
    public VirtualKeyboardView getVirtualKeyboardView() {
        return this.virtualKeyboardView;
    }

    /**
     * 注册粘贴板监听
     */
    private void registerClipEvents() {
        // Called once from setupView during construction; onAttachedToWindow does not register the
        // listener again.
        mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        mOnPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                LogEx.d("TAG", "onPrimaryClipChanged" + paste());
                if (mHandler != null) {
                    // Defers the visible update by 200 ms and hands it to the handler; each
                    // clipboard change queues its own message.
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_PASTE, 200);
                }
            }
        };
        mClipboardManager.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the listener so the clipboard service stops calling into this view once it
        // leaves the window; any exception is only printed.
        try {
            if (mClipboardManager != null && mOnPrimaryClipChangedListener != null) {
                mClipboardManager.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * 粘贴
     */
    public String paste() {
        if (mClipboardManager != null && mClipboardManager.hasPrimaryClip()) {
            ClipData clipData = mClipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // 从数据集中获取（粘贴）第一条文本数据
                String text = String.valueOf(clipData.getItemAt(0).getText());
                // Only text accepted by StringUtils.isNumberCode6 is returned; anything else gives
                // an empty string, which the handler and the paste strip treat as nothing to
                // paste.
                if (!TextUtils.isEmpty(text) && StringUtils.isNumberCode6(text)) {
                    return text;
                }
            }
        }
        return "";
    }
}
