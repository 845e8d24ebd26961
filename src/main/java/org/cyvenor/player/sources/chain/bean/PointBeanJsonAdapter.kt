/*
 * Converts PointBean to and from a JSON object with the integer fields pointStart and pointType.
 * fromJson walks the object's names through the options table, skips names it does not know, and
 * rejects null values. It also clears one bit of a mask for each field it reads. That mask then
 * decides whether PointBean is built directly or through a reflective constructor that fills in
 * defaults. toJson always writes both fields.
 */
package org.cyvenor.player.sources.chain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PointBean>(){

    private val options: JsonReader.Options = JsonReader.Options.of(
        "pointStart",
        "pointType"
    )

    /**
     * A single Int adapter is shared by both fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pointStart")

    @Volatile
    private var constructorRef: Constructor<PointBean>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PointBean)"
    }

    override fun fromJson(reader: JsonReader): PointBean {
        var pointStart: Int = 0
        var pointType: Int = 0

        // Every bit starts set. Bit 0 stands for pointStart and bit 1 for pointType, and each bit
        // is cleared once that field has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pointStart = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pointStart", "pointStart", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    pointType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pointType", "pointType", reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // When both fields were read, -1 with bits 0 and 1 cleared is -4 (binary ...11111100). If
        // only pointStart was present, the mask is -2, so the else branch runs and the constructor
        // supplies pointType's default because its bit is still set.
        if (mask == -4) {
            // All parameters with defaults are set
            return PointBean(
                pointStart,
                pointType
            )
        } else {
            // There are unspecified values which will be supplied with defaults
            val localConstructor: Constructor<PointBean> = this.constructorRef
                ?: PointBean::class.java.getDeclaredConstructor(
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            return localConstructor.newInstance(
                pointStart,
                pointType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PointBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pointStart")
        intAdapter.toJson(writer, value_.pointStart)
        writer.name("pointType")
        intAdapter.toJson(writer, value_.pointType)
        writer.endObject()
    }

}
