/*
 * Reads and writes DispInfoBean as a JSON object with the keys info and status, using one shared
 * String adapter for both. fromJson records which keys appeared in a bit mask. If both keys
 * appeared, it calls the primary constructor directly. Otherwise it calls Kotlin's synthetic
 * defaults constructor, which is looked up by reflection once and then cached, so that any missing
 * key takes its declared default.
 */
package org.cyvenor.player.sources.chain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DispInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DispInfoBean>() {
    /**
     * selectName returns the index of the name in this list, so 0 means info and 1 means status;
     * the when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "info")

    @Volatile
    private var constructorRef: Constructor<DispInfoBean>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("DispInfoBean").append(')')
        }

    override fun fromJson(reader: JsonReader): DispInfoBean {
        reader.beginObject()
        // Starts with every bit set. Reading info clears bit 0 and reading status clears bit 1. A
        // bit that is still set later tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        var info: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            val selectionResult = reader.selectName(options)
            if (selectionResult != -1) {
                when (selectionResult) {
                    0 -> {
                        info = stringAdapter.fromJson(reader)
                        // A JSON null throws here instead of falling back to the default, because
                        // the field is non-null.
                        if (info == null) {
                            throw Util.unexpectedNull("info", "info", reader)
                        }
                        mask0 = mask0 and 0x00000001.inv()
                    }
                    1 -> {
                        status = stringAdapter.fromJson(reader)
                        if (status == null) {
                            throw Util.unexpectedNull("status", "status", reader)
                        }
                        mask0 = mask0 and 0x00000002.inv()
                    }
                    else -> Unit
                }
            } else {
                // Names not in options are skipped along with their values, so extra fields in the
                // payload are ignored.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // This equals ~3 only when both bits were cleared. For example, if only status is present,
        // mask0 is ~2; bit 0 stays set, and the reflective branch gives info its declared default.
        if (mask0 == 0x00000003.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DispInfoBean(
                info = info!!,
                status = status!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    DispInfoBean::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }

            // Arguments follow the constructor's order: the two fields, then the mask, then a null
            // marker. A field may still be null here, but its set mask bit makes the constructor
            // use the default instead.
            return localConstructor.newInstance(
                info,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DispInfoBean?) {
        // A null bean throws. Otherwise both keys are written on every call, in the same order as
        // in options.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
