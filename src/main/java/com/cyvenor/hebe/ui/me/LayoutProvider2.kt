/*
 * Returns one fixed layout resource for every model and position passed in.
 */
package com.cyvenor.hebe.ui.me

class LayoutProvider2(@androidx.annotation.LayoutRes private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
