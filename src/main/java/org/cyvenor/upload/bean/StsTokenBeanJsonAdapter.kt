/*
 * Converts StsTokenBean to and from a JSON object with four string keys. fromJson reads the keys
 * in any order into nullable locals and builds the bean only after the closing brace, so every key
 * must be present and non-null. toJson writes the same four keys in a fixed order. One String
 * adapter from the Moshi instance serves all four fields.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StsTokenBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StsTokenBean>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson must keep
     * the same order: accessKeyId is 0 and securityToken is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessKeyId",
            "accessKeySecret", "expiration", "securityToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accessKeyId")

    override fun fromJson(reader: JsonReader): StsTokenBean {
        var accessKeyId: String? = null
        var accessKeySecret: String? = null
        var expiration: String? = null
        var securityToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once. A key that appears twice keeps its
                // last value, because the local is simply reassigned.
                0 -> accessKeyId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessKeyId", "accessKeyId", reader)
                1 -> accessKeySecret = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessKeySecret", "accessKeySecret",
                                reader)
                2 -> expiration = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expiration", "expiration", reader)
                3 -> securityToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("securityToken", "securityToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name is skipped first
                    // and then its value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is caught only here, after endObject, and is reported as a
        // missing property rather than an unexpected null.
        return StsTokenBean(
                accessKeyId = accessKeyId ?: throw Util.missingProperty("accessKeyId", "accessKeyId",
                        reader),
                accessKeySecret = accessKeySecret ?: throw
                        Util.missingProperty("accessKeySecret", "accessKeySecret", reader),
                expiration = expiration ?: throw Util.missingProperty("expiration", "expiration",
                        reader),
                securityToken = securityToken ?: throw
                        Util.missingProperty("securityToken", "securityToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StsTokenBean?) {
        // The parameter is nullable only to match the signature. Writing a null value needs the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessKeyId")
        stringAdapter.toJson(writer, value_.accessKeyId)
        writer.name("accessKeySecret")
        stringAdapter.toJson(writer, value_.accessKeySecret)
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expiration)
        writer.name("securityToken")
        stringAdapter.toJson(writer, value_.securityToken)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact label length: 21 characters for the prefix, 12 for StsTokenBean and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("StsTokenBean").append(')')
    }
}
