/*
 * Reads and writes CosTokenBean JSON, handing the nested cos object to Moshi's CosBean adapter.
 * Because vrsVid has a Kotlin default, fromJson records in a bit mask whether the key was
 * supplied. If it was, the normal constructor is called; if not, the synthetic default-arguments
 * constructor is found by reflection so that Kotlin fills in the default.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CosTokenBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CosTokenBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cos", "vrsVid")

    private val cosBeanAdapter: JsonAdapter<CosBean> = moshi.adapter(CosBean::class.java, emptySet(),
            "cos")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "vrsVid")

    @Volatile
    private var constructorRef: Constructor<CosTokenBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CosTokenBean)"

    override fun fromJson(reader: JsonReader): CosTokenBean {
        var vrsVid: Long? = 0
        reader.beginObject()
        var cos: CosBean? = null
        // All bits set means every defaultable parameter is still missing, and bit 1 stands for
        // vrsVid, the second parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cos = cosBeanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cos", "cos", reader)
                1 -> {
                    vrsVid = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vrsVid", "vrsVid", reader)
                    // Clearing bit 1 records that vrsVid came from JSON.
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when vrsVid was read: -1 with bit 1 cleared equals 0x2.inv(), so no default is
        // needed.
        return if (mask0 == 0x00000002.inv()) {
            CosTokenBean(
                    cos = cos ?: throw Util.missingProperty("cos", "cos", reader),
                    vrsVid = vrsVid as Long
            )
        } else {
            val localConstructor = constructorRef ?:
                    CosTokenBean::class.java.getDeclaredConstructor(CosBean::class.java,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply { 
                        constructorRef = this
                    }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // so the placeholder vrsVid of 0 is ignored while bit 1 is set; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                    cos ?: throw Util.missingProperty("cos", "cos", reader),
                    vrsVid,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CosTokenBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cos")
        cosBeanAdapter.toJson(writer, value_.cos)
        writer.name("vrsVid")
        longAdapter.toJson(writer, value_.vrsVid)
        writer.endObject()
    }
}
