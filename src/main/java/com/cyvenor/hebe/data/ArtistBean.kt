/*
 * Holds one artist record with every field non-null, for Moshi to read through a generated
 * adapter.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtistBean(
    val actorCover: String,
    val actorId: Long,
    val actorName: String,
    val birthDate: String,
    val height: Int,
    val id: Long,
    val sex: Int,
    val weight: Int
)
