/*
 * Gives the award list decoration a vertical orientation and applies setDivider(12, true) to set
 * its dividers.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/**
 * 奖项列表分割线配置。
 */
internal object AwardDividerConfig : (DefaultDecoration) -> Unit {
    override fun invoke(config: DefaultDecoration) {
        config.orientation = DividerOrientation.VERTICAL
        config.setDivider(12, true)
    }
}
