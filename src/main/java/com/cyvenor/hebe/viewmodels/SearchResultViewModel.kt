/*
 * Declares an empty abstract view model base for search results.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel

abstract class SearchResultViewModel : BaseViewModel() {
}
