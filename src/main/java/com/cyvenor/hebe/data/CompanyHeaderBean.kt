/*
 * Holds a single title string, which is empty by default.
 */
package com.cyvenor.hebe.data

data class CompanyHeaderBean(
        val title: String = ""
)
