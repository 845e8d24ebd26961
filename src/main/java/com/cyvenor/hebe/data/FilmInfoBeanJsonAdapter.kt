/*
 * Converts FilmInfoBean to and from a JSON object with Moshi, handing each property to one of six
 * Int, Long or String adapters fetched once from the Moshi instance at construction. Reading
 * matches each key by index against a fixed name list, keeps values in local nullable variables,
 * then builds the bean, throwing when a required field was null or never seen. Writing emits the
 * 19 keys in the same order as that list.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@link JsonAdapter} for {@link FilmInfoBean}.
 */
class FilmInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilmInfoBean>() {
  /**
   * The position of each name is its index for selectName in fromJson, so "auditStatus" is 0 and
   * "filmPeriod" is 18; inserting or reordering a name shifts every later when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auditStatus",
      "cover",
      "pid",
      "projectId",
      "createTime",
      "dramaName",
      "dramaSubject",
      "dramaType",
      "filmAddr",
      "filmStartTime",
      "id",
      "poster",
      "productCompany",
      "publishCompany",
      "publisherUid",
      "recruitDeadline",
      "recruitStatus",
      "updateTime",
      "filmPeriod")

  /**
   * The boxed Int type lets a JSON null decode to null; the trailing string only names the
   * property for Moshi's lookup error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "auditStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cover")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "projectId")

  /**
   * Used for required fields; any null result is turned into a JsonDataException through
   * Util.unexpectedNull in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dramaSubject")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filmStartTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Capacity 34 is exactly the length of "GeneratedJsonAdapter(FilmInfoBean)": 20 + 1 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FilmInfoBean").append(')') }

  /**
   * Required fields start as null so that after the loop a null still means the key never
   * appeared; if a key repeats, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): FilmInfoBean {
    var auditStatus: Int? = null
    var cover: String? = null
    var pid: String? = null
    var projectId: Long? = null
    var createTime: String? = null
    var dramaName: String? = null
    var dramaSubject: Int? = null
    var dramaType: Int? = null
    var filmAddr: String? = null
    var filmStartTime: String? = null
    var id: Long? = null
    var poster: String? = null
    var productCompany: String? = null
    var publishCompany: String? = null
    var publisherUid: Long? = null
    var recruitDeadline: String? = null
    var recruitStatus: Int? = null
    var updateTime: String? = null
    var filmPeriod: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching option, or -1 for a name not in the list,
      // which the -1 branch skips together with its value.
      when (reader.selectName(options)) {
        0 -> auditStatus = nullableIntAdapter.fromJson(reader)
        1 -> cover = nullableStringAdapter.fromJson(reader)
        2 -> pid = nullableStringAdapter.fromJson(reader)
        3 -> projectId = nullableLongAdapter.fromJson(reader)
        4 -> createTime = nullableStringAdapter.fromJson(reader)
        5 -> dramaName = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here with unexpectedNull, which is
        // distinct from the missingProperty error raised after the loop for an absent key.
        6 -> dramaSubject = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dramaSubject",
            "dramaSubject", reader)
        7 -> dramaType = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dramaType", "dramaType", reader)
        8 -> filmAddr = nullableStringAdapter.fromJson(reader)
        9 -> filmStartTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filmStartTime", "filmStartTime", reader)
        10 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        11 -> poster = nullableStringAdapter.fromJson(reader)
        12 -> productCompany = nullableStringAdapter.fromJson(reader)
        13 -> publishCompany = nullableStringAdapter.fromJson(reader)
        14 -> publisherUid = nullableLongAdapter.fromJson(reader)
        15 -> recruitDeadline = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recruitDeadline", "recruitDeadline", reader)
        16 -> recruitStatus = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recruitStatus", "recruitStatus", reader)
        17 -> updateTime = nullableStringAdapter.fromJson(reader)
        18 -> filmPeriod = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader is left after the closing brace for any
    // enclosing adapter.
    reader.endObject()
    // Optional fields pass through as null when absent; each required one that was never read
    // throws Util.missingProperty with the reader's path.
    return FilmInfoBean(
        auditStatus = auditStatus,
        cover = cover,
        pid = pid,
        projectId = projectId,
        createTime = createTime,
        dramaName = dramaName,
        dramaSubject = dramaSubject ?: throw Util.missingProperty("dramaSubject", "dramaSubject",
            reader),
        dramaType = dramaType ?: throw Util.missingProperty("dramaType", "dramaType", reader),
        filmAddr = filmAddr,
        filmStartTime = filmStartTime ?: throw Util.missingProperty("filmStartTime", 
            "filmStartTime", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        poster = poster,
        productCompany = productCompany,
        publishCompany = publishCompany,
        publisherUid = publisherUid,
        recruitDeadline = recruitDeadline ?: throw Util.missingProperty("recruitDeadline",
            "recruitDeadline", reader),
        recruitStatus = recruitStatus ?: throw Util.missingProperty("recruitStatus",
            "recruitStatus", reader),
        updateTime = updateTime,
        filmPeriod = filmPeriod
    )
  }

  /**
   * Only non-null beans are accepted; a nullable use needs this adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: FilmInfoBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls in optional fields are passed to the nullable adapters, so whether their keys appear
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("auditStatus")
    nullableIntAdapter.toJson(writer, value.auditStatus)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value.cover)
    writer.name("pid")
    nullableStringAdapter.toJson(writer, value.pid)
    writer.name("projectId")
    nullableLongAdapter.toJson(writer, value.projectId)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value.createTime)
    writer.name("dramaName")
    nullableStringAdapter.toJson(writer, value.dramaName)
    writer.name("dramaSubject")
    intAdapter.toJson(writer, value.dramaSubject)
    writer.name("dramaType")
    intAdapter.toJson(writer, value.dramaType)
    writer.name("filmAddr")
    nullableStringAdapter.toJson(writer, value.filmAddr)
    writer.name("filmStartTime")
    stringAdapter.toJson(writer, value.filmStartTime)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("poster")
    nullableStringAdapter.toJson(writer, value.poster)
    writer.name("productCompany")
    nullableStringAdapter.toJson(writer, value.productCompany)
    writer.name("publishCompany")
    nullableStringAdapter.toJson(writer, value.publishCompany)
    writer.name("publisherUid")
    nullableLongAdapter.toJson(writer, value.publisherUid)
    writer.name("recruitDeadline")
    stringAdapter.toJson(writer, value.recruitDeadline)
    writer.name("recruitStatus")
    intAdapter.toJson(writer, value.recruitStatus)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value.updateTime)
    writer.name("filmPeriod")
    nullableIntAdapter.toJson(writer, value.filmPeriod)
    writer.endObject()
  }
}
