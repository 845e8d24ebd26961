/*
 * AddWorkAward is a JSON-mapped, Serializable award record whose every field has a default.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AddWorkAward(val id: Int? = null,
                     val actorId: Long? = null,
                     val awardName: String = "",
                     val awardDate: String = ""
) : Serializable
