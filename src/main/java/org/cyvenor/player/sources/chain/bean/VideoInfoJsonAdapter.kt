/*
 * Reads and writes VideoInfo as a JSON object with seven nullable string fields, using Moshi.
 * fromJson matches each name against the options table, stores the value and clears one bit in a
 * mask for every field it saw. It then builds VideoInfo either with its normal constructor or with
 * the defaults constructor, which is found by reflection once and then cached. toJson writes all
 * seven names in a fixed order.
 */
package org.cyvenor.player.sources.chain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoInfo>() {
  /**
   * The position of each name sets the index that selectName returns in fromJson, so reordering
   * this list would put values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("definition", "videoFormat", "audioFormat", "fileFormat", "filebitrate", "videoHeight", "videoWidth")

  /**
   * All seven fields are String?, so one adapter serves them all, and a JSON null reads back as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "definition")

  @Volatile
  private var constructorRef: Constructor<VideoInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): VideoInfo {
    var definition: String? = null
    var videoFormat: String? = null
    var audioFormat: String? = null
    var fileFormat: String? = null
    var filebitrate: String? = null
    var videoHeight: String? = null
    var videoWidth: String? = null
    // Starts with all bits set; bit i is cleared when field i is read, so any bit still set marks
    // a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          definition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          videoFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          audioFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          fileFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          filebitrate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          videoHeight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          videoWidth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Names not in options are skipped together with their values, so extra keys do not
          // cause an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when the low seven bits are all cleared, meaning every field appeared. For
    // example, with only definition and videoWidth present the mask is 0xffffffbe, so the
    // reflective path below runs.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return VideoInfo(
        definition = definition,
        videoFormat = videoFormat,
        audioFormat = audioFormat,
        fileFormat = fileFormat,
        filebitrate = filebitrate,
        videoHeight = videoHeight,
        videoWidth = videoWidth
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<VideoInfo> = this.constructorRef ?:
        VideoInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Passing mask0 makes the defaults constructor use default values for the fields whose bits
    // are still set; the marker argument is null.
    return localConstructor.newInstance(
      definition,
      videoFormat,
      audioFormat,
      fileFormat,
      filebitrate,
      videoHeight,
      videoWidth,
      mask0,
      /*DefaultConstructorMarker*/null
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoInfo?) {
    // A null value is rejected rather than written, so nullable values need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
