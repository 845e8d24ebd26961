/*
 * Converts AnnunciateBean objects to and from JSON objects with Moshi, covering twenty-four named
 * properties. Reading walks the object key by key and decodes each known value with one of four
 * shared per-type adapters. It records in a bitmask which keys were seen and skips keys it does
 * not know. When every key was present it calls the normal constructor; otherwise it looks up,
 * caches and calls the Kotlin default-arguments constructor, passing the mask so missing
 * properties get their declared defaults. Writing emits all twenty-four keys in a fixed order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to obtain the per-type delegate adapters during construction; the
 * instance itself is not stored.
 */
class AnnunciateBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AnnunciateBean>() {
  /**
   * Key order here fixes the index that selectName returns, which must match the when branches in
   * fromJson and the bit each branch clears: the key at index n clears bit n of mask0, so
   * reordering or inserting a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auditStatus", "companyId",
      "cover", "createTime", "dramaName", "dramaSubject", "dramaType", "filmAddr",
      "filmStartTime", "id", "poster", "productCompany", "publisherUid", "recruitDeadline",
      "recruitStatus", "rejectReason", "updateTime", "publisherUser", "projectId", "publishStatus",
      "filmPeriod", "showLayer", "layerBtnText", "layerBtnRes")

  /**
   * One adapter per value type is shared by every property of that type, so the trailing name
   * argument refers only to the first such property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "auditStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showLayer")

  @Volatile
  private var constructorRef: Constructor<AnnunciateBean>? = null

  /**
   * Describes the adapter by the type it handles; 36 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AnnunciateBean").append(')') }

  /**
   * Reads exactly one JSON object from the reader's current position and builds an AnnunciateBean
   * from it.
   */
  override fun fromJson(reader: JsonReader): AnnunciateBean {
    // Locals start from zero, false or null and are replaced only when their key is read.
    var auditStatus: Int? = 0
    var companyId: Int? = 0
    var cover: String? = null
    var createTime: String? = null
    var dramaName: String? = null
    var dramaSubject: Int? = 0
    var dramaType: Int? = 0
    var filmAddr: String? = null
    var filmStartTime: String? = null
    var id: Long? = 0L
    var poster: String? = null
    var productCompany: String? = null
    var publisherUid: Long? = 0L
    var recruitDeadline: String? = null
    var recruitStatus: Int? = 0
    var rejectReason: String? = null
    var updateTime: String? = null
    var publisherUser: String? = null
    var projectId: Long? = 0L
    var publishStatus: Int? = 0
    var filmPeriod: Int? = 0
    var showLayer: Boolean? = false
    var layerBtnText: String? = null
    var layerBtnRes: Int? = 0
    // mask0 starts with all 32 bits set; each key read clears its own bit among the low 24, so
    // after the loop a set low bit marks a key that never appeared. Example: if only poster (index
    // 10) is missing, mask0 ends as 0xff000400.
    var mask0 = -1
    // Requires the next token to start an object; beginObject and endObject bracket the loop so
    // the reader ends just past this object.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key not
      // listed.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any known key is rejected here, before construction, with an exception
          // naming the property and the reader's position.
          auditStatus = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("auditStatus", "auditStatus", reader)
          // 0xfffffffe clears bit 0 only; each later branch clears the next bit up, ending at bit
          // 23 for layerBtnRes. A repeated key overwrites the earlier value and clears a bit that
          // is already clear, so duplicates leave the mask correct.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
              "companyId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dramaName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dramaName",
              "dramaName", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dramaSubject = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dramaSubject",
              "dramaSubject", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          dramaType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dramaType",
              "dramaType", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          filmAddr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filmAddr",
              "filmAddr", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          filmStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filmStartTime",
              "filmStartTime", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          poster = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poster", "poster",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          productCompany = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productCompany", "productCompany", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          publisherUid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publisherUid",
              "publisherUid", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          recruitDeadline = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recruitDeadline", "recruitDeadline", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          recruitStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recruitStatus",
              "recruitStatus", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          rejectReason = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rejectReason", "rejectReason", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "updateTime", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          publisherUser = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("publisherUser", "publisherUser", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          projectId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectId",
              "projectId", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          publishStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishStatus",
              "publishStatus", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          filmPeriod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filmPeriod",
              "filmPeriod", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          showLayer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showLayer",
              "showLayer", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          layerBtnText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("layerBtnText", "layerBtnText", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          layerBtnRes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layerBtnRes",
              "layerBtnRes", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        -1 -> {
          // An unknown key is consumed together with its value, including any nested object or
          // array, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject succeeds only after the loop has consumed every name and value in the object.
    reader.endObject()
    // 0xff000000 means all low 24 bits were cleared, so every key appeared with a non-null value
    // and the casts below cannot fail.
    if (mask0 == 0xff000000.toInt()) {
      // Calls the primary constructor directly, avoiding reflection on the path where every key is
      // present.
      return AnnunciateBean(
        auditStatus = auditStatus as Int,
        companyId = companyId as Int,
        cover = cover as String,
        createTime = createTime as String,
        dramaName = dramaName as String,
        dramaSubject = dramaSubject as Int,
        dramaType = dramaType as Int,
        filmAddr = filmAddr as String,
        filmStartTime = filmStartTime as String,
        id = id as Long,
        poster = poster as String,
        productCompany = productCompany as String,
        publisherUid = publisherUid as Long,
        recruitDeadline = recruitDeadline as String,
        recruitStatus = recruitStatus as Int,
        rejectReason = rejectReason as String,
        updateTime = updateTime as String,
        publisherUser = publisherUser as String,
        projectId = projectId as Long,
        publishStatus = publishStatus as Int,
        filmPeriod = filmPeriod as Int,
        showLayer = showLayer as Boolean,
        layerBtnText = layerBtnText as String,
        layerBtnRes = layerBtnRes as Int
      )
    } else {
      // At least one key was absent. The lookup matches the Kotlin default-arguments constructor:
      // the 24 property types in declaration order, then an Int bitmask and the
      // DefaultConstructorMarker. The lookup runs only while constructorRef is still unset.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AnnunciateBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask0 goes in as the bitmask, so the constructor applies the declared default for each
      // parameter whose bit is still set; the trailing null fills the marker parameter. In the
      // poster example only poster takes its default.
      return localConstructor.newInstance(
          auditStatus,
          companyId,
          cover,
          createTime,
          dramaName,
          dramaSubject,
          dramaType,
          filmAddr,
          filmStartTime,
          id,
          poster,
          productCompany,
          publisherUid,
          recruitDeadline,
          recruitStatus,
          rejectReason,
          updateTime,
          publisherUser,
          projectId,
          publishStatus,
          filmPeriod,
          showLayer,
          layerBtnText,
          layerBtnRes,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key in the same order as options, delegating each value
   * to the matching per-type adapter.
   */
  override fun toJson(writer: JsonWriter, value_: AnnunciateBean?) {
    // Null input is refused outright; writing a null AnnunciateBean needs the nullSafe wrapper the
    // message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auditStatus")
    intAdapter.toJson(writer, value_.auditStatus)
    writer.name("companyId")
    intAdapter.toJson(writer, value_.companyId)
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("dramaName")
    stringAdapter.toJson(writer, value_.dramaName)
    writer.name("dramaSubject")
    intAdapter.toJson(writer, value_.dramaSubject)
    writer.name("dramaType")
    intAdapter.toJson(writer, value_.dramaType)
    writer.name("filmAddr")
    stringAdapter.toJson(writer, value_.filmAddr)
    writer.name("filmStartTime")
    stringAdapter.toJson(writer, value_.filmStartTime)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("poster")
    stringAdapter.toJson(writer, value_.poster)
    writer.name("productCompany")
    stringAdapter.toJson(writer, value_.productCompany)
    writer.name("publisherUid")
    longAdapter.toJson(writer, value_.publisherUid)
    writer.name("recruitDeadline")
    stringAdapter.toJson(writer, value_.recruitDeadline)
    writer.name("recruitStatus")
    intAdapter.toJson(writer, value_.recruitStatus)
    writer.name("rejectReason")
    stringAdapter.toJson(writer, value_.rejectReason)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    writer.name("publisherUser")
    stringAdapter.toJson(writer, value_.publisherUser)
    writer.name("projectId")
    longAdapter.toJson(writer, value_.projectId)
    writer.name("publishStatus")
    intAdapter.toJson(writer, value_.publishStatus)
    writer.name("filmPeriod")
    intAdapter.toJson(writer, value_.filmPeriod)
    writer.name("showLayer")
    booleanAdapter.toJson(writer, value_.showLayer)
    writer.name("layerBtnText")
    stringAdapter.toJson(writer, value_.layerBtnText)
    writer.name("layerBtnRes")
    // layerBtnRes is written last, matching its last position in options, before the object is
    // closed.
    intAdapter.toJson(writer, value_.layerBtnRes)
    writer.endObject()
  }
}
