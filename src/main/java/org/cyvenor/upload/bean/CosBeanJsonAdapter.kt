/*
 * Converts CosBean to and from a JSON object with Moshi, one key per constructor property. Reading
 * stores each field in a nullable local while it scans names, then builds the bean after the
 * object closes, so keys may come in any order. A JSON null for a field throws at once, and a key
 * that never appears throws after endObject. toJson writes all eight keys in a fixed order and
 * rejects a null bean.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CosBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CosBean>() {
    /**
     * The position of each name here is its case number in fromJson's when block, so reordering
     * this list without renumbering the cases would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bucket", "expiredTime", "key",
            "region", "startTime", "stsToken", "tmpSecretId", "tmpSecretKey")

    /**
     * One adapter is shared by all six String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bucket")

    /**
     * Shared by the two Long properties, expiredTime and startTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "expiredTime")

    override fun toString(): String = "GeneratedJsonAdapter(CosBean)"

    override fun fromJson(reader: JsonReader): CosBean {
        reader.beginObject()
        var bucket: String? = null
        var expiredTime: Long? = null
        var key: String? = null
        var region: String? = null
        var startTime: Long? = null
        var stsToken: String? = null
        var tmpSecretId: String? = null
        var tmpSecretKey: String? = null
        // Duplicate keys are accepted, and the last value read for a key replaces any earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails here, before the rest of the object is
                // read, with unexpectedNull rather than missingProperty.
                0 -> bucket = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bucket", "bucket", reader)
                1 -> expiredTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expiredTime", "expiredTime", reader)
                2 -> key = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("key", "key", reader)
                3 -> region = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("region", "region", reader)
                4 -> startTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startTime", "startTime", reader)
                5 -> stsToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stsToken", "stsToken", reader)
                6 -> tmpSecretId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tmpSecretId", "tmpSecretId", reader)
                7 -> tmpSecretKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tmpSecretKey", "tmpSecretKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property has a default, so every key is required; for example, JSON without
        // tmpSecretKey throws missingProperty naming it even when the other seven parsed.
        return CosBean(
                bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
                expiredTime = expiredTime ?: throw Util.missingProperty("expiredTime",
                    "expiredTime", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                region = region ?: throw Util.missingProperty("region", "region", reader),
                startTime = startTime ?: throw Util.missingProperty("startTime", "startTime",
                    reader),
                stsToken = stsToken ?: throw Util.missingProperty("stsToken", "stsToken", reader),
                tmpSecretId = tmpSecretId ?: throw Util.missingProperty("tmpSecretId",
                    "tmpSecretId", reader),
                tmpSecretKey = tmpSecretKey ?: throw Util.missingProperty("tmpSecretKey",
                    "tmpSecretKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CosBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as options, so the output reads back through
        // fromJson unchanged.
        writer.beginObject()
        writer.name("bucket")
        stringAdapter.toJson(writer, value_.bucket)
        writer.name("expiredTime")
        longAdapter.toJson(writer, value_.expiredTime)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("stsToken")
        stringAdapter.toJson(writer, value_.stsToken)
        writer.name("tmpSecretId")
        stringAdapter.toJson(writer, value_.tmpSecretId)
        writer.name("tmpSecretKey")
        stringAdapter.toJson(writer, value_.tmpSecretKey)
        writer.endObject()
    }
}
