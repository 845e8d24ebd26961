/*
 * Divider setup for the artist grid, passed to the list's divider call so that rows and columns
 * get the same spacing.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/**
 *    desc   :分隔线配置
 */
object ArtistsDividerConfig : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        // Gives a 4-unit divider; the true flag is passed to the library as its second argument.
        divider.setDivider(4, true)
        // GRID orientation draws the divider between columns as well as rows.
        divider.orientation = DividerOrientation.GRID
    }
}
