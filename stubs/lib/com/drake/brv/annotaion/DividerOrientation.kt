// Stand-in for BRV's DividerOrientation (com.drake.brv.annotaion), which no Maven registry serves: only what this app calls.
package com.drake.brv.annotaion

/** HORIZONTAL: lines between rows; VERTICAL: lines between columns; GRID: both. */
enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
