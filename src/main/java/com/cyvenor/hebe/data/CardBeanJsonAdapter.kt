/*
 * Converts CardBean to and from JSON with Moshi. fromJson reads keys in any order into nullable
 * locals, rejects explicit nulls, skips unknown keys, and uses a bit mask to record whether
 * overdueStatus, the only field with a Kotlin default, appeared. If it did, the data class
 * constructor is called directly; otherwise a cached reflective handle to the defaults constructor
 * lets Kotlin fill in 0. toJson writes all thirteen fields in a fixed order. The options and the
 * three value adapters are set once per instance, and only constructorRef changes afterwards.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
public class CardBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardBean>() {
  /**
   * The position of each name is the case number that selectName returns in fromJson, so this
   * order must match the when branches; a key not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actorCover", "actorId",
      "actorName", "avatar", "companyId", "companyName", "createTime", "fromUid", "id", "mobile",
      "opStatus", "userName", "overdueStatus")

  /**
   * One String adapter is shared by all seven String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actorCover")

  /**
   * Shared by the four Long fields: actorId, companyId, fromUid and id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "actorId")

  /**
   * Shared by the two Int fields, opStatus and overdueStatus.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "opStatus")

  @Volatile
  private var constructorRef: Constructor<CardBean>? = null

  /**
   * The result, GeneratedJsonAdapter(CardBean), is exactly 30 characters, matching the initial
   * capacity.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CardBean").append(')') }

  /**
   * Reads one JSON object; every field except overdueStatus must appear and be non-null, or a
   * JsonDataException naming the field is thrown.
   */
  override fun fromJson(reader: JsonReader): CardBean {
    var actorCover: String? = null
    var actorId: Long? = null
    var actorName: String? = null
    var avatar: String? = null
    var companyId: Long? = null
    var companyName: String? = null
    var createTime: String? = null
    var fromUid: Long? = null
    var id: Long? = null
    var mobile: String? = null
    var opStatus: Int? = null
    var userName: String? = null
    // Starts at 0 rather than null to match the Kotlin default, and stays 0 unless the key
    // appears.
    var overdueStatus: Int? = 0
    // All bits set means every defaulted parameter is still unset; bit 12 stands for
    // overdueStatus, the thirteenth constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws at once, before the object ends; a repeated
        // key simply overwrites the earlier value.
        0 -> actorCover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actorCover",
            "actorCover", reader)
        1 -> {
          actorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actorId", "actorId",
              reader)
        }
        2 -> actorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actorName",
            "actorName", reader)
        3 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
            reader)
        4 -> {
          companyId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
              "companyId", reader)
        }
        5 -> companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
            "companyName", reader)
        6 -> createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        7 -> {
          fromUid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromUid", "fromUid",
              reader)
        }
        8 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        9 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
            reader)
        10 -> {
          opStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opStatus",
              "opStatus", reader)
        }
        11 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "userName", reader)
        12 -> {
          overdueStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overdueStatus",
              "overdueStatus", reader)
          // Clears bit 12 to record that overdueStatus was given, so -1 becomes 0xFFFFEFFF.
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields never fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bit 12 was cleared, that is, when overdueStatus was present; absent required
    // fields still throw in either branch.
    if (mask0 == 0xFFFFEFFF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CardBean(
          actorCover = actorCover ?: throw Util.missingProperty("actorCover", "actorCover", reader),
          actorId = actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
          actorName = actorName ?: throw Util.missingProperty("actorName", "actorName", reader),
          avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
          companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
          companyName = companyName ?: throw Util.missingProperty("companyName", "companyName",
              reader),
          createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
          fromUid = fromUid ?: throw Util.missingProperty("fromUid", "fromUid", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
          opStatus = opStatus ?: throw Util.missingProperty("opStatus", "opStatus", reader),
          userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
          overdueStatus = overdueStatus!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the
      // no-defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardBean> = this.constructorRef ?:
          CardBean::class.java.getDeclaredConstructor(String::class.java, Long::class.java,
          String::class.java, String::class.java, Long::class.java, String::class.java,
          String::class.java, Long::class.java, Long::class.java, String::class.java, Int::class.java,
          String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the looked-up constructor so later reads skip the reflective lookup.
          this.constructorRef = it }
      // Here mask0 is still -1, so the defaults constructor ignores the passed overdueStatus and
      // uses its own default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          actorCover ?: throw Util.missingProperty("actorCover", "actorCover", reader),
          actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
          actorName ?: throw Util.missingProperty("actorName", "actorName", reader),
          avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
          companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
          companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
          createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
          fromUid ?: throw Util.missingProperty("fromUid", "fromUid", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
          opStatus ?: throw Util.missingProperty("opStatus", "opStatus", reader),
          userName ?: throw Util.missingProperty("userName", "userName", reader),
          overdueStatus,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes every field, including overdueStatus when it is 0, so the output always has thirteen
   * keys; a null value throws NullPointerException instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CardBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order is fixed here and does not depend on the order the keys were read in.
    writer.beginObject()
    writer.name("actorCover")
    stringAdapter.toJson(writer, value_.actorCover)
    writer.name("actorId")
    longAdapter.toJson(writer, value_.actorId)
    writer.name("actorName")
    stringAdapter.toJson(writer, value_.actorName)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("companyId")
    longAdapter.toJson(writer, value_.companyId)
    writer.name("companyName")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("fromUid")
    longAdapter.toJson(writer, value_.fromUid)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("opStatus")
    intAdapter.toJson(writer, value_.opStatus)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("overdueStatus")
    intAdapter.toJson(writer, value_.overdueStatus)
    writer.endObject()
  }
}
