/*
 * Converts GetSourceBean to and from a JSON object with six keys, using one adapter per field
 * type; a single Int adapter serves both drmFlag and def. fromJson records each key it meets in a
 * six-bit mask. When all six keys appear, it calls the primary constructor. Otherwise it calls
 * Kotlin's synthetic defaults constructor, found by reflection once and cached in constructorRef,
 * so absent keys take their declared defaults. The list fields and vid accept JSON null, while
 * drmFlag and def reject it.
 */
package org.cyvenor.player.sources.chain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSourceBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GetSourceBean>() {
    /**
     * Index order here matches both the when branches and the mask bits: 0 is videoSources and bit
     * 0x01, up through 5 for def and bit 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoSources", "videoDomains",
        "drmFlag", "point", "vid", "def")

    /**
     * Built from a parameterized MutableList type so that each element is parsed as
     * VideoSourceInfoBean; because the type is nullable, a JSON null comes through as null.
     */
    private val nullableListOfVideoSourceInfoBeanAdapter: JsonAdapter<MutableList<VideoSourceInfoBean>?>
            = moshi.adapter<MutableList<VideoSourceInfoBean>?>(Types.newParameterizedType(MutableList::class.java,
        VideoSourceInfoBean::class.java), emptySet(), "videoSources")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "videoDomains")

    /**
     * Non-null Int adapter, used for def as well as drmFlag.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "drmFlag")

    private val nullableListOfPointBeanAdapter: JsonAdapter<List<PointBean>?> = moshi.adapter<List<PointBean>?>(
        Types.newParameterizedType(List::class.java, PointBean::class.java),
        emptySet(), "point")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "vid")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("GetSourceBean").append(')')
        }

    @Volatile
    private var constructorRef: Constructor<GetSourceBean>? = null

    override fun fromJson(reader: JsonReader): GetSourceBean {
        // The starting 0 is only a placeholder argument. If the key is absent, its mask bit stays
        // set and the constructor uses the declared default instead of this value.
        var drmFlag: Int? = 0
        reader.beginObject()
        // Bits 0 through 5 track videoSources, videoDomains, drmFlag, point, vid and def, in that
        // order; a cleared bit means the key was read.
        var mask0 = -1
        var videoSources: MutableList<VideoSourceInfoBean>? = null
        var videoDomains: List<String>? = null
        var point: List<PointBean>? = null
        var vid: String? = null
        var def: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, so the field
                    // ends up null through the read rather than through the default.
                    videoSources = nullableListOfVideoSourceInfoBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    videoDomains = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    drmFlag = intAdapter.fromJson(reader)
                    // Unlike the nullable fields, a JSON null for drmFlag throws; def below
                    // follows the same rule.
                    if (drmFlag == null) {
                        throw Util.unexpectedNull("drmFlag", "drmFlag", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    point = nullableListOfPointBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    vid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    def = intAdapter.fromJson(reader)
                    if (def == null) {
                        throw Util.unexpectedNull("def", "def", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0x3F covers all six bits. For example, a body containing only vid gives mask0 = ~0x10,
        // which is not ~0x3F, so the reflective branch runs with five default bits still set.
        if (mask0 == 0x0000003F.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetSourceBean(
                videoSources = videoSources,
                videoDomains = videoDomains,
                drmFlag = drmFlag!!,
                point = point,
                vid = vid,
                def = def!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GetSourceBean::class.java.getDeclaredConstructor(MutableList::class.java,
                    List::class.java, Int::class.javaPrimitiveType, List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Arguments must match the signature looked up above: the six fields, then the mask as
            // an Int, then null for the marker parameter.
            return localConstructor.newInstance(
                videoSources,
                videoDomains,
                drmFlag,
                point,
                vid,
                def,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetSourceBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, and each field goes through the same adapter that
        // reads it.
        writer.beginObject()
        writer.name("videoSources")
        nullableListOfVideoSourceInfoBeanAdapter.toJson(writer, value_.videoSources)
        writer.name("videoDomains")
        nullableListOfStringAdapter.toJson(writer, value_.videoDomains)
        writer.name("drmFlag")
        intAdapter.toJson(writer, value_.drmFlag)
        writer.name("point")
        nullableListOfPointBeanAdapter.toJson(writer, value_.point)
        writer.name("vid")
        nullableStringAdapter.toJson(writer, value_.vid)
        writer.name("def")
        intAdapter.toJson(writer, value_.def)
        writer.endObject()
    }
}
