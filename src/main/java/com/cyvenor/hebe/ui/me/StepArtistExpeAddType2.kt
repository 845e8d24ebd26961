/*
 * Returns the layout id given at construction for any item and position.
 */
package com.cyvenor.hebe.ui.me

class StepArtistExpeAddType2(private val layout:Int) :
    (Any, Int) -> Int {
    override fun invoke(list: Any, position: Int): Int {
        return layout
    }
}
