/*
 * Supplies the text a picker displays for one item.
 */
package com.cyvenor.hebe.core.view.wheel

internal interface IPickerViewData {
    fun getPickerViewText(): String
}
