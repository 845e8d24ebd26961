/*
 * Ties the page lifecycle to reports: start reports the event itself, and stop reports its
 * stayEvent.
 */
package com.cyvenor.hebe.report.ktx

import com.cyvenor.hebe.report.event.PageEvent

fun PageEvent.pageStart() {
    report()
}

fun PageEvent.pageStop() {
    stayEvent.report()
}
