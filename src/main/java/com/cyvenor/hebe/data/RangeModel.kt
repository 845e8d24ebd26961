/*
 * Holds a begin and an end as strings, plus an integer type that defaults to 0.
 */
package com.cyvenor.hebe.data

data class RangeModel(var begin: String,
                      var end: String,
                      var type: Int = 0)
