/*
 * Layout selector that ignores both model and position and returns the stored layout.
 */
package com.cyvenor.hebe.ui.me

/**信息列表 addType 的布局，始终返回同一布局*/
class InfoRvAddTypeLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
