/*
 * Pairs two integer values, tips and placeholder, in an immutable value type.
 */
package com.cyvenor.hebe.data

data class EmptyTag(val tips: Int , val placeholder: Int)
