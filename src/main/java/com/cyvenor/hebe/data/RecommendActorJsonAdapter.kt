/*
 * Converts RecommendActor to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads keys in any order into nullable locals, matching each name against a fixed options table
 * by index. It builds the object only after the whole JSON object has been consumed. toJson writes
 * the ten fields in declaration order. Both directions share one String adapter for nine fields
 * and one Long adapter for aid.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendActorJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendActor>() {
  /**
   * The position of each name is the index that the when branches in fromJson switch on, so
   * reordering this list would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "aid", "asort",
      "actorName", "image", "cornerColor", "cornerTitle", "activeStatus", "createTime",
      "updateTime")

  /**
   * A single adapter, requested with no qualifier annotations, serves every String field in both
   * directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * In Kotlin, Long::class.java is the primitive long type, so this adapter reads and writes aid
   * as a plain JSON number.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "aid")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RecommendActor" + ")"

  /**
   * Each local stays null until its key is seen; a repeated key overwrites the earlier value, so
   * the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): RecommendActor {
    var id: String? = null
    var aid: Long? = null
    var asort: String? = null
    var actorName: String? = null
    var image: String? = null
    var cornerColor: String? = null
    var cornerTitle: String? = null
    var activeStatus: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known name, or -1 for any other name.
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here through unexpectedNull. A key
        // that is absent altogether fails later, at construction.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> aid = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("aid", "aid", reader)
        2 -> asort = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("asort", "asort", reader)
        3 -> actorName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actorName", "actorName", reader)
        4 -> image = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("image", "image", reader)
        5 -> cornerColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cornerColor", "cornerColor", reader)
        6 -> cornerTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cornerTitle", "cornerTitle", reader)
        7 -> activeStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activeStatus", "activeStatus", reader)
        8 -> createTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createTime", "createTime", reader)
        9 -> updateTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateTime", "updateTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field never seen is still null at this point, so its missingProperty throw fires; for
    // example, input lacking updateTime fails only after the entire object has been read.
    return RecommendActor(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        aid = aid ?: throw Util.missingProperty("aid", "aid", reader),
        asort = asort ?: throw Util.missingProperty("asort", "asort", reader),
        actorName = actorName ?: throw Util.missingProperty("actorName", "actorName", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        cornerColor = cornerColor ?: throw Util.missingProperty("cornerColor", "cornerColor",
            reader),
        cornerTitle = cornerTitle ?: throw Util.missingProperty("cornerTitle", "cornerTitle",
            reader),
        activeStatus = activeStatus ?: throw Util.missingProperty("activeStatus", "activeStatus",
            reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RecommendActor?) {
    if (value == null) {
      // Callers that need to write null must wrap this adapter with nullSafe(), which handles the
      // null before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("aid")
    longAdapter.toJson(writer, value.aid)
    writer.name("asort")
    stringAdapter.toJson(writer, value.asort)
    writer.name("actorName")
    stringAdapter.toJson(writer, value.actorName)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("cornerColor")
    stringAdapter.toJson(writer, value.cornerColor)
    writer.name("cornerTitle")
    stringAdapter.toJson(writer, value.cornerTitle)
    writer.name("activeStatus")
    stringAdapter.toJson(writer, value.activeStatus)
    writer.name("createTime")
    stringAdapter.toJson(writer, value.createTime)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value.updateTime)
    writer.endObject()
  }
}
