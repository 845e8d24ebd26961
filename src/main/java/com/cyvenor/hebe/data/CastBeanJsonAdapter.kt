/*
 * Reads a JSON object into a CastBean and writes one back as an object with all seven keys.
 * fromJson matches each name to an index in the options table, keeps the two strings in locals and
 * the numbers in arrays indexed from that position, and builds the bean only after endObject. Both
 * strings are required and must not be null. The numbers may be absent but must not be explicitly
 * null. Unknown keys are skipped along with their values.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CastBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CastBean>() {
  /**
   * The order of these names is the index returned by selectName, which the array slots in
   * fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("castName", "castBiography",
      "id", "projectId", "resumeNum", "selectNum", "readNum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "castName")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resumeNum")

  override fun toString(): String = "GeneratedJsonAdapter(CastBean)"

  override fun fromJson(reader: JsonReader): CastBean {
    var castName: String? = null
    var castBiography: String? = null
    // The numbers keep the constructor's default of 0 when absent.
    val longs = LongArray(2)
    val ints = IntArray(3)
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key. Indices 2–3 are the
      // longs and 4–6 the ints, so selectNum (index 5) goes to ints[1].
      when (val index = reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> castName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("castName",
            "castName", reader)
        1 -> castBiography = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "castBiography", "castBiography", reader)
        // Each branch subtracts the index of the first key of its type. Reordering the names in
        // options would therefore move values into different fields. An explicit JSON null throws,
        // naming the key.
        2, 3 -> longs[index - 2] = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            options.strings()[index], options.strings()[index], reader)
        else -> ints[index - 4] = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            options.strings()[index], options.strings()[index], reader)
      }
    }
    reader.endObject()
    // A string that is still null here never appeared in the object, so it is reported as a
    // missing property rather than an unexpected null.
    return CastBean(
        castName = castName ?: throw Util.missingProperty("castName", "castName", reader),
        castBiography = castBiography ?: throw Util.missingProperty("castBiography",
            "castBiography", reader),
        id = longs[0],
        projectId = longs[1],
        resumeNum = ints[0],
        selectNum = ints[1],
        readNum = ints[2]
    )
  }

  override fun toJson(writer: JsonWriter, value_: CastBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is always written, zeros included, in the same order as the options table.
    writer.beginObject()
    writer.name("castName")
    stringAdapter.toJson(writer, value_.castName)
    writer.name("castBiography")
    stringAdapter.toJson(writer, value_.castBiography)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("projectId")
    longAdapter.toJson(writer, value_.projectId)
    writer.name("resumeNum")
    intAdapter.toJson(writer, value_.resumeNum)
    writer.name("selectNum")
    intAdapter.toJson(writer, value_.selectNum)
    writer.name("readNum")
    intAdapter.toJson(writer, value_.readNum)
    writer.endObject()
  }
}
