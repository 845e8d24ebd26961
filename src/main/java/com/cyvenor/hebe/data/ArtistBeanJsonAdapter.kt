/*
 * Converts between JSON objects and ArtistBean with Moshi, using one delegate adapter each for the
 * String, Long and Int fields. fromJson matches each key to an index through the options table and
 * keeps the decoded values in nullable locals. It only builds the bean once all eight keys have
 * been seen with non-null values. toJson writes the same eight keys in a fixed order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArtistBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistBean>() {
    /**
     * selectName returns a key's position in this list, so "actorCover" maps to 0 and "weight"
     * maps to 7; reordering the list requires the same change to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actorCover", "actorId", "actorName", "birthDate",
        "height", "id", "sex", "weight")

    /**
     * One instance serves actorCover, actorName and birthDate, so all three decode through the
     * same String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "actorCover")

    /**
     * The primitive long type is requested here, and one instance serves both actorId and id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "actorId")

    /**
     * One instance serves height, sex and weight.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "height")

    override fun toString(): String = "GeneratedJsonAdapter(ArtistBean)"

    override fun fromJson(reader: JsonReader): ArtistBean {
        var actorCover: String? = null
        var actorId: Long? = null
        var actorName: String? = null
        var birthDate: String? = null
        var height: Int? = null
        var id: Long? = null
        var sex: Int? = null
        var weight: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key yields -1. A repeated key is decoded again, and the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    actorCover = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails right here, while a key that is absent is only
                    // reported after the loop.
                    if (actorCover == null) {
                        throw Util.unexpectedNull("actorCover", "actorCover", reader)
                    }
                }
                1 -> {
                    actorId = longAdapter.fromJson(reader)
                    if (actorId == null) {
                        throw Util.unexpectedNull("actorId", "actorId", reader)
                    }
                }
                2 -> {
                    actorName = stringAdapter.fromJson(reader)
                    if (actorName == null) {
                        throw Util.unexpectedNull("actorName", "actorName", reader)
                    }
                }
                3 -> {
                    birthDate = stringAdapter.fromJson(reader)
                    if (birthDate == null) {
                        throw Util.unexpectedNull("birthDate", "birthDate", reader)
                    }
                }
                4 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                }
                5 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                6 -> {
                    sex = intAdapter.fromJson(reader)
                    if (sex == null) {
                        throw Util.unexpectedNull("sex", "sex", reader)
                    }
                }
                7 -> {
                    weight = intAdapter.fromJson(reader)
                    if (weight == null) {
                        throw Util.unexpectedNull("weight", "weight", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next hasNext starts at the following key.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so the reader is positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // Each local still null means its key never appeared. The arguments are evaluated in the
        // order written, so for {"id":1} the error names actorCover, the first missing key.
        return ArtistBean(
            actorCover = actorCover ?: throw Util.missingProperty("actorCover", "actorCover", reader),
            actorId = actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
            actorName = actorName ?: throw Util.missingProperty("actorName", "actorName", reader),
            birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sex = sex ?: throw Util.missingProperty("sex", "sex", reader),
            weight = weight ?: throw Util.missingProperty("weight", "weight", reader)
        )
    }

    /**
     * Every field is written on each call, even when a value equals what a default would produce.
     */
    override fun toJson(writer: JsonWriter, value_: ArtistBean?) {
        // A null bean is rejected instead of written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actorCover")
        stringAdapter.toJson(writer, value_.actorCover)
        writer.name("actorId")
        longAdapter.toJson(writer, value_.actorId)
        writer.name("actorName")
        stringAdapter.toJson(writer, value_.actorName)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value_.birthDate)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("sex")
        intAdapter.toJson(writer, value_.sex)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
