/*
 * Maps AliInitRsp to and from JSON with two optional string keys. fromJson collects them in any
 * order, skips unknown keys and builds the bean directly, since no field is required. Missing keys
 * stay null.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@Suppress("SpellCheckingInspection")
class AliInitRspJsonAdapter(moshi: Moshi) : JsonAdapter<AliInitRsp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aliCertifyId", "aliOuterOrderNo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "aliCertifyId")

  override fun toString(): String = "GeneratedJsonAdapter(AliInitRsp)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AliInitRsp {
    var aliCertifyId: String? = null
    var aliOuterOrderNo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Branch numbers are indexes into options, so that list's order must match these cases.
        0 -> aliCertifyId = this.nullableStringAdapter.fromJson(reader)
        1 -> aliOuterOrderNo = this.nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AliInitRsp(
        aliCertifyId = aliCertifyId,
        aliOuterOrderNo = aliOuterOrderNo
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AliInitRsp?) {
    // A top-level null is refused; wrap with nullSafe() to permit it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, and null values follow the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("aliCertifyId")
    this.nullableStringAdapter.toJson(writer, value_.aliCertifyId)
    writer.name("aliOuterOrderNo")
    this.nullableStringAdapter.toJson(writer, value_.aliOuterOrderNo)
    writer.endObject()
  }
}
