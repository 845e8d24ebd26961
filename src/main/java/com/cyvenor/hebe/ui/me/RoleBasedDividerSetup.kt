/*
 * Sets each list divider to 16, and the true flag makes BRV read that value as dp.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.DefaultDecoration

// 内容:Me页-列表分隔，宽度 16dp
internal object RoleBasedDividerSetup : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(16, true)
    }
}
