/*
 * Holds one work entry as a Serializable data class, and the annotation has Moshi generate its
 * JSON adapter. Every field has a default, so keys missing from the JSON fall back to them. Only
 * rolePic and localRolePic can be reassigned after construction.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AddWorkBean(
        val id: Int? = null,
        val actorId: Long? = null,
        val worksType: String = "",
        val worksName: String = "",
        val roleName: String = "",
        var rolePic: String = "",
        var localRolePic: String = "",
        val broadcastDate: String = "",
        val broadcastPlat: String = "",
        val isBroadcast: Int = 0,
        val coDirectors: String = "",
        val coActors: String = "",
        val otherInfo: String = ""
) : Serializable
