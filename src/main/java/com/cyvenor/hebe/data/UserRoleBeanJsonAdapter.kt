/*
 * Converts a UserRoleBean to and from a JSON object with seventeen keys using Moshi. Three
 * delegate adapters (int, string and long) are built once in the constructor and shared by every
 * field of their type. fromJson matches each key by its index in the options table and keeps each
 * value in a nullable local. It then builds the bean only if every key was present and none held
 * null. toJson writes all seventeen keys in a fixed order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRoleBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRoleBean>() {
  /**
   * selectName returns a position in this list, so the numbered branches 0 to 16 in fromJson
   * depend on this exact order; inserting a name here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auditStatus", "avatar",
      "companyId", "companyName", "id", "idCardName", "idCardNumber", "inviteCode", "isAdmin",
      "isRealNameAuth", "mobile", "nickname", "publishStatus", "rejectReason", "roleType",
      "userName", "vipExpireTime")

  /**
   * Serves all six int fields: auditStatus, companyId, isAdmin, isRealNameAuth, publishStatus and
   * roleType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "auditStatus")

  /**
   * Serves all ten String fields, from avatar through vipExpireTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  /**
   * Used only for id, the single Long field.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * The capacity of 34 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 12 for "UserRoleBean" and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserRoleBean").append(')') }

  override fun fromJson(reader: JsonReader): UserRoleBean {
    // Null here means the key has not been seen yet. If a key appears twice, the later value
    // overwrites the earlier one.
    var auditStatus: Int? = null
    var avatar: String? = null
    var companyId: Int? = null
    var companyName: String? = null
    var id: Long? = null
    var idCardName: String? = null
    var idCardNumber: String? = null
    var inviteCode: String? = null
    var isAdmin: Int? = null
    var isRealNameAuth: Int? = null
    var mobile: String? = null
    var nickname: String? = null
    var publishStatus: Int? = null
    var rejectReason: String? = null
    var roleType: Int? = null
    var userName: String? = null
    var vipExpireTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field fails here, at the key. An absent key instead fails
        // after the loop, in the missingProperty checks.
        0 -> auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus",
            "auditStatus", reader)
        1 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
            "avatar", reader)
        2 -> companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
            "companyId", reader)
        3 -> companyName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("companyName", "companyName", reader)
        4 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> idCardName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idCardName", "idCardName", reader)
        6 -> idCardNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idCardNumber", "idCardNumber", reader)
        7 -> inviteCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteCode",
            "inviteCode", reader)
        8 -> isAdmin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdmin",
            "isAdmin", reader)
        9 -> isRealNameAuth = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isRealNameAuth", "isRealNameAuth", reader)
        10 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
            "mobile", reader)
        11 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
            "nickname", reader)
        12 -> publishStatus = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publishStatus", "publishStatus", reader)
        13 -> rejectReason = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rejectReason", "rejectReason", reader)
        14 -> roleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roleType",
            "roleType", reader)
        15 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "userName", reader)
        16 -> vipExpireTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("vipExpireTime", "vipExpireTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the unknown value as the next token, so skipValue must
          // follow to reach the next name.
          reader.skipValue()
        }
      }
    }
    // endObject must close the object before the bean is built, so the reader stays positioned
    // after it.
    reader.endObject()
    // Kotlin evaluates the named arguments in the order they are written, so the first absent
    // field in that order is reported. If both avatar and id are missing, the error names avatar.
    return UserRoleBean(
        auditStatus = auditStatus ?: throw Util.missingProperty("auditStatus", "auditStatus",
            reader),
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
        companyName = companyName ?: throw Util.missingProperty("companyName", "companyName",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idCardName = idCardName ?: throw Util.missingProperty("idCardName", "idCardName", reader),
        idCardNumber = idCardNumber ?: throw Util.missingProperty("idCardNumber", "idCardNumber",
            reader),
        inviteCode = inviteCode ?: throw Util.missingProperty("inviteCode", "inviteCode", reader),
        isAdmin = isAdmin ?: throw Util.missingProperty("isAdmin", "isAdmin", reader),
        isRealNameAuth = isRealNameAuth ?: throw Util.missingProperty("isRealNameAuth",
            "isRealNameAuth", reader),
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        publishStatus = publishStatus ?: throw Util.missingProperty("publishStatus",
            "publishStatus", reader),
        rejectReason = rejectReason ?: throw Util.missingProperty("rejectReason", "rejectReason",
            reader),
        roleType = roleType ?: throw Util.missingProperty("roleType", "roleType", reader),
        userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
        vipExpireTime = vipExpireTime ?: throw Util.missingProperty("vipExpireTime",
            "vipExpireTime", reader)
    )
  }

  /**
   * A null bean is rejected rather than written as JSON null. Callers that need nulls must use
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UserRoleBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in the same order as the options table, so output from
    // toJson can be read back by fromJson.
    writer.beginObject()
    writer.name("auditStatus")
    intAdapter.toJson(writer, value_.auditStatus)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("companyId")
    intAdapter.toJson(writer, value_.companyId)
    writer.name("companyName")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("idCardName")
    stringAdapter.toJson(writer, value_.idCardName)
    writer.name("idCardNumber")
    stringAdapter.toJson(writer, value_.idCardNumber)
    writer.name("inviteCode")
    stringAdapter.toJson(writer, value_.inviteCode)
    writer.name("isAdmin")
    intAdapter.toJson(writer, value_.isAdmin)
    writer.name("isRealNameAuth")
    intAdapter.toJson(writer, value_.isRealNameAuth)
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("publishStatus")
    intAdapter.toJson(writer, value_.publishStatus)
    writer.name("rejectReason")
    stringAdapter.toJson(writer, value_.rejectReason)
    writer.name("roleType")
    intAdapter.toJson(writer, value_.roleType)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("vipExpireTime")
    stringAdapter.toJson(writer, value_.vipExpireTime)
    writer.endObject()
  }
}
