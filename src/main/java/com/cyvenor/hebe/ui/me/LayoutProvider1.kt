/*
 * Chooses a layout that returns the same resource id and ignores the model and position.
 */
package com.cyvenor.hebe.ui.me

class LayoutProvider1(@androidx.annotation.LayoutRes private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
