/*
 * Declares two compile-time string constants for use as channel tags.
 */
package com.cyvenor.hebe.data.event

const val TAG_FINISH_PUBLISH_ANNUNCIATE = "tag_finish_push_annunciate"
const val TAG_FINISH_ADD_ARTISTS = "tag_finish_add_artists"
