/*
 * Maps AliInitReq to a JSON object with three optional string keys. fromJson matches keys by their
 * index in options, skips unknown ones and leaves absent keys null, so an empty object gives a
 * bean with all fields null. toJson writes the keys in options order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@Suppress("SpellCheckingInspection")
class AliInitReqJsonAdapter(moshi: Moshi) : JsonAdapter<AliInitReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userIdCard", "userName",
      "metaInfo")

  /**
   * This one nullable adapter serves all three fields and turns JSON null into null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userIdCard")

  override fun toString(): String = "GeneratedJsonAdapter(AliInitReq)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AliInitReq {
    var userIdCard: String? = null
    var userName: String? = null
    var metaInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last one wins.
        0 -> userIdCard = this.nullableStringAdapter.fromJson(reader)
        1 -> userName = this.nullableStringAdapter.fromJson(reader)
        2 -> metaInfo = this.nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AliInitReq(
        userIdCard = userIdCard,
        userName = userName,
        metaInfo = metaInfo
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AliInitReq?) {
    // A null bean is refused here; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userIdCard")
    this.nullableStringAdapter.toJson(writer, value_.userIdCard)
    writer.name("userName")
    this.nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("metaInfo")
    this.nullableStringAdapter.toJson(writer, value_.metaInfo)
    writer.endObject()
  }
}
