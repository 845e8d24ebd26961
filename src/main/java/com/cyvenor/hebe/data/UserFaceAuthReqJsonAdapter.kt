/*
 * Converts UserFaceAuthReq to and from JSON with Moshi. fromJson matches each key against options,
 * reads it through the shared nullable String or Int adapter, and clears one bit of mask0 for each
 * key it sees. If all five keys were seen, it calls the constructor directly. Otherwise it
 * reflectively calls the defaults constructor, which is looked up once and cached in
 * constructorRef. toJson always writes all five keys, including null values.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserFaceAuthReqJsonAdapter(moshi: Moshi) : JsonAdapter<UserFaceAuthReq>() {
  /**
   * A name's index in this list is what selectName returns, and it matches the branches of the
   * when below. Any other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userName", "userIdCard",
      "userCertStatus", "aliCertifyId", "aliOuterOrderNo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "userName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet<Annotation>(), "userCertStatus")

  /**
   * Cached after the first lookup. It is volatile so that other threads see the stored reference,
   * and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserFaceAuthReq>? = null

  override fun fromJson(reader: JsonReader): UserFaceAuthReq {
    var result0: String? = null
    var result1: String? = null
    var result2: Int? = null
    var result3: String? = null
    var result4: String? = null
    // Starts with all bits set. Bit i is cleared when the key at options index i is read. A set
    // bit therefore tells the defaults constructor to use the declared default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is stored and still clears the bit, so the "" default applies
          // only when the key is absent.
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          result2 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is all ones with the low five bits cleared, which means every key was present.
    // For example, JSON with only userName and userCertStatus leaves 0xfffffffa, so the reflective
    // path runs and userIdCard becomes "".
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserFaceAuthReq(result0, result1, result2, result3, result4)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserFaceAuthReq> = this.constructorRef ?:
          UserFaceAuthReq::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments are the five values, then the mask, then null in the marker parameter's slot.
      return localConstructor.newInstance(result0, result1, result2, result3, result4, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserFaceAuthReq?) {
    if (value_ == null) {
      // Null is rejected here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)

    writer.name("userIdCard")
    nullableStringAdapter.toJson(writer, value_.userIdCard)

    writer.name("userCertStatus")
    nullableIntAdapter.toJson(writer, value_.userCertStatus)

    writer.name("aliCertifyId")
    nullableStringAdapter.toJson(writer, value_.aliCertifyId)

    writer.name("aliOuterOrderNo")
    nullableStringAdapter.toJson(writer, value_.aliOuterOrderNo)

    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserFaceAuthReq").append(')') }
}
