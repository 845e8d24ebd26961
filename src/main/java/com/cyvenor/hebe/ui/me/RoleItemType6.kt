/*
 * Returns the layout it was built with, whatever model and number are passed.
 */
package com.cyvenor.hebe.ui.me

/**
 * RoleRv子项填充布局
 */
class RoleItemType6(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(selectorValue: Any, selectorFun: Int): Int {
        return layout
    }
}
