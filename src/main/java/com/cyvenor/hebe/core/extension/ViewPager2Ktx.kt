/*
 * Exposes ViewPager2's internal RecyclerView by treating its first child as that list. The cast
 * throws if child 0 is missing or is another view type.
 */
package com.cyvenor.hebe.core.extension

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

@get:SuppressLint("RestrictedApi")
val ViewPager2.rv: RecyclerView get() = getChildAt(0) as RecyclerView
