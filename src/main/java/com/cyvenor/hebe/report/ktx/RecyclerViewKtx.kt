/*
 * Builds one ShowContent exposure record for each visible item whose model implements
 * IShowContent. Positions come from a LinearLayoutManager and items from the BRV models list. Any
 * other layout manager, a missing models list or no visible position yields an empty list.
 */
package com.cyvenor.hebe.report.ktx

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.cyvenor.hebe.report.event.IShowContent
import com.cyvenor.hebe.report.event.ShowContent

/**
 *@Description: recyclerView的扩展函数
 *              1. 收集已曝光的数据数字
 */
fun RecyclerView.collectExposed(): List<ShowContent> {
    val results = mutableListOf<ShowContent>()
    val lm = layoutManager as? LinearLayoutManager ?: return results
    var first = lm.findFirstVisibleItemPosition()
    val last = lm.findLastVisibleItemPosition()
    if (first < 0 || last < 0) {
        return results
    }
    models ?: return results
    if (first > last) return results
    // Visits first through last inclusive; with first 2 and last 4 it checks models 2, 3 and 4 and
    // sets modPosition to "2", "3" and "4".
    while (true) {
        val item = models!![first]
        if (item is IShowContent) {
            val showContent = ShowContent().also {
                it.modId = item.modId()
                it.modPosition = first.toString()
                it.newsId = item.jumpId()
                it.url = item.jumpUrl()
            }
            results.add(showContent)
        }
        if (first == last) break
        first++
    }
    return results
}
