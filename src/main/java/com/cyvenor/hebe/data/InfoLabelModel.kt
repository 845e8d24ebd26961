/*
 * Label entry with a required title; id defaults to 0 and selected to false.
 */
package com.cyvenor.hebe.data

data class InfoLabelModel(
    val title: String,
    val id: Int = 0,
    var selected: Boolean = false
)
