/*
 * A relative layout that adds only a public copy of its construction context, stored by each of
 * its three constructors.
 */
package com.belnono.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.belnono.base.view.baseview.MXRelativeLayout;

public class FocusRelativeLayout extends MXRelativeLayout {
    /**
     * The same context given to super, exposed for outside code.
     */
    public Context mContext;

    public FocusRelativeLayout(Context context) {
        super(context);
        mContext = context;
    }

    public FocusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public FocusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

}
