/*
 * Wraps an optional list of FilmInfoBean, which is null when absent.
 */
package com.cyvenor.hebe.data

data class CompanyFilmsBean(
        val films: List<FilmInfoBean>? = null
)
