/*
 * Converts JSON objects to and from Item using Moshi, with one shared String adapter and one
 * shared Int adapter for all eleven properties. fromJson matches each name against the options
 * table, stores the value, and clears that property's bit in a mask. If every bit is cleared, the
 * primary constructor builds the Item. Otherwise it looks up Item's defaults constructor by
 * reflection once, caches it, and passes the mask so absent properties get their declared
 * defaults. toJson always writes all eleven properties in one fixed order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item>() {
    /**
     * The capacity 26 is the exact length of "GeneratedJsonAdapter(Item)": 21 characters of
     * prefix, 4 for the name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Item").append(')')
    }

    /**
     * A name's index here is both its branch number in fromJson and its bit position in mask0, so
     * reordering this list means changing both of those.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beginTime", "block", "endTime",
            "id", "image", "jumpId", "jumpKind", "jumpLink", "sort", "status", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "beginTime")

    /**
     * This adapter is reused for id, sort and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Holds the reflective constructor after its first lookup; the field is volatile so other
     * threads see the stored value, and two threads racing on a first call each store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Item>? = null

    public override fun fromJson(reader: JsonReader): Item {
        var beginTime: String? = null
        var block: String? = null
        var endTime: String? = null
        // The Int locals start at 0, not null, because the defaults constructor takes primitive
        // ints, and newInstance needs a non-null value there even for a property that was absent.
        var id: Int? = 0
        var image: String? = null
        var jumpId: String? = null
        var jumpKind: String? = null
        var jumpLink: String? = null
        var sort: Int? = 0
        var status: Int? = 0
        var title: String? = null
        // Each bit is cleared once the matching property has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, which sends it to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default; a
                    // repeated key just overwrites the value, and its bit is already clear.
                    beginTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("beginTime", "beginTime", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    block = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("block",
                            "block", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                            "endTime", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                            "image", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    jumpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jumpId",
                            "jumpId", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    jumpKind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jumpKind",
                            "jumpKind", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    jumpLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jumpLink",
                            "jumpLink", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort",
                            reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The eleven bits 0x1 through 0x400 add up to 0x7FF, and clearing them all from -1 leaves
        // 0xfffff800; with only title missing, the mask is 0xfffffc00, so the else branch runs.
        if (mask0 == 0xfffff800.toInt()) {
            // Every property was present, so the primary constructor is used directly.
            return Item(
                beginTime = beginTime as String,
                block = block as String,
                endTime = endTime as String,
                id = id as Int,
                image = image as String,
                jumpId = jumpId as String,
                jumpKind = jumpKind as String,
                jumpLink = jumpLink as String,
                sort = sort as Int,
                status = status as Int,
                title = title as String
            )
        } else {
            // Absent properties take their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<Item> = this.constructorRef ?:
                    Item::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The first call does the reflective lookup and stores it, and later calls
                    // reuse it.
                    this.constructorRef = it }
            // The arguments follow the parameter list above: eleven values, then the mask, then
            // null for the marker; any parameter whose bit is still set is replaced by its
            // declared default, so the 0 or null passed for it is ignored.
            return localConstructor.newInstance(
                beginTime,
                block,
                endTime,
                id,
                image,
                jumpId,
                jumpKind,
                jumpLink,
                sort,
                status,
                title,
                mask0,
                null
            )
        }
    }

    /**
     * Defaulted properties are written like any others, and a null Item throws unless the adapter
     * is wrapped with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beginTime")
        stringAdapter.toJson(writer, value.beginTime)
        writer.name("block")
        stringAdapter.toJson(writer, value.block)
        writer.name("endTime")
        stringAdapter.toJson(writer, value.endTime)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("jumpId")
        stringAdapter.toJson(writer, value.jumpId)
        writer.name("jumpKind")
        stringAdapter.toJson(writer, value.jumpKind)
        writer.name("jumpLink")
        stringAdapter.toJson(writer, value.jumpLink)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
