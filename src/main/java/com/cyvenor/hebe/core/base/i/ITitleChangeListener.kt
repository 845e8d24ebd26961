/*
 * Callback contract for receiving an updated title string.
 */
package com.cyvenor.hebe.core.base.i

interface ITitleChangeListener {

    fun onTitleChange(title: String)

}
