/*
 * Callback that receives the index of the selected item.
 */
package com.cyvenor.hebe.core.view.wheel

interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
