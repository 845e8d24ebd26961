/*
 * Converts VideoStsTokenBean to and from a JSON object holding three nested objects. This adapter
 * handles only the outer keys and hands each nested value to an adapter that the Moshi instance
 * supplies at construction, so those types must be resolvable when this adapter is created. On
 * reading, all three keys are required and non-null, and unknown keys are skipped. On writing, all
 * three are always emitted in a fixed order.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoStsTokenBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoStsTokenBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bucketInfo", "keyInfo",
            "stsToken")

    /**
     * Looked up once here and reused for every call. Each nested object's own checks happen inside
     * these adapters, not in this class.
     */
    private val bucketInfoAdapter: JsonAdapter<BucketInfo> = moshi.adapter(BucketInfo::class.java,
            emptySet(), "bucketInfo")

    private val keyInfoAdapter: JsonAdapter<KeyInfo> = moshi.adapter(KeyInfo::class.java, emptySet(),
            "keyInfo")

    private val stsTokenAdapter: JsonAdapter<StsToken> = moshi.adapter(StsToken::class.java,
            emptySet(), "stsToken")

    override fun fromJson(reader: JsonReader): VideoStsTokenBean {
        var bucketInfo: BucketInfo? = null
        var keyInfo: KeyInfo? = null
        var stsToken: StsToken? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bucketInfo = bucketInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bucketInfo", "bucketInfo", reader)
                1 -> keyInfo = keyInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyInfo",
                        "keyInfo", reader)
                // A stsToken of JSON null fails here. A malformed nested token fails inside
                // stsTokenAdapter before it returns.
                2 -> stsToken = stsTokenAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stsToken", "stsToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing outer keys are reported only after the whole object has been read, so an error
        // inside an earlier nested value surfaces first.
        return VideoStsTokenBean(
                bucketInfo = bucketInfo ?: throw Util.missingProperty("bucketInfo", "bucketInfo",
                        reader),
                keyInfo = keyInfo ?: throw Util.missingProperty("keyInfo", "keyInfo", reader),
                stsToken = stsToken ?: throw Util.missingProperty("stsToken", "stsToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoStsTokenBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bucketInfo")
        bucketInfoAdapter.toJson(writer, value_.bucketInfo)
        writer.name("keyInfo")
        keyInfoAdapter.toJson(writer, value_.keyInfo)
        writer.name("stsToken")
        stsTokenAdapter.toJson(writer, value_.stsToken)
        writer.endObject()
    }

    /**
     * 39 is 21 for the prefix, 17 for VideoStsTokenBean and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VideoStsTokenBean").append(')')
    }
}
