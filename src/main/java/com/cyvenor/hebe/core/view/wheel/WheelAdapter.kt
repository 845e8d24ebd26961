package com.cyvenor.hebe.core.view.wheel

/**
 * Gives the wheel its items by index; indexOf maps an item back to its position.
 */
interface WheelAdapter<out T> {
    val itemsCount: Int
    fun getItem(index: Int): T?
    fun indexOf(o: @UnsafeVariance T): Int
}
