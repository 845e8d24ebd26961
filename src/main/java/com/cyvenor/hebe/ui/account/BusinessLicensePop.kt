/*
 * Bottom-sheet popup that shows the pop_business_license layout and adds no behaviour of its own.
 */
package com.cyvenor.hebe.ui.account

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R

class BusinessLicensePop(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_business_license
    }

}
