/*
 * Styles a list divider decoration by setting its color from the gray_ebecee color resource.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.DefaultDecoration
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.colorOf

internal object InfoDividerStyle : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) { decoration.setColor(colorOf(R.color.gray_ebecee)) }
}
