/*
 * Converts AdBean to and from JSON objects with Moshi, field by field. fromJson matches each key
 * against a fixed name table and decodes the value with a shared String, Int or Long adapter into
 * a nullable local. It builds AdBean only once the object is closed, so a missing key is reported
 * after the whole object is read. toJson writes all eleven properties in declaration order. The
 * adapters and the name table are built once per instance and reused across calls.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AdBean>() {
    /**
     * The position of each name is the index selectName returns, so this list must stay in step
     * with the branch numbers 0 to 10 in fromJson; for example "newsId" is at index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createTime", "endTime", "id",
            "image", "jumpKind", "linkUrl", "newsId", "pos", "startTime", "state", "updateTime")
    /**
     * One String adapter serves createTime, image, linkUrl and updateTime; the Int adapter serves
     * the six Int fields, and the Long adapter serves only newsId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createTime")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "endTime")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "newsId")
    /**
     * Requires the reader to be positioned at the start of an object, since beginObject fails
     * otherwise. Each field starts as null to mean not seen yet, and a key that appears twice
     * simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): AdBean? {
        reader.beginObject()
        var createTime: String? = null
        var endTime: Int? = null
        var id: Int? = null
        var image: String? = null
        var jumpKind: Int? = null
        var linkUrl: String? = null
        var newsId: Long? = null
        var pos: Int? = null
        var startTime: Int? = null
        var state: Int? = null
        var updateTime: String? = null
        while (reader.hasNext()) {
            // selectName compares the next key with the table and returns its index, or -1 when
            // the key is not in it.
            when (reader.selectName(options)) {
                0 -> {
                    createTime = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, at the point it is read, rather than
                    // being left to look like a missing key.
                    if (createTime == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("createTime",
                                "createTime", reader)
                    }
                }
                1 -> {
                    endTime = intAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("endTime", "endTime",
                                reader)
                    }
                }
                2 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                    }
                }
                3 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("image", "image",
                                reader)
                    }
                }
                4 -> {
                    jumpKind = intAdapter.fromJson(reader)
                    if (jumpKind == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("jumpKind",
                                "jumpKind", reader)
                    }
                }
                5 -> {
                    linkUrl = stringAdapter.fromJson(reader)
                    if (linkUrl == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("linkUrl", "linkUrl",
                                reader)
                    }
                }
                // newsId uses the Long adapter, so values past the Int range, such as 3000000000,
                // still decode.
                6 -> {
                    newsId = longAdapter.fromJson(reader)
                    if (newsId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("newsId", "newsId",
                                reader)
                    }
                }
                7 -> {
                    pos = intAdapter.fromJson(reader)
                    if (pos == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("pos", "pos", reader)
                    }
                }
                8 -> {
                    startTime = intAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("startTime",
                                "startTime", reader)
                    }
                }
                9 -> {
                    state = intAdapter.fromJson(reader)
                    if (state == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("state", "state",
                                reader)
                    }
                }
                10 -> {
                    updateTime = stringAdapter.fromJson(reader)
                    if (updateTime == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("updateTime",
                                "updateTime", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including nested objects or arrays, so an
                    // extra key such as "tag":{"a":1} does not disturb parsing.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required-field checks, so a missing field is reported only
        // after the whole object was consumed; for {"id":3} the loop fills id, and the step below
        // then finds createTime missing.
        reader.endObject()
        // Every constructor argument is required: the first one still null makes missingProperty
        // throw, and the fields after it are not checked.
        return AdBean(
                createTime = createTime ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "createTime", "createTime", reader),
                endTime = endTime ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "endTime", "endTime", reader),
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id",
                        reader),
                image = image ?: throw com.squareup.moshi.internal.Util.missingProperty("image",
                        "image", reader),
                jumpKind = jumpKind ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "jumpKind", "jumpKind", reader),
                linkUrl = linkUrl ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "linkUrl", "linkUrl", reader),
                newsId = newsId ?: throw com.squareup.moshi.internal.Util.missingProperty("newsId",
                        "newsId", reader),
                pos = pos ?: throw com.squareup.moshi.internal.Util.missingProperty("pos", "pos",
                        reader),
                startTime = startTime
                        ?: throw com.squareup.moshi.internal.Util.missingProperty("startTime",
                                "startTime", reader),
                state = state ?: throw com.squareup.moshi.internal.Util.missingProperty("state",
                        "state", reader),
                updateTime = updateTime
                        ?: throw com.squareup.moshi.internal.Util.missingProperty("updateTime",
                                "updateTime", reader)
        )
    }

    /**
     * Writes all eleven names even for values like 0 or an empty string. A null AdBean throws, and
     * callers who need null output must use the nullSafe wrapper that the message names.
     */
    override fun toJson(writer: JsonWriter, value_: AdBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("endTime")
        intAdapter.toJson(writer, value_.endTime)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("jumpKind")
        intAdapter.toJson(writer, value_.jumpKind)
        writer.name("linkUrl")
        stringAdapter.toJson(writer, value_.linkUrl)
        writer.name("newsId")
        longAdapter.toJson(writer, value_.newsId)
        writer.name("pos")
        intAdapter.toJson(writer, value_.pos)
        writer.name("startTime")
        intAdapter.toJson(writer, value_.startTime)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }

    /**
     * This text only labels the adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AdBean)"

}
