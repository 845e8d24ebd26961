/*
 * Converts BucketInfo to and from a JSON object with Moshi, sharing one string adapter and one Int
 * adapter, both fetched at construction, across all eight fields. fromJson stores each recognised
 * name in a nullable local by its options index and skips anything else. It then builds the
 * object, throwing if any field is absent; an explicit null fails sooner, as soon as it is read.
 * toJson writes all eight fields in declaration order and refuses a null value.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BucketInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BucketInfo>() {
    /**
     * Position in this list is the index selectName returns, so reordering these names means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bucket",
        "bucketId",
        "bucketName",
        "cloud",
        "cloudId",
        "cloudName",
        "endpoint",
        "region")

    /**
     * Shared by all five string fields, not only bucket.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bucket")

    /**
     * Shared by bucketId, cloud and cloudId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bucketId")

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BucketInfo").append(')')
    }

    public override fun fromJson(reader: JsonReader): BucketInfo {
        var bucket: String? = null
        var bucketId: Int? = null
        var bucketName: String? = null
        var cloud: Int? = null
        var cloudId: Int? = null
        var cloudName: String? = null
        var endpoint: String? = null
        var region: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket", "bucket",
                        reader)
                1 -> bucketId = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bucketId", "bucketId", reader)
                2 -> bucketName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bucketName", "bucketName", reader)
                // Any integer is accepted here; nothing limits it to the Cloud.type codes 21 to
                // 23.
                3 -> cloud = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cloud", "cloud",
                        reader)
                4 -> cloudId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cloudId",
                        "cloudId", reader)
                5 -> cloudName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("cloudName", "cloudName", reader)
                6 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint",
                        "endpoint", reader)
                7 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
                        "region", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised fields are discarded, so extra fields in the response do not
                    // break this parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both bucket and region are missing, the error
        // names bucket.
        return BucketInfo(
            bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
            bucketId = bucketId ?: throw Util.missingProperty("bucketId", "bucketId", reader),
            bucketName = bucketName ?: throw Util.missingProperty("bucketName", "bucketName", reader),
            cloud = cloud ?: throw Util.missingProperty("cloud", "cloud", reader),
            cloudId = cloudId ?: throw Util.missingProperty("cloudId", "cloudId", reader),
            cloudName = cloudName ?: throw Util.missingProperty("cloudName", "cloudName", reader),
            endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: BucketInfo?) {
        // Values must be non-null; wrapping the adapter with nullSafe() writes null instead of
        // throwing.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output field order is fixed and follows the constructor, whatever order the fields were
        // read in.
        writer.beginObject()
        writer.name("bucket")
        stringAdapter.toJson(writer, value.bucket)
        writer.name("bucketId")
        intAdapter.toJson(writer, value.bucketId)
        writer.name("bucketName")
        stringAdapter.toJson(writer, value.bucketName)
        writer.name("cloud")
        intAdapter.toJson(writer, value.cloud)
        writer.name("cloudId")
        intAdapter.toJson(writer, value.cloudId)
        writer.name("cloudName")
        stringAdapter.toJson(writer, value.cloudName)
        writer.name("endpoint")
        stringAdapter.toJson(writer, value.endpoint)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.endObject()
    }
}
