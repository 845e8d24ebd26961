/*
 * Converts AppVersionInfo to and from JSON with Moshi, with one delegate adapter per property
 * type. Reading walks the object's keys, matches each against the options table and records in a
 * bitmask which properties appeared. That mask then picks between the plain constructor and
 * Kotlin's defaults constructor, which is found by reflection once and cached. Writing always
 * emits all seven keys in a fixed order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersionInfo>() {

    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("updateContent", "updateTitle", "md5", "force","version","downloadUrl","size")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "updateContent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "force")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "size")

    /**
     * Filled on the first read with missing keys; two threads may both look it up, each storing an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AppVersionInfo>? = null

    override fun toString(): String {
        // Capacity 36 is the exact length of the string appended.
        return StringBuilder(36).append("GeneratedJsonAdapter(AppVersionInfo)").toString()
    }

    override fun fromJson(reader: JsonReader): AppVersionInfo? {
        var updateContent: String? = null
        var updateTitle: String? = null
        var md5: String? = null
        var force: Boolean? = false
        var version: String? = null
        var downloadUrl: String? = null
        var size: Long? = 0L
        reader.beginObject();
        // Starts with every bit set; each key found clears its bit, from bit 0 for updateContent
        // up to bit 6 for size.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its default.
                    updateContent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    updateTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    md5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // JSON null for this primitive raises a JsonDataException instead of falling
                    // back to false.
                    force = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("force",
                        "force", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    downloadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven properties present: call the primary constructor directly
        return if (mask0 == 0xffffff80.toInt()) {
            AppVersionInfo(
                updateContent = updateContent,
                updateTitle = updateTitle,
                md5 = md5,
                force = force as Boolean,
                version = version,
                downloadUrl = downloadUrl,
                size = size as Long
            )
        } else {
            // Some properties missing: use the synthetic defaults constructor with the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            AppVersionInfo::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set mark parameters that take their Kotlin default, and the trailing null
            // fills the marker slot. Example: JSON holding just version and md5 clears 0x10 and
            // 0x04, leaving mask 0xffffffeb, so the other five properties get their declared
            // defaults.
            localConstructor.newInstance(
                updateContent,
                updateTitle,
                md5,
                force,
                version,
                downloadUrl,
                size,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppVersionInfo?) {
        if (value_ == null) {
            // A null top-level value is rejected here; nullSafe() makes the adapter write JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        // Null strings are written as JSON null, so reading them back yields null rather than the
        // defaults.
        writer.name("updateContent")
        nullableStringAdapter.toJson(writer, value_.updateContent)
        writer.name("updateTitle")
        nullableStringAdapter.toJson(writer, value_.updateTitle)
        writer.name("md5")
        nullableStringAdapter.toJson(writer, value_.md5)
        writer.name("force")
        booleanAdapter.toJson(writer, value_.force)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("downloadUrl")
        nullableStringAdapter.toJson(writer, value_.downloadUrl)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
