/*
 * Converts an ImageTokenBean to and from a JSON object with two required keys. Each nested object
 * is handed to an adapter that the supplied Moshi resolves once, at construction. Reading collects
 * both values in any order, skips unrecognised keys, and fails if either value is null or absent.
 * Writing emits both keys in a fixed order.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageTokenBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ImageTokenBean>() {
    /**
     * selectName returns a position in this list, so the order here must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bucketInfo",
        "stsToken"
    )

    /**
     * Resolving the adapters here means construction fails if the given Moshi cannot supply
     * adapters for BucketInfoBean and StsTokenBean.
     */
    private val bucketInfoBeanAdapter: JsonAdapter<BucketInfoBean> =
        moshi.adapter<BucketInfoBean>(BucketInfoBean::class.java, emptySet(), "bucketInfo")

    private val stsTokenBeanAdapter: JsonAdapter<StsTokenBean> =
        moshi.adapter<StsTokenBean>(StsTokenBean::class.java, emptySet(), "stsToken")

    override fun toString(): String = "GeneratedJsonAdapter(ImageTokenBean)"

    override fun fromJson(reader: JsonReader): ImageTokenBean {
        // Both start as null so that a missing key can be detected after the loop. If a key
        // repeats, the later value overwrites the earlier one.
        var bucketInfo: BucketInfoBean? = null
        var stsToken: StsTokenBean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than being treated as an absent key.
                0 -> bucketInfo =
                    bucketInfoBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bucketInfo",
                        "bucketInfo",
                        reader
                    )

                1 -> stsToken = stsTokenBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stsToken",
                    "stsToken",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here never appeared in the object, and missingProperty raises an
        // error that names it; bucketInfo is checked first.
        return ImageTokenBean(
            bucketInfo = bucketInfo ?: throw Util.missingProperty(
                "bucketInfo",
                "bucketInfo",
                reader
            ),
            stsToken = stsToken ?: throw Util.missingProperty("stsToken", "stsToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageTokenBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bucketInfo")
        bucketInfoBeanAdapter.toJson(writer, value_.bucketInfo)
        writer.name("stsToken")
        stsTokenBeanAdapter.toJson(writer, value_.stsToken)
        writer.endObject()
    }
}
