/*
 * Sets the role list's divider to 20 through the decoration the list hands in.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.DefaultDecoration

/**
 * RoleRv设置分隔线
 */
internal object RoleRvDivider : (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(20, true)
    }
}
