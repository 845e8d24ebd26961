/*
 * Data holder for a single mutable Int res, with value equality.
 */
package com.cyvenor.hebe.data

data class GridShrink(
    var res: Int
)
