/*
 * Returns the same layout resource for every item and position.
 */
package com.cyvenor.hebe.ui.actor

import androidx.annotation.LayoutRes

class ActorWorkLayoutType1(@LayoutRes private val layout : Int) : (Any, Int) -> Int {
    override fun invoke(obj: Any, position: Int): Int {
        return layout
    }
}
