/*
 * Reads and writes SearchResult<T> with Moshi, built for one concrete T. Reading walks a JSON
 * object, sends the "sort" and "source" keys to two delegate adapters and skips every other key.
 * Both fields must be present and non-null. Writing emits sort and then source through the same
 * delegates.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * Kotlin JsonAdapter
 */

internal class SearchResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<SearchResult<T>>() {

    /**
     * Exactly one type argument, the one for T, is required; passing zero or two throws
     * IllegalArgumentException.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables" +
                    " [T], but received ${types.size}"
        }
    }

    /**
     * selectName maps "sort" to 0 and "source" to 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort", "source")

    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "sort")

    private val tNullableAnyAdapter: JsonAdapter<T> =
        moshi.adapter(types[0], emptySet(), "source")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SearchResult").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResult<T> {
        var sort: List<Any>? = null
        var source: T? = null

        reader.beginObject()
        // If a key repeats, its later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // Both the name and the value are skipped so the reader sits at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sort = listOfAnyAdapter.fromJson(reader)
                    if (sort == null) {
                        throw Util.unexpectedNull("sort", "sort", reader)
                    }
                }
                1 -> {
                    val tmp_source = tNullableAnyAdapter.fromJson(reader)
                    // An explicit JSON null throws here, while an absent key is caught after the
                    // loop by missingProperty.
                    if(tmp_source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    } else {
                        source = tmp_source
                    }
                }
            }
        }
        reader.endObject()

        return SearchResult<T>(
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult<T>?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sort")
        listOfAnyAdapter.toJson(writer, value_.sort)
        writer.name("source")
        tNullableAnyAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
