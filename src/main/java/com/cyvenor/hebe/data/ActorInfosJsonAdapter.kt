/*
 * Converts ActorInfos to and from a JSON object with the keys hasMore, list, offset and pageSize.
 * Each value is handled by an adapter obtained from the given Moshi instance. fromJson accepts the
 * keys in any order, holding them in nullable locals, and builds the object only after the whole
 * JSON object has been read, so all four keys are required. toJson writes all four keys in a fixed
 * order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActorInfosJsonAdapter(moshi: Moshi) : JsonAdapter<ActorInfos>() {
    /**
     * The order of these names fixes the indices 0 to 3 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("hasMore", "list", "offset", "pageSize")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        setOf(), "hasMore"
    )
    private val listOfActorInfoBeanAdapter: JsonAdapter<List<ActorInfoBean>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ActorInfoBean::class.java),
        setOf(), "list"
    )
    /**
     * Shared by offset and pageSize.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        setOf(), "offset"
    )

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("ActorInfos").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ActorInfos {
        var hasMore: Boolean? = null
        var list: List<ActorInfoBean>? = null
        var offset: Int? = null
        var pageSize: Int? = null
        reader.beginObject()
        // If a key appears twice, the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with an error naming the field and the
                // reader's path.
                0 -> hasMore = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasMore", "hasMore", reader)
                1 -> list = listOfActorInfoBeanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("list", "list", reader)
                2 -> offset = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offset", "offset", reader)
                3 -> pageSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra fields do not make
                    // parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws through missingProperty, checked in field order; for example,
        // {"hasMore":true,"list":[]} fails on offset.
        return ActorInfos.CREATOR.run {
            ActorInfos(
                hasMore = hasMore ?: throw Util.missingProperty("hasMore", "hasMore", reader),
                list = list ?: throw Util.missingProperty("list", "list", reader),
                offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
                pageSize = pageSize
                    ?: throw Util.missingProperty("pageSize", "pageSize", reader)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActorInfos?) {
        // Passing null directly throws; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value_.hasMore)
        writer.name("list")
        listOfActorInfoBeanAdapter.toJson(writer, value_.list)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }
}
