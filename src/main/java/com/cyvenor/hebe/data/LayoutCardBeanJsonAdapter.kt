/*
 * Converts JSON objects to and from LayoutCardBean using Moshi, with all four properties required.
 * fromJson reads known names into nullable locals, skips unknown ones, and after the object closes
 * throws for any property that never appeared. The list is read and written through a List<Item>
 * adapter, so each element goes through Moshi's adapter for Item.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LayoutCardBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LayoutCardBean>() {
    /**
     * The capacity 36 is the length of "GeneratedJsonAdapter(LayoutCardBean)": 21 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LayoutCardBean").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("hasMore", "list", "offset",
            "pageSize")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "hasMore")

    /**
     * The parameterized type lets Moshi build a list adapter whose elements are handled by its
     * adapter for Item.
     */
    private val listOfItemAdapter: JsonAdapter<List<Item>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java),
            emptySet(), "list")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")

    public override fun fromJson(reader: JsonReader): LayoutCardBean {
        // A null local means the name has not been seen yet; there are no defaults here.
        var hasMore: Boolean? = null
        var list: List<Item>? = null
        var offset: Int? = null
        var pageSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a missing key is only detected after
                // the loop.
                0 -> hasMore = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasMore", "hasMore", reader)
                1 -> list = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                        "list", reader)
                2 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset",
                        "offset", reader)
                3 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs after endObject, so an object carrying three names but lacking pageSize
        // is read fully and then fails.
        return LayoutCardBean(
            hasMore = hasMore ?: throw Util.missingProperty("hasMore", "hasMore", reader),
            list = list ?: throw Util.missingProperty("list", "list", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        )
    }

    /**
     * All four properties are written in a fixed order, and a null value throws unless the adapter
     * is wrapped with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: LayoutCardBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value.hasMore)
        writer.name("list")
        listOfItemAdapter.toJson(writer, value.list)
        writer.name("offset")
        intAdapter.toJson(writer, value.offset)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }
}
