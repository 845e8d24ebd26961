/*
 * Converts the JSON response of SMS code verification to and from VerifySmsCodeResp with Moshi,
 * delegating each field to its own adapter. Reading walks the object once, matches each name
 * against a fixed name list, and builds the result only after the object closes, so fields may
 * arrive in any order. token and user must be present and non-null, while wxInfo may be absent or
 * null. Writing always emits all three names in a fixed order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifySmsCodeRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifySmsCodeResp>() {
  /**
   * The position of each name here is the number the when in fromJson switches on: 0 token, 1
   * user, 2 wxInfo, so reordering this list breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "user", "wxInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val userBeanAdapter: JsonAdapter<UserBean> = moshi.adapter(UserBean::class.java,
      emptySet(), "user")

  private val nullableWxInfoBeanAdapter: JsonAdapter<WxInfoBean?> =
      moshi.adapter(WxInfoBean::class.java, emptySet(), "wxInfo")

  /**
   * This label identifies the adapter in debug output and error messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(VerifySmsCodeResp)"

  override fun fromJson(reader: JsonReader): VerifySmsCodeResp {
    var token: String? = null
    var user: UserBean? = null
    var wxInfo: WxInfoBean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for token fails here, naming the field; a missing token fails only after the
        // object ends. If a name repeats, the later value wins.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token", reader)
        1 -> user = userBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        // wxInfo is nullable without a default: absent or null both give null.
        2 -> wxInfo = nullableWxInfoBeanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The object is fully read before these checks, so a missing required field is reported after
    // the whole object has been consumed.
    return VerifySmsCodeResp(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        wxInfo = wxInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifySmsCodeResp?) {
    // This adapter never writes null itself; a null value must go through a null-safe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("user")
    userBeanAdapter.toJson(writer, value_.user)
    writer.name("wxInfo")
    nullableWxInfoBeanAdapter.toJson(writer, value_.wxInfo)
    writer.endObject()
  }
}
