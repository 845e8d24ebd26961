/*
 * Returns the same fixed layout id for every item, ignoring both item and index.
 */
package com.cyvenor.hebe.ui.me

internal class InfoItemLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = layout
}
