/*
 * Converts a JSON object to an AnnunciateDetailsBean and back, using Moshi's streaming JsonReader
 * and JsonWriter. fromJson matches each key against a fixed table of 32 names and hands its value
 * to a shared adapter for that property's type. It records which names it has seen in a 32-bit
 * mask, and the mask decides how the bean is built: through its normal constructor, or through a
 * constructor found by reflection that fills in defaults. toJson writes all 32 properties in the
 * same order as the table. The only state kept between calls is that cached reflective
 * constructor.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each instance asks the given Moshi for its delegate adapters once, at construction. After that
 * it can read and write any number of beans without further lookups.
 */
class AnnunciateDetailsBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnnunciateDetailsBean>() {
  /**
   * A name's position in this list is the index selectName returns for it. That index must match
   * the when branch below and the mask bit the branch clears; moving one name without the others
   * would send values to the wrong property. The 32 names fill every bit of the single Int mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("archiveInfo", "auditStatus",
      "castList", "castNum", "companyId", "companyName", "cover", "createTime", "dramaName",
      "dramaSubject", "dramaType", "filmAddr", "filmPeriod", "filmStartTime", "id", "overview",
      "pickTeam", "poster", "posterList", "productCompany", "publishCompany", "publishStatus",
      "publisherUid", "publisherUser", "readNum", "recruitDeadline", "recruitStatus", "rejectReason",
      "resumeNum", "staffRecruit", "storySynopsis", "updateTime")

  /**
   * One adapter serves all 19 String properties. The property name passed here is only the one
   * Moshi reports if the lookup itself fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "archiveInfo")

  /**
   * Shared by the 10 Int properties. Asking for the primitive type picks Moshi's adapter for int
   * rather than the boxed Integer one.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "auditStatus")

  /**
   * Asked for as a parameterized List<CastBean> so that the element type survives lookup. castList
   * is the only property that fromJson stores without a null check.
   */
  private val nullableListOfCastBeanAdapter: JsonAdapter<List<CastBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CastBean::class.java), emptySet(),
      "castList")

  /**
   * Used for the two Long properties, id and publisherUid.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<AnnunciateDetailsBean>? = null

  /**
   * The capacity of 43 is the exact length of the result: 21 characters for the prefix with its
   * opening parenthesis, 21 for the bean's name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AnnunciateDetailsBean").append(')') }

  /**
   * Reads one JSON object and returns a bean. A JSON null for any property except castList ends
   * the read with the JsonDataException built by Util.unexpectedNull, which names the property and
   * the reader's path.
   */
  public override fun fromJson(reader: JsonReader): AnnunciateDetailsBean {
    // These starting values are placeholders. One reaches the bean only if its mask bit is still
    // set, and then the constructor replaces it with the bean's own default.
    var archiveInfo: String? = null
    var auditStatus: Int? = 0
    var castList: List<CastBean>? = null
    var castNum: Int? = 0
    var companyId: Int? = 0
    var companyName: String? = null
    var cover: String? = null
    var createTime: String? = null
    var dramaName: String? = null
    var dramaSubject: Int? = 0
    var dramaType: Int? = 0
    var filmAddr: String? = null
    var filmPeriod: Int? = 0
    var filmStartTime: String? = null
    var id: Long? = 0L
    var overview: String? = null
    var pickTeam: String? = null
    var poster: String? = null
    var posterList: String? = null
    var productCompany: String? = null
    var publishCompany: String? = null
    var publishStatus: Int? = 0
    var publisherUid: Long? = 0L
    var publisherUser: String? = null
    var readNum: Int? = 0
    var recruitDeadline: String? = null
    var recruitStatus: Int? = 0
    var rejectReason: String? = null
    var resumeNum: Int? = 0
    var staffRecruit: String? = null
    var storySynopsis: String? = null
    var updateTime: String? = null
    // Bit i stands for the name at index i in options. Starting at -1 sets all 32 bits, meaning
    // that no property has been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a name found in the table and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          archiveInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("archiveInfo",
              "archiveInfo", reader)
          // Clearing bit 0 marks archiveInfo as read. If a key appears twice, the later value
          // overwrites the earlier one, and clearing a bit that is already clear changes nothing.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus",
              "auditStatus", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null is kept here and the bit is still cleared. The bean therefore receives
          // null, not its default, for an explicit null.
          castList = nullableListOfCastBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          castNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("castNum", "castNum",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
              "companyId", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
              "companyName", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          dramaName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dramaName",
              "dramaName", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          dramaSubject = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dramaSubject",
              "dramaSubject", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          dramaType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dramaType",
              "dramaType", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          filmAddr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filmAddr",
              "filmAddr", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          filmPeriod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filmPeriod",
              "filmPeriod", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          filmStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filmStartTime",
              "filmStartTime", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // Worked mask: if id is the only key absent, every bit except bit 14 gets cleared. mask0
          // ends as 0x00004000 (16384), so the bean is built through the default-filling
          // constructor with id taking its default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          overview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overview",
              "overview", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          pickTeam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickTeam",
              "pickTeam", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          poster = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poster", "poster",
              reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          posterList = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posterList",
              "posterList", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          productCompany = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCompany",
              "productCompany", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          publishCompany = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishCompany",
              "publishCompany", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          publishStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishStatus",
              "publishStatus", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          publisherUid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publisherUid",
              "publisherUid", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          publisherUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publisherUser",
              "publisherUser", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          readNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readNum", "readNum",
              reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          recruitDeadline = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("recruitDeadline", "recruitDeadline", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          recruitStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recruitStatus",
              "recruitStatus", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          rejectReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rejectReason",
              "rejectReason", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          resumeNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resumeNum",
              "resumeNum", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          staffRecruit = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("staffRecruit", "staffRecruit", reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          storySynopsis = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("storySynopsis", "storySynopsis", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "updateTime", reader)
          // Bit 31 is the sign bit, so this literal is already an Int and needs no toInt
          // conversion, unlike the masks above it.
          mask0 = mask0 and 0x7fffffff
        }
        -1 -> {
          // A key not in the table is dropped together with its whole value, including any nested
          // objects or arrays, so unknown keys never fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Throws if anything other than the end of the current object follows the last property.
    reader.endObject()
    // The mask is zero only when all 32 keys appeared at least once. In that case the casts below
    // cannot fail, since every non-list value was checked for null as it was read. Any absent key
    // leaves its bit set and sends control to the else branch.
    return if (mask0 == 0) {
      // Every property was read, so the primary constructor can be called directly.
      AnnunciateDetailsBean(
        archiveInfo = archiveInfo as String,
        auditStatus = auditStatus as Int,
        castList = castList,
        castNum = castNum as Int,
        companyId = companyId as Int,
        companyName = companyName as String,
        cover = cover as String,
        createTime = createTime as String,
        dramaName = dramaName as String,
        dramaSubject = dramaSubject as Int,
        dramaType = dramaType as Int,
        filmAddr = filmAddr as String,
        filmPeriod = filmPeriod as Int,
        filmStartTime = filmStartTime as String,
        id = id as Long,
        overview = overview as String,
        pickTeam = pickTeam as String,
        poster = poster as String,
        posterList = posterList as String,
        productCompany = productCompany as String,
        publishCompany = publishCompany as String,
        publishStatus = publishStatus as Int,
        publisherUid = publisherUid as Long,
        publisherUser = publisherUser as String,
        readNum = readNum as Int,
        recruitDeadline = recruitDeadline as String,
        recruitStatus = recruitStatus as Int,
        rejectReason = rejectReason as String,
        resumeNum = resumeNum as Int,
        staffRecruit = staffRecruit as String,
        storySynopsis = storySynopsis as String,
        updateTime = updateTime as String
      )
    } else {
      // Missing properties are filled in from their defaults by the synthetic constructor.
      val localConstructor: Constructor<AnnunciateDetailsBean> = this.constructorRef ?:
          AnnunciateDetailsBean::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The constructor is stored only after the lookup succeeds. getDeclaredConstructor
              // throws NoSuchMethodException when the bean has no constructor with exactly this
              // parameter list, which ends with an Int for the mask and the marker class.
              this.constructorRef = it
          }
      // The 32 values go in declaration order, followed by mask0, which tells the constructor
      // which arguments to replace with defaults. The trailing null fills the marker parameter,
      // which only tells this constructor apart from the others.
      localConstructor.newInstance(
          archiveInfo,
          auditStatus,
          castList,
          castNum,
          companyId,
          companyName,
          cover,
          createTime,
          dramaName,
          dramaSubject,
          dramaType,
          filmAddr,
          filmPeriod,
          filmStartTime,
          id,
          overview,
          pickTeam,
          poster,
          posterList,
          productCompany,
          publishCompany,
          publishStatus,
          publisherUid,
          publisherUser,
          readNum,
          recruitDeadline,
          recruitStatus,
          rejectReason,
          resumeNum,
          staffRecruit,
          storySynopsis,
          updateTime,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, castList included, under the same names as the options table. JSON
   * written here therefore always takes the direct-constructor path when fromJson reads it back,
   * because all 32 keys are present.
   */
  public override fun toJson(writer: JsonWriter, value_: AnnunciateDetailsBean?) {
    // A null bean is rejected before anything is written, so the writer is left untouched and each
    // property read below is on a non-null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name below is followed by exactly one value from the adapter for that property's type,
    // which keeps the writer's name-then-value order intact.
    writer.beginObject()
    writer.name("archiveInfo")
    stringAdapter.toJson(writer, value_.archiveInfo)
    writer.name("auditStatus")
    intAdapter.toJson(writer, value_.auditStatus)
    writer.name("castList")
    // castList may be null, and it is handed to the list adapter unchanged.
    nullableListOfCastBeanAdapter.toJson(writer, value_.castList)
    writer.name("castNum")
    intAdapter.toJson(writer, value_.castNum)
    writer.name("companyId")
    intAdapter.toJson(writer, value_.companyId)
    writer.name("companyName")
    stringAdapter.toJson(writer, value_.companyName)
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
    writer.name("filmPeriod")
    intAdapter.toJson(writer, value_.filmPeriod)
    writer.name("filmStartTime")
    stringAdapter.toJson(writer, value_.filmStartTime)
    writer.name("id")
    // The two Long properties go through the long adapter, so no value is narrowed on its way out.
    longAdapter.toJson(writer, value_.id)
    writer.name("overview")
    stringAdapter.toJson(writer, value_.overview)
    writer.name("pickTeam")
    stringAdapter.toJson(writer, value_.pickTeam)
    writer.name("poster")
    stringAdapter.toJson(writer, value_.poster)
    writer.name("posterList")
    stringAdapter.toJson(writer, value_.posterList)
    writer.name("productCompany")
    stringAdapter.toJson(writer, value_.productCompany)
    writer.name("publishCompany")
    stringAdapter.toJson(writer, value_.publishCompany)
    writer.name("publishStatus")
    intAdapter.toJson(writer, value_.publishStatus)
    writer.name("publisherUid")
    longAdapter.toJson(writer, value_.publisherUid)
    writer.name("publisherUser")
    stringAdapter.toJson(writer, value_.publisherUser)
    writer.name("readNum")
    intAdapter.toJson(writer, value_.readNum)
    writer.name("recruitDeadline")
    stringAdapter.toJson(writer, value_.recruitDeadline)
    writer.name("recruitStatus")
    intAdapter.toJson(writer, value_.recruitStatus)
    writer.name("rejectReason")
    stringAdapter.toJson(writer, value_.rejectReason)
    writer.name("resumeNum")
    intAdapter.toJson(writer, value_.resumeNum)
    writer.name("staffRecruit")
    stringAdapter.toJson(writer, value_.staffRecruit)
    writer.name("storySynopsis")
    stringAdapter.toJson(writer, value_.storySynopsis)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value_.updateTime)
    // Closes the object opened at the start of this method, after the 32nd property. The writer is
    // left ready for whatever value or name its caller writes next.
    writer.endObject()
  }
}
