/*
 * Returns the constructor's layout value for every item and index, whatever they hold.
 */
package com.cyvenor.hebe.ui.me

class MyArtistsActivityAddType3(
    private val layout: Int
) : (Any, Int) -> Int {

    override fun invoke(data: Any, index: Int): Int {
        return layout
    }
}
