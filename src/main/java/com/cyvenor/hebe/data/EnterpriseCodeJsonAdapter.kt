/*
 * Converts EnterpriseCode to and from JSON with Moshi, sharing one string adapter and one int
 * adapter across fields. fromJson reads keys in any order into locals. inviteCode, companyName and
 * companyType start null and are required. roleType and roleTypeName start at the constructor
 * defaults, so leaving them out keeps those defaults. toJson writes all five keys, including the
 * stored role fields.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnterpriseCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnterpriseCode>() {
  /**
   * Positions 0 to 4 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inviteCode", "companyName",
      "companyType", "roleType", "roleTypeName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inviteCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "companyType")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EnterpriseCode").append(')') }

  public override fun fromJson(reader: JsonReader): EnterpriseCode {
    var inviteCode: String? = null
    var companyName: String? = null
    var companyType: Int? = null
    // These start from the same defaults as the constructor, so an absent key keeps the default
    // and a present key overrides it; the two sets of defaults must be kept in step.
    var roleType = 0
    var roleTypeName = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          inviteCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteCode",
              "inviteCode", reader)
        }
        1 -> {
          companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
              "companyName", reader)
        }
        2 -> {
          companyType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyType",
              "companyType", reader)
        }
        // A roleType that is present but null still throws; only leaving the key out falls back to
        // 0.
        3 -> roleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roleType",
            "roleType", reader)
        4 -> roleTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "roleTypeName", "roleTypeName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The first three keys must appear; any absent one throws missingProperty after the object is
    // closed.
    return EnterpriseCode(
        inviteCode = inviteCode ?: throw Util.missingProperty("inviteCode", "inviteCode", reader),
        companyName = companyName ?: throw Util.missingProperty("companyName", "companyName",
            reader),
        companyType = companyType ?: throw Util.missingProperty("companyType", "companyType",
            reader),
        roleType = roleType,
        roleTypeName = roleTypeName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EnterpriseCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inviteCode")
    stringAdapter.toJson(writer, value_.inviteCode)
    writer.name("companyName")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("companyType")
    intAdapter.toJson(writer, value_.companyType)
    // Writes the stored property, not the value that getRoleType() derives from companyType; for
    // example, companyType 2 with stored roleType 0 writes 0.
    writer.name("roleType")
    intAdapter.toJson(writer, value_.roleType)
    writer.name("roleTypeName")
    stringAdapter.toJson(writer, value_.roleTypeName)
    writer.endObject()
  }
}
