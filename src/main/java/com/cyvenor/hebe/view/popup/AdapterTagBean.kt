/*
 * Pairs a section title with its list of TagBean entries.
 */
package com.cyvenor.hebe.view.popup

import com.cyvenor.hebe.data.TagBean

internal data class AdapterTagBean(val title: String, val datas: List<TagBean>)
