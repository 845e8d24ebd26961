/*
 * Reports a changed year, month and day selection as strings, with a flag.
 */
package com.cyvenor.hebe.core.view.wheel

interface ISelectTimeCallback {
    fun onTimeSelectChanged(
        year: String,
        month: String,
        day: String,
        isTail: Boolean
    )
}
