/*
 * Reads a JSON object into a NewsItemBean and writes one back. Only id is typed strictly: an
 * explicit null throws, while an absent id leaves 0. The four strings accept null and absence
 * alike. Unknown keys are skipped.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsItemBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsItemBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "mainName", "newsCover",
      "publisher", "publishTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mainName")

  override fun toString(): String = "GeneratedJsonAdapter(NewsItemBean)"

  override fun fromJson(reader: JsonReader): NewsItemBean {
    var id = 0L
    // Slots follow the options order after id, so mainName (index 1) goes to texts[0] and
    // publishTime (index 4) to texts[3].
    val texts = arrayOfNulls<String>(4)
    reader.beginObject()
    while (reader.hasNext()) {
      when (val index = reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key simply overwrites the earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        else -> texts[index - 1] = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The arguments are positional, so they depend on the constructor's parameter order matching
    // the options order.
    return NewsItemBean(id, texts[0], texts[1], texts[2], texts[3])
  }

  override fun toJson(writer: JsonWriter, value_: NewsItemBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("mainName")
    // Null strings go through the writer, whose serializeNulls setting decides whether the key
    // appears in the output.
    nullableStringAdapter.toJson(writer, value_.mainName)
    writer.name("newsCover")
    nullableStringAdapter.toJson(writer, value_.newsCover)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("publishTime")
    nullableStringAdapter.toJson(writer, value_.publishTime)
    writer.endObject()
  }
}
