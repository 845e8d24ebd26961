/*
 * Converts between JSON objects and CVBean instances through Moshi. fromJson matches each key to
 * its position in a fixed name table and reads the value with one of four shared per-type
 * adapters. It then builds the object in one of two ways. If all five parameters with declared
 * defaults appeared in the input, it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor, found by reflection and cached in constructorRef, with a bit
 * mask recorded during the read that says which defaults to apply. toJson writes every property
 * back under the same names and in the same order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the lazily cached constructor, the adapter keeps no state between calls, so one
 * instance can handle repeated reads and writes.
 */
class CVBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CVBean>() {
    /**
     * Each name's position here is the index that selectName returns. That index picks the branch
     * in fromJson and, for defaulted parameters, the mask bit to clear; for example, "castList" at
     * index 2 clears bit 2. Reordering or inserting names shifts those indices, so the branch
     * numbers and mask constants in fromJson must change with them.
     */
    private val options = JsonReader.Options.of("archiveInfo",
        "auditStatus",
        "castList",
        "castNum",
        "companyId",
        "companyName",
        "cover",
        "createTime",
        "dramaName",
        "dramaSubject",
        "dramaType",
        "filmAddr",
        "filmPeriod",
        "filmStartTime",
        "id",
        "overview",
        "pickTeam",
        "poster",
        "posterList",
        "productCompany",
        "publishStatus",
        "publisherUid",
        "publisherUser",
        "readNum",
        "recruitDeadline",
        "recruitStatus",
        "rejectReason",
        "resumeNum",
        "staffRecruit",
        "storySynopsis",
        "updateTime")

