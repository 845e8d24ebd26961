/*
 * Converts VideoSourceInfoBean to and from a JSON object with Moshi. fromJson matches each name
 * against options to get an index and reads the value with a shared delegate adapter. It records
 * what it saw: a bit mask for the eight constructor parameters and a flag for each settable
 * property. It then builds the bean through the plain constructor or, when some parameters are
 * missing, through the defaults constructor found by reflection and cached in constructorRef, and
 * finally assigns the flagged properties. toJson writes all fifteen names in a fixed order.
 */
package org.cyvenor.player.sources.chain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoSourceInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<VideoSourceInfoBean>() {

    /**
     * Index order is what fromJson relies on: selectName returns a name's position in this list,
     * and the when branches 0 to 14 match those positions, so a new field must be appended here
     * and given a branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fileSourceType", "seekSourceType", "seekContent",
        "m3u8", "seek", "url",
        "disp", "seekDisp", "definition",
        "videoFormat", "audioFormat", "fileFormat",
        "filebitrate", "videoHeight", "videoWidth"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "fileSourceType"
    )

    /**
     * Shared by all eleven String fields, both constructor parameters and settable properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "seekContent"
    )

    private val nullableDispInfoBeanAdapter: JsonAdapter<DispInfoBean?> =
        moshi.adapter(DispInfoBean::class.java, emptySet(), "disp")

    @Volatile
    private var constructorRef: Constructor<VideoSourceInfoBean>? = null

    /**
     * Returns the fixed text GeneratedJsonAdapter(VideoSourceInfoBean), built in a StringBuilder
     * sized to that text's length.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(VideoSourceInfoBean)".length.let {
            val sb = StringBuilder(it)
            sb.append("GeneratedJsonAdapter(").append("VideoSourceInfoBean").append(')');
            return sb.toString()
        }
    }

    /**
     * Names may arrive in any order and unknown names are skipped; a repeated known name is read
     * again and keeps its last value.
     */
    override fun fromJson(reader: JsonReader): VideoSourceInfoBean {
        // Bits still set mark constructor parameters that take their default values.
        var mask = -1
        // Starting values only fill argument slots: for a parameter never read, its mask bit stays
        // set and the defaults constructor substitutes the declared default.
        var fileSourceType = 0
        var seekSourceType = 0
        var seekContent: String? = null
        var m3u8: String? = null
        var seek: String? = null
        var url: String? = null
        var disp: DispInfoBean? = null
        var seekDisp: DispInfoBean? = null

        // Properties that are not constructor parameters
        var definition: String? = null
        var videoFormat: String? = null
        var audioFormat: String? = null
        var fileFormat: String? = null
        var filebitrate: String? = null
        var videoHeight: String? = null
        var videoWidth: String? = null

        // Whether each of those properties was present in the JSON
        var definitionSet = false
        var videoFormatSet = false
        var audioFormatSet = false
        var fileFormatSet = false
        var filebitrateSet = false
        var videoHeightSet = false
        var videoWidthSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for an int parameter is rejected with Util.unexpectedNull's
                    // exception instead of falling back to 0 or the default.
                    fileSourceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fileSourceType", "fileSourceType", reader
                    )
                    // Clear bit 0: fileSourceType was provided.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    seekSourceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "seekSourceType", "seekSourceType", reader
                    )
                    // Clear bit 1: seekSourceType was provided.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    // A present null still clears the bit, so an explicit null overrides the
                    // constructor default.
                    seekContent = nullableStringAdapter.fromJson(reader)
                    // Clear bit 2: seekContent was provided.
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    m3u8 = nullableStringAdapter.fromJson(reader)
                    // Clear bit 3: m3u8 was provided.
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    seek = nullableStringAdapter.fromJson(reader)
                    // Clear bit 4: seek was provided.
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Clear bit 5: url was provided.
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    disp = nullableDispInfoBeanAdapter.fromJson(reader)
                    // Clear bit 6: disp was provided.
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    seekDisp = nullableDispInfoBeanAdapter.fromJson(reader)
                    // Clear bit 7: seekDisp was provided.
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    // Not a constructor parameter, so the value is held until the object exists;
                    // the Set flag separates an absent name from an explicit null.
                    definition = nullableStringAdapter.fromJson(reader)
                    definitionSet = true
                }

                9 -> {
                    videoFormat = nullableStringAdapter.fromJson(reader)
                    videoFormatSet = true
                }

                10 -> {
                    audioFormat = nullableStringAdapter.fromJson(reader)
                    audioFormatSet = true
                }

                11 -> {
                    fileFormat = nullableStringAdapter.fromJson(reader)
                    fileFormatSet = true
                }

                12 -> {
                    filebitrate = nullableStringAdapter.fromJson(reader)
                    filebitrateSet = true
                }

                13 -> {
                    videoHeight = nullableStringAdapter.fromJson(reader)
                    videoHeightSet = true
                }

                14 -> {
                    videoWidth = nullableStringAdapter.fromJson(reader)
                    videoWidthSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits are used, and reading every parameter clears all eight, giving
        // 0xFFFFFF00. Example: if url and disp are missing, bits 5 and 6 stay set, mask is
        // 0xFFFFFF60, and the reflective branch runs.
        val result = if (mask == 0xFFFFFF00.toInt()) {
            // All constructor parameters were provided.
            VideoSourceInfoBean(
                fileSourceType, seekSourceType,
                seekContent, m3u8, seek,
                url, disp, seekDisp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?: VideoSourceInfoBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, DispInfoBean::class.java, DispInfoBean::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the lookup's parameter order: the eight values, then mask telling
            // the constructor which slots get defaults, then null for the marker parameter.
            localConstructor.newInstance(
                fileSourceType, seekSourceType, seekContent,
                m3u8, seek, url, disp, seekDisp, mask, null
            )
        }
        // Applied only for names seen, so an absent name keeps whatever the bean itself set, while
        // a seen null replaces it.
        if (definitionSet) result.definition = definition
        if (videoFormatSet) result.videoFormat = videoFormat
        if (audioFormatSet) result.audioFormat = audioFormat
        if (fileFormatSet) result.fileFormat = fileFormat
        if (filebitrateSet) result.filebitrate = filebitrate
        if (videoHeightSet) result.videoHeight = videoHeight
        if (videoWidthSet) result.videoWidth = videoWidth
        return result
    }

    /**
     * Every name is written whatever its value; whether names with null values reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VideoSourceInfoBean?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileSourceType")
        intAdapter.toJson(writer, value_.fileSourceType)
        writer.name("seekSourceType")
        intAdapter.toJson(writer, value_.seekSourceType)
        writer.name("seekContent")
        nullableStringAdapter.toJson(writer, value_.seekContent)
        writer.name("m3u8")
        nullableStringAdapter.toJson(writer, value_.m3u8)
        writer.name("seek")
        nullableStringAdapter.toJson(writer, value_.seek)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("disp")
        nullableDispInfoBeanAdapter.toJson(writer, value_.disp)
        writer.name("seekDisp")
        nullableDispInfoBeanAdapter.toJson(writer, value_.seekDisp)
        writer.name("definition")
        nullableStringAdapter.toJson(writer, value_.definition)
        writer.name("videoFormat")
        nullableStringAdapter.toJson(writer, value_.videoFormat)
        writer.name("audioFormat")
        nullableStringAdapter.toJson(writer, value_.audioFormat)
        writer.name("fileFormat")
        nullableStringAdapter.toJson(writer, value_.fileFormat)
        writer.name("filebitrate")
        nullableStringAdapter.toJson(writer, value_.filebitrate)
        writer.name("videoHeight")
        nullableStringAdapter.toJson(writer, value_.videoHeight)
        writer.name("videoWidth")
        nullableStringAdapter.toJson(writer, value_.videoWidth)
        writer.endObject()
    }
}
