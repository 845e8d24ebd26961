/*
 * Ignores both arguments and returns the layout Int given at construction.
 */
package com.cyvenor.hebe.ui.home

class LayoutType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
