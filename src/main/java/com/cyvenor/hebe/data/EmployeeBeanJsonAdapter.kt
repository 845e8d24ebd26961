/*
 * Converts EmployeeBean to and from JSON objects with Moshi, sharing one string, one int and one
 * long adapter across fields of the same type. fromJson reads the object's keys in any order,
 * matches each against options by position and stores its value in a nullable local. It builds the
 * bean only after the object is closed, so all eight keys are required and none may be null.
 * toJson writes the same eight keys in a fixed order and rejects a null bean.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EmployeeBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeBean>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the numbered
   * branches in fromJson, and adding a key means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "companyId", "id",
      "inviteCode", "isAdmin", "mobile", "nickname", "userName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "companyId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EmployeeBean").append(')') }

  public override fun fromJson(reader: JsonReader): EmployeeBean {
    var avatar: String? = null
    var companyId: Int? = null
    var id: Long? = null
    var inviteCode: String? = null
    var isAdmin: Int? = null
    var mobile: String? = null
    var nickname: String? = null
    var userName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matched key, or -1 for an unknown key; an unknown key is skipped
      // together with its value, so extra fields do not fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull straight away; if a key appears twice, the
          // later value replaces the earlier one.
          avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
              reader)
        }
        1 -> {
          companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
              "companyId", reader)
        }
        2 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> {
          inviteCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteCode",
              "inviteCode", reader)
        }
        4 -> {
          isAdmin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdmin", "isAdmin",
              reader)
        }
        5 -> {
          mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
              reader)
        }
        6 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
              "nickname", reader)
        }
        7 -> {
          userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
              "userName", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws missingProperty
    // naming that key; for example, JSON lacking inviteCode fails even when the other seven keys
    // are present.
    return EmployeeBean(
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        inviteCode = inviteCode ?: throw Util.missingProperty("inviteCode", "inviteCode", reader),
        isAdmin = isAdmin ?: throw Util.missingProperty("isAdmin", "isAdmin", reader),
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        userName = userName ?: throw Util.missingProperty("userName", "userName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EmployeeBean?) {
    // Callers that may pass null must wrap this adapter with nullSafe(), which writes a JSON null
    // instead of calling here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("companyId")
    intAdapter.toJson(writer, value_.companyId)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("inviteCode")
    stringAdapter.toJson(writer, value_.inviteCode)
    writer.name("isAdmin")
    intAdapter.toJson(writer, value_.isAdmin)
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }
}
