/*
 * Gives an item count, an item by index, which may be null, and the index of an item.
 */
package com.cyvenor.hebe.core.view.wheel

interface WheelAdapter<out T> {
    fun getItemsCount(): Int
    fun getItem(index: Int): T?
    fun indexOf(o: @UnsafeVariance T): Int
}
