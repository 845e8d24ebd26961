/*
 * Converts TagBean to and from JSON with the keys id, tagName and tagType; selected is never read
 * or written and always comes out false. id and tagName are required. Only tagType may be absent,
 * in which case the cached defaults constructor supplies its default.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
        "DEPRECATION", "ConstructorParameterNaming", "UNCHECKED_CAST",
        "RedundantExplicitType", "LocalVariableName", "PropertyName"
)
class TagBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tagName", "tagType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tagName")

  @Volatile
  private var constructorRef: Constructor<TagBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TagBean)"

  override fun fromJson(reader: JsonReader): TagBean {
    var result: TagBean? = null
    reader.beginObject()
    // Only tagType, parameter index 3 after selected, ever clears a bit, so the mask ends as
    // either -1 or 0xfffffff7.
    var mask0 = -1
    var id: Int? = null
    var tagName: String? = null
    var tagType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Required keys do not touch the mask; if they are absent, missingProperty catches it
          // after the loop.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          tagName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagName",
              "tagName", reader)
        }
        2 -> {
          tagType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagType",
              "tagType", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // This is equal only when tagType was read; for example, {"id":1,"tagName":"x"} keeps the mask
    // at -1 and takes the defaults path, where tagType becomes the empty string.
    if (mask0 == 0xfffffff7.toInt()) {
      result = TagBean(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          tagName = tagName ?: throw Util.missingProperty("tagName", "tagName", reader),
          selected = false,
          tagType = tagType as String
      )
    } else {
      val localConstructor: Constructor<TagBean> = this.constructorRef ?: TagBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With the mask at -1 the bit for selected is also set, so its default of false applies; the
      // bits for id and tagName have no default and are ignored.
      result = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          tagName ?: throw Util.missingProperty("tagName", "tagName", reader),
          false,
          tagType,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TagBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // The output has exactly three keys, so a JSON round trip loses any selected state.
    intAdapter.toJson(writer, value_.id)
    writer.name("tagName")
    stringAdapter.toJson(writer, value_.tagName)
    writer.name("tagType")
    stringAdapter.toJson(writer, value_.tagType)
    writer.endObject()
  }
}
