/*
 * Returns the layout given at construction for any item and position.
 */
package com.cyvenor.hebe.ui.home

import androidx.annotation.LayoutRes

class ActorLayoutTypeOne(@LayoutRes private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
