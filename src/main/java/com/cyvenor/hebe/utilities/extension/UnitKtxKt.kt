/*
 * Formats Int height and weight as unit strings.
 */
package com.cyvenor.hebe.utilities.extension

/**
 * 身高从Int转String
 */
fun Int.toHeight(): String {
  return "$this" + "cm"
}

/**
 * 体重从Int转String
 */
fun Int.toWeight(): String {
  // Integer division drops the remainder: 1500 gives "1kg".
  return (this / 1000).toString() + "kg"
}
