/*
 * Age filter with mutable min and max bounds; desc is handed to AbsFilterModel.
 */
package com.cyvenor.hebe.data

class AgeFilterModel(var min: Int, var max: Int, desc: String) : AbsFilterModel(desc)
