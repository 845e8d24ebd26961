package com.cyvenor.hebe.data

/**
 * A tag shown as a coloured label.
 */
data class TagsBean(val tagName: String, val tagsColor: Int)
