/*
 * Converts SysInfoBean to and from JSON with the same mask scheme. Each of os, versionName and
 * channel that appears clears its bit. A full set calls the constructor directly, and otherwise
 * the cached defaults constructor fills the missing keys with their defaults.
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
class SysInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SysInfoBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("os", "versionName", "channel")

  /**
   * This adapter is nullable, so a JSON null is kept as null instead of throwing, and one adapter
   * serves all three keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "os")

  @Volatile
  private var constructorRef: Constructor<SysInfoBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SysInfoBean)"

  override fun fromJson(reader: JsonReader): SysInfoBean {
    var result: SysInfoBean? = null
    reader.beginObject()
    var os: String? = null
    var versionName: String? = null
    var channel: String? = null
    // Bits 0 to 2 track os, versionName and channel; a set bit means that key never appeared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The bit is cleared even on null, so an explicit null stays null while an absent key
          // gets the default empty string.
          os = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          versionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when all three keys were read; for example, {"os":"a"} leaves 0xfffffffe, so
    // versionName and channel become empty strings through the defaults constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      result = SysInfoBean(
          os = os,
          versionName = versionName,
          channel = channel
      )
    } else {
      val localConstructor: Constructor<SysInfoBean> = this.constructorRef ?: SysInfoBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          os,
          versionName,
          channel,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SysInfoBean?) {
    // Only the value itself must be non-null; its fields may be null and are handed to the
    // nullable adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("os")
    nullableStringAdapter.toJson(writer, value_.os)
    writer.name("versionName")
    nullableStringAdapter.toJson(writer, value_.versionName)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value_.channel)
    writer.endObject()
  }
}
