/*
 * Reads and writes BucketInfoBean as a JSON object with Moshi, using string and string-list
 * adapters obtained once at construction. fromJson maps each name through a prepared options table
 * into a nullable local, skips unknown names, and builds the bean only after the object closes.
 * toJson writes the four fields in a fixed order.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BucketInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BucketInfoBean>() {
    /**
     * Position in this list is the index selectName returns, so it must match the when branches:
     * bucket is 0 and region is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bucket",
        "endpoint",
        "keys",
        "region")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bucket")

    /**
     * Requested for the parameterized List<String> type, so Moshi reads each element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "keys")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BucketInfoBean").append(')')
    }

    public override fun fromJson(reader: JsonReader): BucketInfoBean {
        var bucket: String? = null
        var endpoint: String? = null
        var keys: List<String>? = null
        var region: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, instead of surfacing later as a
                // missing property.
                0 -> bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bucket",
                        "bucket", reader)
                1 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint",
                        "endpoint", reader)
                2 -> keys = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keys",
                        "keys", reader)
                3 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
                        "region", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped to leave the reader on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with bucket, endpoint and keys but no region fails here with a
        // missing-property error naming region.
        return BucketInfoBean(
            bucket = bucket ?: throw
                Util.missingProperty("bucket", "bucket", reader),
            endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
            keys = keys ?: throw Util.missingProperty("keys", "keys", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: BucketInfoBean?) {
        if (value == null) {
            // Values must be non-null; wrapping the adapter with nullSafe() writes null instead of
            // throwing.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bucket")
        stringAdapter.toJson(writer, value.bucket)
        writer.name("endpoint")
        stringAdapter.toJson(writer, value.endpoint)
        writer.name("keys")
        listOfStringAdapter.toJson(writer, value.keys)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.endObject()
    }
}
