package com.cyvenor.hebe.ui.me

/**
 * Returns the stored layout id for any model and position, ignoring both arguments.
 */
class AddTypeLayout2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int) = layout
}
