/*
 * Ignores item and position, returning the layout passed at construction.
 */
package com.cyvenor.hebe.ui.home

import androidx.annotation.LayoutRes

class ActorLayoutTypeTwo(@LayoutRes private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
