/*
 * Converts StsToken to and from a JSON object with four string keys and two numeric keys. fromJson
 * fills nullable locals while scanning keys in any order and skips unknown ones. It constructs the
 * token only after endObject, and throws if any of the six keys is absent or null. toJson always
 * writes all six keys in the order of the options list. Strings go through one shared String
 * adapter, and both time fields go through one primitive long adapter.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StsTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StsToken>() {
    /**
     * Indices follow this list: expiredTime is 3 and startTime is 5, and the when branches below
     * depend on that order. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessKeyId",
            "accessKeySecret", "expiration", "expiredTime", "securityToken", "startTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accessKeyId")

    /**
     * Requested for the primitive long type and shared by expiredTime and startTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "expiredTime")

    override fun fromJson(reader: JsonReader): StsToken {
        var accessKeyId: String? = null
        var accessKeySecret: String? = null
        var expiration: String? = null
        // Nullable locals let fromJson tell a key that never appeared, which is still null at the
        // end, from one that was read.
        var expiredTime: Long? = null
        var securityToken: String? = null
        var startTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessKeyId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessKeyId", "accessKeyId", reader)
                1 -> accessKeySecret = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessKeySecret", "accessKeySecret",
                                reader)
                2 -> expiration = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expiration", "expiration", reader)
                // The elvis throw keeps the local non-null on success. A null result fails and
                // reports the key name together with the reader's current path.
                3 -> expiredTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expiredTime", "expiredTime", reader)
                4 -> securityToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("securityToken", "securityToken", reader)
                5 -> startTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startTime", "startTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unconsumed by selectName, so it is skipped before
                    // its value. A nested object or array is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each throw here fires only for a key that never appeared. For example, an object with
        // expiredTime but no startTime fails on startTime.
        return StsToken(
                accessKeyId = accessKeyId ?: throw Util.missingProperty("accessKeyId", "accessKeyId",
                        reader),
                accessKeySecret = accessKeySecret ?: throw
                        Util.missingProperty("accessKeySecret", "accessKeySecret", reader),
                expiration = expiration ?: throw Util.missingProperty("expiration", "expiration",
                        reader),
                expiredTime = expiredTime ?: throw Util.missingProperty("expiredTime", "expiredTime",
                        reader),
                securityToken = securityToken ?: throw
                        Util.missingProperty("securityToken", "securityToken", reader),
                startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StsToken?) {
        if (value_ == null) {
            // Passing null throws at once, so callers that need null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessKeyId")
        stringAdapter.toJson(writer, value_.accessKeyId)
        writer.name("accessKeySecret")
        stringAdapter.toJson(writer, value_.accessKeySecret)
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expiration)
        writer.name("expiredTime")
        longAdapter.toJson(writer, value_.expiredTime)
        writer.name("securityToken")
        stringAdapter.toJson(writer, value_.securityToken)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.endObject()
    }

    /**
     * Capacity 30 is the label length: 21 for the prefix, 8 for StsToken and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("StsToken").append(')')
    }
}
