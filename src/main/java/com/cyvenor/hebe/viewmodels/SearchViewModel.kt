/*
 * Declares the contract for a search view model over a type of search history entry. Subclasses
 * load, add and clear stored history through the suspend methods. They also keep the in-memory
 * list in histories through the index helpers.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.database.entity.SearchHistory

abstract class SearchViewModel<I : SearchHistory> : BaseViewModel() {

    /**
     * Stays null until a subclass fills it, so readers must handle the null case.
     */
    open var histories: MutableList<I>? = null

    abstract suspend fun getSearchHistory(): List<I>?

    abstract suspend fun addSearchHistory(history: I)

    abstract suspend fun deleteAllSearchHistory(): Boolean

    abstract fun buildSearchHistory(keyword: String): I

    abstract fun addToFirst(history: I)

    abstract fun indexOf(keyword: String): Int

    abstract fun removeAt(index: Int)
}
