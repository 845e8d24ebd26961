/*
 * Converts AddWorkAward objects to and from JSON objects with the keys id, actorId, awardName and
 * awardDate. Each value is handled by a Moshi adapter that is obtained once, when this adapter is
 * built. While reading, a bit mask records which keys appeared. If all four keys appear, the
 * primary constructor is called. Otherwise a default-argument constructor, found by reflection,
 * fills in the missing values.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddWorkAwardJsonAdapter(moshi: Moshi) : JsonAdapter<AddWorkAward>() {
    /**
     * Index order matches the when-branches in fromJson: 0 is id, 1 is actorId, 2 is awardName and
     * 3 is awardDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "actorId", "awardName",
            "awardDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "actorId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "awardName")

    /**
     * Cached reflective constructor, looked up on the first read that lacks a key; concurrent
     * first reads may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddWorkAward>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AddWorkAward").append(')')
    }

    override fun fromJson(reader: JsonReader): AddWorkAward {
        var id: Int? = null
        var actorId: Long? = null
        var awardName: String? = null
        var awardDate: String? = null
        // Starts with every bit set; reading key n clears bit n, so any bit still set marks a
        // parameter that is left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed through instead of the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    actorId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null for a required string throws here rather than falling back to a
                    // default.
                    awardName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardName", "awardName", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    awardDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardDate", "awardDate", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys were read when bits 0-3 are cleared, which gives 0xfffffff0; both strings
        // are then non-null because their branches throw on null.
        if (mask == 0xfffffff0.toInt()) {
            return AddWorkAward(
                id = id,
                actorId = actorId,
                awardName = awardName!!,
                awardDate = awardDate!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic default-argument constructor takes the declared parameters,
                // then the Int mask, then a marker argument that is passed as null.
                localConstructor = AddWorkAward::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // For JSON holding only awardName and awardDate, the mask is -1 with bits 2 and 3
            // cleared, which is 0xfffffff3; bits 0 and 1 stay set, so id and actorId take their
            // defaults.
            return localConstructor.newInstance(
                id,
                actorId,
                awardName,
                awardDate,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddWorkAward?) {
        // A null value is rejected; callers that want null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("actorId")
        nullableLongAdapter.toJson(writer, value_.actorId)
        writer.name("awardName")
        stringAdapter.toJson(writer, value_.awardName)
        writer.name("awardDate")
        stringAdapter.toJson(writer, value_.awardDate)
        writer.endObject()
    }
}