    /**
     * Every String property shares this adapter. The name passed is used by Moshi only to describe
     * a failed lookup and does not limit which properties use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "archiveInfo")

    /**
     * Int::class.java here is the primitive int class, which matches the primitive int parameters
     * in the reflective constructor signature in fromJson. companyId, id and publisherUid go
     * through longAdapter instead.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "auditStatus")

    /**
     * Built from a parameterized List type, so each element is read through the CastBean adapter.
     * This is the only property where a JSON null is accepted and kept as null instead of raising
     * an error.
     */
    private val nullableListOfCastBeanAdapter: JsonAdapter<List<CastBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CastBean::class.java),
        emptySet(), "castList")

    /**
     * Shared by companyId, id and publisherUid, which all use the primitive long type in the
     * constructor signature.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "companyId")

    @Volatile
    private var constructorRef: Constructor<CVBean>? = null

    /**
     * Reads one JSON object. Required properties start as null. If one is still null after the
     * loop, a missing-property JsonDataException is thrown; if its key is present with a JSON
     * null, an unexpected-null JsonDataException is thrown instead. A key that appears twice keeps
     * its last value, and keys not in options are skipped.
     */
    override fun fromJson(reader: JsonReader): CVBean {
        var archiveInfo: String? = null
        var auditStatus: Int? = null
        var castList: List<CastBean>? = null
        // The four defaulted Int/Long locals start non-null because they are passed to the
        // reflective constructor even when their key is absent, and its primitive parameters
        // cannot be unboxed from null. This also lets the direct path use !! without any chance of
        // failure.
        var castNum: Int? = 0
        var companyId: Long? = null
        var companyName: String? = null
        var cover: String? = null
        var createTime: String? = null
        var dramaName: String? = null
        var dramaSubject: Int? = null
        var dramaType: Int? = null
        var filmAddr: String? = null
        var filmPeriod: Int? = null
        var filmStartTime: String? = null
        var id: Long? = 0L
        var overview: String? = null
        var pickTeam: String? = null
        var poster: String? = null
        var posterList: String? = null
        var productCompany: String? = null
        var publishStatus: Int? = null
        var publisherUid: Long? = null
        var publisherUser: String? = null
        var readNum: Int? = 0
        var recruitDeadline: String? = null
        var recruitStatus: Int? = null
        var rejectReason: String? = null
        var resumeNum: Int? = 0
        var staffRecruit: String? = null
        var storySynopsis: String? = null
        var updateTime: String? = null
        // Starts with all 32 bits set. Reading a defaulted parameter's key clears the bit at that
        // parameter's position. Bits still set when the constructor is called tell it to use the
        // declared default for those parameters.
        var mask0 = -1
        // Throws if the next token is not the start of an object, so arrays or primitives at this
        // position fail before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the name in options, or -1 for any other name. The -1 case is
            // handled by the last branch, so every key is consumed.
            when (reader.selectName(options)) {
                // Each required branch assigns only a non-null result. The elvis throw turns a
                // JSON null into an error that names the property and includes the reader's path.
                0 ->
                    archiveInfo = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("archiveInfo", "archiveInfo", reader)
                1 ->
                    auditStatus = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("auditStatus", "auditStatus", reader)
                // castList clears its bit even when the JSON value is null, so an explicit null
                // replaces the declared default instead of triggering it.
                2 -> {
                    castList = nullableListOfCastBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // Bit 3 matches castNum's position as the fourth constructor parameter.
                3 -> {
                    castNum = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("castNum", "castNum", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    companyId = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("companyId", "companyId", reader)
                }
                5 -> {
                    companyName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("companyName", "companyName", reader)
                }
                6 -> {
                    cover = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cover", "cover", reader)
                }
                7 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("createTime", "createTime", reader)
                }
                8 -> {
                    dramaName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dramaName", "dramaName", reader)
                }
                9 -> {
                    dramaSubject = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dramaSubject", "dramaSubject", reader)
                }
                10 ->
                    dramaType = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dramaType", "dramaType", reader)
                11 ->
                    filmAddr = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("filmAddr", "filmAddr", reader)
                12 ->
                    filmPeriod = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("filmPeriod", "filmPeriod", reader)
                13 -> {
                    filmStartTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("filmStartTime", "filmStartTime", reader)
                }
                // id is optional in the input: it is a defaulted parameter, so an absent key
                // leaves bit 14 set instead of raising a missing-property error.
                14 -> {
                    id = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    // Bit 14 matches id's position as the fifteenth constructor parameter.
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 ->
                    overview = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("overview", "overview", reader)
                16 ->
                    pickTeam = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pickTeam", "pickTeam", reader)
                17 ->
                    poster = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("poster", "poster", reader)
                18 ->
                    posterList = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("posterList", "posterList", reader)
                19 ->
                    productCompany = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productCompany", "productCompany", reader)
                20 ->
                    publishStatus = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("publishStatus", "publishStatus", reader)
                21 -> {
                    publisherUid = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("publisherUid", "publisherUid", reader)
                }
                22 ->
                    publisherUser = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("publisherUser", "publisherUser", reader)
                23 -> {
                    readNum = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("readNum", "readNum", reader)
                    // Bit 23 matches readNum's position as the twenty-fourth constructor
                    // parameter.
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    recruitDeadline = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recruitDeadline", "recruitDeadline", reader)
                }
                25 -> {
                    recruitStatus = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recruitStatus", "recruitStatus", reader)
                }
                26 ->
                    rejectReason = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("rejectReason", "rejectReason", reader)
                27 -> {
                    resumeNum = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("resumeNum", "resumeNum", reader)
                    // Bit 27 matches resumeNum's position as the twenty-eighth constructor
                    // parameter.
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    staffRecruit = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("staffRecruit", "staffRecruit", reader)
                }
                29 -> {
                    storySynopsis = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("storySynopsis", "storySynopsis", reader)
                }
                30 ->
                    updateTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("updateTime", "updateTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array in full, so an unknown key with
                    // a complex value leaves the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        // Runs only after hasNext returns false, and consumes the object's closing brace.
        reader.endObject()
        // 0xf77fbff3 is -1 with bits 2, 3, 14, 23 and 27 cleared, which happens only when
        // castList, castNum, id, readNum and resumeNum were all read. For example, JSON that lacks
        // only "id" leaves bit 14 set and gives 0xf77ffff3. That fails this test, so the else
        // branch runs and the constructor supplies id's default.
        if (mask0 == 0xf77fbff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CVBean(
                archiveInfo = archiveInfo ?: throw Util.missingProperty("archiveInfo",
                    "archiveInfo", reader),
                auditStatus = auditStatus ?: throw Util.missingProperty("auditStatus",
                    "auditStatus", reader),
                castList = castList,
                castNum = castNum!!,
                companyId = companyId ?: throw Util.missingProperty("companyId", "companyId",
                    reader),
                companyName = companyName ?: throw Util.missingProperty("companyName",
                    "companyName", reader),
                cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
                createTime = createTime ?: throw Util.missingProperty("createTime", "createTime",
                    reader),
                dramaName = dramaName ?: throw Util.missingProperty("dramaName", "dramaName",
                    reader),
                dramaSubject = dramaSubject ?: throw Util.missingProperty("dramaSubject",
                    "dramaSubject", reader),
                dramaType = dramaType ?: throw Util.missingProperty("dramaType", "dramaType",
                    reader),
                filmAddr = filmAddr ?: throw Util.missingProperty("filmAddr", "filmAddr", reader),
                filmPeriod = filmPeriod ?: throw Util.missingProperty("filmPeriod", "filmPeriod",
                    reader),
                filmStartTime = filmStartTime ?: throw Util.missingProperty("filmStartTime",
                    "filmStartTime", reader),
                id = id!!,
                overview = overview ?: throw Util.missingProperty("overview", "overview", reader),
                pickTeam = pickTeam ?: throw Util.missingProperty("pickTeam", "pickTeam", reader),
                poster = poster ?: throw Util.missingProperty("poster", "poster", reader),
                posterList = posterList ?: throw Util.missingProperty("posterList", "posterList",
                    reader),
                productCompany = productCompany ?: throw Util.missingProperty("productCompany",
                    "productCompany", reader),
                publishStatus = publishStatus ?: throw Util.missingProperty("publishStatus",
                    "publishStatus", reader),
                publisherUid = publisherUid ?: throw Util.missingProperty("publisherUid",
                    "publisherUid", reader),
                publisherUser = publisherUser ?: throw Util.missingProperty("publisherUser",
                    "publisherUser", reader),
                readNum = readNum!!,
                recruitDeadline = recruitDeadline ?: throw
                        Util.missingProperty("recruitDeadline", "recruitDeadline", reader),
                recruitStatus = recruitStatus ?: throw Util.missingProperty("recruitStatus",
                    "recruitStatus", reader),
                rejectReason = rejectReason ?: throw Util.missingProperty("rejectReason",
                    "rejectReason", reader),
                resumeNum = resumeNum!!,
                staffRecruit = staffRecruit ?: throw Util.missingProperty("staffRecruit",
                    "staffRecruit", reader),
                storySynopsis = storySynopsis ?: throw Util.missingProperty("storySynopsis",
                    "storySynopsis", reader),
                updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CVBean> = this.constructorRef ?:
            CVBean::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                List::class.java, Int::class.java, Long::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.java,
                Int::class.java, String::class.java, Int::class.java, String::class.java,
                Long::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.java, Long::class.java,
                String::class.java, Int::class.java, String::class.java, Int::class.java,
                String::class.java, Int::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup runs only while constructorRef is null. The parameter list is the 31
                // property types in options order, then the Int mask and the marker class that
                // Kotlin's synthetic defaults constructor takes.
                this.constructorRef = it }
            // Arguments are evaluated in order, so a missing required property throws before the
            // constructor is invoked. mask0 follows the 31 values and null fills the marker
            // parameter. Exceptions thrown inside the constructor reach the caller wrapped in
            // InvocationTargetException, as with any reflective call.
            return localConstructor.newInstance(
                archiveInfo ?: throw Util.missingProperty("archiveInfo", "archiveInfo", reader),
                auditStatus ?: throw Util.missingProperty("auditStatus", "auditStatus", reader),
                // Default parameter initializer
                castList,
                // Default parameter initializer
                castNum,
                companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
                companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
                cover ?: throw Util.missingProperty("cover", "cover", reader),
                createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
                dramaName ?: throw Util.missingProperty("dramaName", "dramaName", reader),
                dramaSubject ?: throw Util.missingProperty("dramaSubject", "dramaSubject", reader),
                dramaType ?: throw Util.missingProperty("dramaType", "dramaType", reader),
                filmAddr ?: throw Util.missingProperty("filmAddr", "filmAddr", reader),
                filmPeriod ?: throw Util.missingProperty("filmPeriod", "filmPeriod", reader),
                filmStartTime ?: throw Util.missingProperty("filmStartTime", "filmStartTime",
                    reader),
                // Default parameter initializer
                id,
                overview ?: throw Util.missingProperty("overview", "overview", reader),
                pickTeam ?: throw Util.missingProperty("pickTeam", "pickTeam", reader),
                poster ?: throw Util.missingProperty("poster", "poster", reader),
                posterList ?: throw Util.missingProperty("posterList", "posterList", reader),
                productCompany ?: throw Util.missingProperty("productCompany", "productCompany",
                    reader),
                publishStatus ?: throw Util.missingProperty("publishStatus", "publishStatus",
                    reader),
                publisherUid ?: throw Util.missingProperty("publisherUid", "publisherUid", reader),
                publisherUser ?: throw Util.missingProperty("publisherUser", "publisherUser",
                    reader),
                // Default parameter initializer
                readNum,
                recruitDeadline ?: throw Util.missingProperty("recruitDeadline", "recruitDeadline",
                    reader),
                recruitStatus ?: throw Util.missingProperty("recruitStatus", "recruitStatus",
                    reader),
                rejectReason ?: throw Util.missingProperty("rejectReason", "rejectReason", reader),
                // Default parameter initializer
                resumeNum,
                staffRecruit ?: throw Util.missingProperty("staffRecruit", "staffRecruit", reader),
                storySynopsis ?: throw Util.missingProperty("storySynopsis", "storySynopsis",
                    reader),
                updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 31 properties, including a null castList, in the same order as options. The
     * property names are written as literals here, separately from options, so renaming a JSON key
     * means changing both lists.
     */
    override fun toJson(writer: JsonWriter, value_: CVBean?) {
        // A null value is rejected instead of written; callers that need nullable output must use
        // the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, including the defaulted ones, so the output always includes
        // castNum, id, readNum and resumeNum.
        writer.beginObject()
        writer.name("archiveInfo")
        stringAdapter.toJson(writer, value_.archiveInfo)
        writer.name("auditStatus")
        intAdapter.toJson(writer, value_.auditStatus)
        writer.name("castList")
        nullableListOfCastBeanAdapter.toJson(writer, value_.castList)
        writer.name("castNum")
        intAdapter.toJson(writer, value_.castNum)
        writer.name("companyId")
        longAdapter.toJson(writer, value_.companyId)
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
        writer.endObject()
    }

    /**
     * The capacity 28 is the exact length of "GeneratedJsonAdapter(CVBean)": 20 + 1 + 6 + 1
     * characters, so the builder never grows.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("CVBean").append(')') }
}
