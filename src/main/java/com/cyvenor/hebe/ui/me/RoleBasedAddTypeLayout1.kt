/*
 * Layout chooser that returns its constructor layout and ignores both arguments.
 */
package com.cyvenor.hebe.ui.me

/**角色列表 addType 的布局，始终返回同一布局*/
class RoleBasedAddTypeLayout1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
