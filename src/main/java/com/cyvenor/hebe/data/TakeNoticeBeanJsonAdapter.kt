/*
 * Converts TakeNoticeBean to and from a JSON object with Moshi. Reading matches each key by its
 * position in options, decodes the value with the string, long or int adapter, and clears that
 * key's bit in mask0. Writing emits all seven keys in a fixed order. When every key is present,
 * the data class constructor is called directly. Otherwise the Kotlin defaults constructor
 * receives the mask and fills each missing field with its declared default; that constructor is
 * looked up by reflection once and cached in constructorRef.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class TakeNoticeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TakeNoticeBean>() {
  /**
   * The order of keys here fixes the index selectName returns and the bit each key clears:
   * createTime is index 0 and bit 0, and updateTime is index 6 and bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "id", "jumpType",
      "link", "newsId", "state", "updateTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "jumpType")

  /**
   * Volatile, so a constructor found on one thread is visible to others. Two threads may both look
   * it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TakeNoticeBean>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append("(").append("TakeNoticeBean").append(")")
    }

  override fun fromJson(reader: JsonReader): TakeNoticeBean {
    var createTime: String? = null
    var id: Long? = 0L
    // jumpType starts at 0 here. If its key is missing, its bit stays set and the constructor uses
    // the declared default of 1 instead.
    var jumpType: Int? = 0
    var link: String? = null
    var newsId: Long? = 0L
    var state: Int? = 0
    var updateTime: String? = null
    // Starts with all bits set. Each recognised key clears its own bit, so any low bit still set
    // marks a field left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, name and value together, so extra fields in the payload are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any key throws an error naming the field; it does not fall back to the
          // default.
          createTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("createTime", "createTime", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          jumpType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jumpType", "jumpType",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          newsId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsId", "newsId",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "updateTime", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        else -> {
        }
      }
    }
    // With all seven keys present, clearing bits 0 through 6 from -1 leaves 0xffffff80, so the
    // casts below cannot fail.
    reader.endObject()
    // All seven properties were present in the JSON.
    if (mask0 == 0xffffff80.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return TakeNoticeBean(
        createTime = createTime as String,
        id = id as Long,
        jumpType = jumpType as Int,
        link = link as String,
        newsId = newsId as Long,
        state = state as Int,
        updateTime = updateTime as String
      )
    }

    // Example: if only id and link are present, the low bits of mask0 end as 0b1110101, so
    // createTime, jumpType, newsId, state and updateTime take defaults. The trailing null fills
    // the marker parameter.
    val localConstructor = this.constructorRef ?:
        TakeNoticeBean::class.java.getDeclaredConstructor(String::class.java,
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it}
    return localConstructor.newInstance(createTime, id, jumpType, link, newsId, state,
        updateTime, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: TakeNoticeBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so the output always has all seven keys.
    writer.beginObject()
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("jumpType")
    intAdapter.toJson(writer, value_.jumpType)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("newsId")
    longAdapter.toJson(writer, value_.newsId)
    writer.name("state")
    intAdapter.toJson(writer, value_.state)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.endObject()
  }
}
