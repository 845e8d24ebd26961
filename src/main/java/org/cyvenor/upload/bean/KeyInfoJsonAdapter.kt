/*
 * Maps a KeyInfo to and from a JSON object holding four strings and one long. A single string
 * adapter serves all four string keys and a primitive long adapter serves id, and both are fetched
 * from Moshi once, at construction. Parsing accepts keys in any order, skips unknown ones, and
 * requires all five to be present and non-null. Writing emits them in declaration order.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyInfoJsonAdapter(moshi: Moshi) : JsonAdapter<KeyInfo>() {
    /**
     * selectName returns the position of a key in this list, so inserting a key here shifts every
     * later branch of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fileinfo", "id",
        "idstr",
        "key",
        "subfix"
    )

    /**
     * The "fileinfo" label is passed only to the lookup; this same adapter also decodes idstr, key
     * and subfix.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "fileinfo")

    /**
     * The adapter is looked up as the primitive long type, which matches the non-null Long
     * property id.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(KeyInfo)"

    override fun fromJson(reader: JsonReader): KeyInfo {
        // Each local stays null until its key is seen. If a key appears twice, the last occurrence
        // wins.
        var fileinfo: String? = null
        var id: Long? = null
        var idstr: String? = null
        var key: String? = null
        var subfix: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fileinfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fileinfo",
                    "fileinfo",
                    reader
                )

                // For example, {"id": 7} stores 7L here.
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                2 -> idstr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "idstr",
                    "idstr",
                    reader
                )

                3 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "key",
                    "key",
                    reader
                )

                4 -> subfix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subfix",
                    "subfix",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must also be consumed; otherwise the next selectName would read
                    // that value as if it were a name.
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when hasNext is false, so the reader is at the closing brace that
        // endObject expects.
        reader.endObject()
        // Missing keys are reported one at a time, in field order. For example, an object lacking
        // both id and key fails by naming id.
        return KeyInfo(
            fileinfo = fileinfo ?: throw Util.missingProperty("fileinfo", "fileinfo", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            idstr = idstr ?: throw Util.missingProperty("idstr", "idstr", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            subfix = subfix ?: throw Util.missingProperty("subfix", "subfix", reader)
        )
    }

    /**
     * All properties are non-null and are written unconditionally. fromJson accepts these keys in
     * any order, not only the order written here.
     */
    override fun toJson(writer: JsonWriter, value_: KeyInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileinfo")
        stringAdapter.toJson(writer, value_.fileinfo)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("idstr")
        stringAdapter.toJson(writer, value_.idstr)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("subfix")
        stringAdapter.toJson(writer, value_.subfix)
        writer.endObject()
    }
}
