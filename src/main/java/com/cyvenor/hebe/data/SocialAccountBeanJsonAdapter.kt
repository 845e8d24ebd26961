/*
 * Converts SocialAccountBean to and from a JSON object with four string keys. fromJson reads keys
 * in any order and clears one mask bit per key found. It then calls the plain constructor when
 * every key arrived, or the cached synthetic defaults constructor so that absent fields take their
 * declared defaults. toJson always writes all four keys.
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
class SocialAccountBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialAccountBean>() {
  /**
   * The index of each name in this list is what selectName returns, and it decides which mask bit
   * that key clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sina", "littleRedBook", "tiktok",
      "other")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sina")

  /**
   * The defaults constructor is looked up on first need and then reused; concurrent first calls
   * may each look it up, and either result serves.
   */
  @Volatile
  private var constructorRef: Constructor<SocialAccountBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SocialAccountBean)"

  override fun fromJson(reader: JsonReader): SocialAccountBean {
    var result: SocialAccountBean? = null
    reader.beginObject()
    var sina: String? = null
    var littleRedBook: String? = null
    var tiktok: String? = null
    var other: String? = null
    // All 32 bits start set; a set bit tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values; a repeated known key simply
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to a default, because the field
          // is non-null.
          sina = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sina", "sina", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          littleRedBook = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("littleRedBook",
              "littleRedBook", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tiktok = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiktok", "tiktok",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          other = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("other", "other",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when sina, littleRedBook, tiktok and other were all read, so the casts below
    // cannot fail; for example, a payload with only sina leaves 0xfffffffe and takes the else
    // path.
    if (mask0 == 0xfffffff0.toInt()) {
      result = SocialAccountBean(
          sina = sina as String,
          littleRedBook = littleRedBook as String,
          tiktok = tiktok as String,
          other = other as String
      )
    } else {
      val localConstructor: Constructor<SocialAccountBean> = this.constructorRef ?: SocialAccountBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; unread fields are passed as null but get
      // their defaults, because their mask bits are still set.
      result = localConstructor.newInstance(
          sina,
          littleRedBook,
          tiktok,
          other,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SocialAccountBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sina")
    stringAdapter.toJson(writer, value_.sina)
    writer.name("littleRedBook")
    stringAdapter.toJson(writer, value_.littleRedBook)
    writer.name("tiktok")
    stringAdapter.toJson(writer, value_.tiktok)
    writer.name("other")
    stringAdapter.toJson(writer, value_.other)
    writer.endObject()
  }
}
