/*
 * Converts ActorInfoBean to and from JSON objects with Moshi, using one JSON key for each
 * constructor property. Reading matches each key against a fixed name table. It hands the value to
 * an adapter shared by all properties of that type, and it clears one bit in one of two int masks
 * for each property it finds. Afterwards the masks decide between the plain constructor and a
 * reflective constructor that lets ActorInfoBean fill absent properties with its own defaults.
 * Writing emits all 46 properties in table order. The name table, the when branches, the mask bits
 * and the reflective parameter list share one order and must change together.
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
 * Holds no per-call state apart from the cached constructor, so one instance can serve any number
 * of reads and writes; the Moshi instance is used only here to look up the delegate adapters.
 */
class ActorInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ActorInfoBean>() {
    /**
     * selectName returns a name's position in this list, so index 0 is "actorCover" and index 45
     * is "awardList". Those indexes are the when branches in fromJson, and index n maps to bit n
     * of mask0 for n below 32, or bit n-32 of mask1 otherwise. Inserting a name anywhere but the
     * end shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actorCover", "actorName", "age", "auditStatus",
            "birthDate", "companyId", "companyName", "createTime", "height", "id", "actorId", "photo1", "photo2",
            "photo3", "photo4", "photo5", "photo6", "photo7", "photo8", "photo9", "profile", "publisherUid",
            "rejectReason", "sex", "tagList", "updateTime", "video", "videoCover", "vrsVid", "fileId",
            "fileName", "vrsVidStatus", "weight", "works", "graduateSchool", "pendingWorks", "publishStatus",
            "projectRole", "projectInterest", "nationality", "showLayer", "layerBtnText", "layerBtnRes",
            "socialAccount", "worksExpList", "awardList")

    /**
     * One String adapter serves every String property; the trailing name only labels this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actorCover")
    /**
     * Int and Long use their primitive classes, so these adapters decode JSON numbers into
     * non-null values; a JSON null still comes back as null and is rejected at each call site.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "age")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "companyId")

    /**
     * The three list adapters are the only delegates whose null results are kept, which lets
     * tagList, worksExpList and awardList be JSON null without an error.
     */
    private val nullableListOfTagBeanAdapter: JsonAdapter<List<TagBean>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, TagBean::class.java), emptySet(), "tagList")

    /**
     * Looked up for the single Boolean property, showLayer.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "showLayer")
    private val nullableListOfAddWorkBeanAdapter: JsonAdapter<List<AddWorkBean>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, AddWorkBean::class.java), emptySet(), "worksExpList")
    /**
     * Element decoding is left to whatever adapter Moshi resolves for AddWorkAward.
     */
    private val nullableListOfAddWorkAwardAdapter: JsonAdapter<List<AddWorkAward>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, AddWorkAward::class.java), emptySet(),
                    "awardList")

    /**
     * Filled lazily on the first read that lacks some property, then reused. Two threads may both
     * perform the lookup at the same time; each stores an equivalent Constructor, so the later
     * write only replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<ActorInfoBean>? = null

    /**
     * Labels the adapter by its target class in logs and debugger views; it does not affect
     * parsing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ActorInfoBean)"

    /**
     * Reads one JSON object and must start on its opening brace. Unknown keys are skipped. A JSON
     * null for any non-list property throws through Util.unexpectedNull, naming the property and
     * the reader's position. If a key repeats, the later value wins, and clearing its mask bit
     * again changes nothing. Unfinished or malformed JSON fails in the reader itself.
     */
    override fun fromJson(reader: JsonReader): ActorInfoBean {
        // These locals start at null or zero only so the types are satisfied. For any property the
        // JSON does not contain, the mask bit stays set, and the reflective constructor ignores
        // this value in favour of the class default.
        var actorCover: String? = null
        var actorName: String? = null
        var age: Int? = 0
        var auditStatus: Int? = 0
        var birthDate: String? = null
        var companyId: Long? = 0L
        var companyName: String? = null
        var createTime: String? = null
        var height: Int? = 0
        var id: Long? = 0L
        var actorId: Long? = 0L
        var photo1: String? = null
        var photo2: String? = null
        var photo3: String? = null
        var photo4: String? = null
        var photo5: String? = null
        var photo6: String? = null
        var photo7: String? = null
        var photo8: String? = null
        var photo9: String? = null
        var profile: String? = null
        var publisherUid: Long? = 0L
        var rejectReason: String? = null
        var sex: Int? = 0
        var tagList: List<TagBean>? = null
        var updateTime: String? = null
        var video: String? = null
        var videoCover: String? = null
        var vrsVid: Long? = 0L
        var fileId: Long? = 0L
        var fileName: String? = null
        var vrsVidStatus: Int? = 0
        var weight: Int? = 0
        var works: String? = null
        var graduateSchool: String? = null
        var pendingWorks: String? = null
        var publishStatus: Int? = 0
        var projectRole: Int? = 0
        var projectInterest: Int? = 0
        var nationality: Int? = 0
        var showLayer: Boolean? = false
        var layerBtnText: String? = null
        var layerBtnRes: Int? = 0
        var socialAccount: String? = null
        var worksExpList: List<AddWorkBean>? = null
        var awardList: List<AddWorkAward>? = null
        // Both masks start with every bit set, meaning that nothing has been seen yet. A property
        // read clears its own bit, so a set bit later tells the constructor to use that
        // parameter's default.
        var mask0 = -1
        var mask1 = -1

        // Consumes the opening brace; without it, hasNext and selectName would not be reading
        // names.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name not in options. This includes names that differ only in
            // case.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first and then its whole value, including any nested
                    // object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }

                0 -> {
                    // The ?: throw rejects an explicit JSON null. An absent key never reaches
                    // here, so it leaves the default in place instead of failing.
                    actorCover = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actorCover", "actorCover", reader)
                    // Example: after "actorCover" alone, mask0 is -1 and 0x01.inv(), which is
                    // 0xFFFFFFFE, so only bit 0 is clear.
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    actorName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actorName", "actorName", reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    auditStatus = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("auditStatus", "auditStatus", reader)
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    birthDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("birthDate", "birthDate", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    companyId = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("companyId", "companyId", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    companyName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("companyName", "companyName", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    createTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    actorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actorId", "actorId", reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    photo1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo1", "photo1", reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    photo2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo2", "photo2", reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    photo3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo3", "photo3", reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    photo4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo4", "photo4", reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    photo5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo5", "photo5", reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    photo6 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo6", "photo6", reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    photo7 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo7", "photo7", reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    photo8 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo8", "photo8", reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    photo9 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo9", "photo9", reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    profile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    publisherUid = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("publisherUid", "publisherUid", reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    rejectReason = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rejectReason", "rejectReason", reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    sex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex", reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    // No null check here: a JSON null stores null and still clears bit 24, so the
                    // constructor receives null rather than the class default.
                    tagList = nullableListOfTagBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    updateTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updateTime", "updateTime", reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    video = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video", reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    videoCover = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("videoCover", "videoCover", reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    vrsVid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vrsVid", "vrsVid", reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    fileId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId", "fileId", reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    fileName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    vrsVidStatus = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("vrsVidStatus", "vrsVidStatus", reader)
                    // Kotlin types the literal 0x80000000 as Long because it exceeds
                    // Int.MAX_VALUE; toInt() gives the Int with only bit 31 set, and inv() then
                    // clears the top bit of mask0.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                32 -> {
                    weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight", reader)
                    // The 33rd property starts the second mask at bit 0, because mask0 ran out at
                    // bit 31.
                    mask1 = mask1 and 0x01.inv()
                }

                33 -> {
                    works = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("works", "works", reader)
                    mask1 = mask1 and 0x02.inv()
                }

                34 -> {
                    graduateSchool = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("graduateSchool", "graduateSchool", reader)
                    mask1 = mask1 and 0x04.inv()
                }

                35 -> {
                    pendingWorks = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pendingWorks", "pendingWorks", reader)
                    mask1 = mask1 and 0x08.inv()
                }

                36 -> {
                    publishStatus = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("publishStatus", "publishStatus", reader)
                    mask1 = mask1 and 0x10.inv()
                }

                37 -> {
                    projectRole = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("projectRole", "projectRole", reader)
                    mask1 = mask1 and 0x20.inv()
                }

                38 -> {
                    projectInterest = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("projectInterest", "projectInterest", reader)
                    mask1 = mask1 and 0x40.inv()
                }

                39 -> {
                    nationality = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nationality", "nationality", reader)
                    mask1 = mask1 and 0x80.inv()
                }

                40 -> {
                    showLayer = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("showLayer", "showLayer", reader)
                    mask1 = mask1 and 0x100.inv()
                }

                41 -> {
                    layerBtnText = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("layerBtnText", "layerBtnText", reader)
                    mask1 = mask1 and 0x200.inv()
                }

                42 -> {
                    layerBtnRes = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("layerBtnRes", "layerBtnRes", reader)
                    mask1 = mask1 and 0x400.inv()
                }

                43 -> {
                    socialAccount = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("socialAccount", "socialAccount", reader)
                    mask1 = mask1 and 0x800.inv()
                }

                44 -> {
                    // As with tagList, a JSON null is stored and counted as present.
                    worksExpList = nullableListOfAddWorkBeanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }

                45 -> {
                    awardList = nullableListOfAddWorkAwardAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }

            }
        }
        // Requires the closing brace of this object. Any trailing data after it belongs to the
        // caller's reader.
        reader.endObject()
        // mask1 uses only bits 0 to 13 for its 14 properties. 0xffffc000.toInt() is -16384, which
        // has exactly those 14 bits clear, so the test means every property arrived. Example: JSON
        // missing only "weight" leaves mask1 at -16383, so the reflective branch runs.
        if (mask0 == 0 && mask1 == 0xffffc000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ActorInfoBean(actorCover = actorCover as String,
                    actorName = actorName as String,
                    age = age as Int,
                    auditStatus = auditStatus as Int,
                    birthDate = birthDate as String,
                    companyId = companyId as Long,
                    companyName = companyName as String,
                    createTime = createTime as String,
                    height = height as Int,
                    id = id as Long,
                    actorId = actorId as Long,
                    photo1 = photo1 as String,
                    photo2 = photo2 as String,
                    photo3 = photo3 as String,
                    photo4 = photo4 as String,
                    photo5 = photo5 as String,
                    photo6 = photo6 as String,
                    photo7 = photo7 as String,
                    photo8 = photo8 as String,
                    photo9 = photo9 as String,
                    profile = profile as String,
                    publisherUid = publisherUid as Long,
                    rejectReason = rejectReason as String,
                    sex = sex as Int,
                    tagList = tagList,
                    updateTime = updateTime as String,
                    video = video as String,
                    videoCover = videoCover as String,
                    vrsVid = vrsVid as Long,
                    fileId = fileId as Long,
                    fileName = fileName as String,
                    vrsVidStatus = vrsVidStatus as Int,
                    weight = weight as Int,
                    works = works as String,
                    graduateSchool = graduateSchool as String,
                    pendingWorks = pendingWorks as String,
                    publishStatus = publishStatus as Int,
                    projectRole = projectRole as Int,
                    projectInterest = projectInterest as Int,
                    nationality = nationality as Int,
                    showLayer = showLayer as Boolean,
                    layerBtnText = layerBtnText as String,
                    layerBtnRes = layerBtnRes as Int,
                    socialAccount = socialAccount as String,
                    worksExpList = worksExpList,
                    awardList = awardList)
        } else {
            // Finds the constructor Kotlin emits for parameters with defaults. It takes the 46
            // property types in table order, then one int per 32 parameters (here two), then the
            // DefaultConstructorMarker class. A change to ActorInfoBean's parameters that leaves
            // this list stale makes getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ActorInfoBean> = this.constructorRef
                    ?: ActorInfoBean::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Primitive locals are boxed into the varargs array, and reflection unboxes them to
            // match the signature. mask0 and mask1 go in as the two int parameters, so each
            // still-set bit selects the declared default for that slot. The trailing null fills
            // the marker parameter. An exception thrown by ActorInfoBean's own init code arrives
            // wrapped by reflection.
            return localConstructor.newInstance(actorCover,
                    actorName,
                    age,
                    auditStatus,
                    birthDate,
                    companyId,
                    companyName,
                    createTime,
                    height,
                    id,
                    actorId,
                    photo1,
                    photo2,
                    photo3,
                    photo4,
                    photo5,
                    photo6,
                    photo7,
                    photo8,
                    photo9,
                    profile,
                    publisherUid,
                    rejectReason,
                    sex,
                    tagList,
                    updateTime,
                    video,
                    videoCover,
                    vrsVid,
                    fileId,
                    fileName,
                    vrsVidStatus,
                    weight,
                    works,
                    graduateSchool,
                    pendingWorks,
                    publishStatus,
                    projectRole,
                    projectInterest,
                    nationality,
                    showLayer,
                    layerBtnText,
                    layerBtnRes,
                    socialAccount,
                    worksExpList,
                    awardList,
                    mask0,
                    mask1,
                    /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Writes one JSON object whose keys are every property in the same order as options, including
     * ones equal to their defaults. A null value_ throws instead of writing null; nullSafe() is
     * the stated way to allow that.
     */
    override fun toJson(writer: JsonWriter, value_: ActorInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value before the next name, and that
        // order is why every property pairs writer.name with its adapter call.
        writer.beginObject()
        writer.name("actorCover")
        stringAdapter.toJson(writer, value_.actorCover)
        writer.name("actorName")
        stringAdapter.toJson(writer, value_.actorName)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("auditStatus")
        intAdapter.toJson(writer, value_.auditStatus)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value_.birthDate)
        writer.name("companyId")
        longAdapter.toJson(writer, value_.companyId)
        writer.name("companyName")
        stringAdapter.toJson(writer, value_.companyName)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("actorId")
        longAdapter.toJson(writer, value_.actorId)
        writer.name("photo1")
        stringAdapter.toJson(writer, value_.photo1)
        writer.name("photo2")
        stringAdapter.toJson(writer, value_.photo2)
        writer.name("photo3")
        stringAdapter.toJson(writer, value_.photo3)
        writer.name("photo4")
        stringAdapter.toJson(writer, value_.photo4)
        writer.name("photo5")
        stringAdapter.toJson(writer, value_.photo5)
        writer.name("photo6")
        stringAdapter.toJson(writer, value_.photo6)
        writer.name("photo7")
        stringAdapter.toJson(writer, value_.photo7)
        writer.name("photo8")
        stringAdapter.toJson(writer, value_.photo8)
        writer.name("photo9")
        stringAdapter.toJson(writer, value_.photo9)
        writer.name("profile")
        stringAdapter.toJson(writer, value_.profile)
        writer.name("publisherUid")
        longAdapter.toJson(writer, value_.publisherUid)
        writer.name("rejectReason")
        stringAdapter.toJson(writer, value_.rejectReason)
        writer.name("sex")
        intAdapter.toJson(writer, value_.sex)
        writer.name("tagList")
        // The list adapters are handed the property as it is, so a null tagList reaches its
        // adapter unchanged.
        nullableListOfTagBeanAdapter.toJson(writer, value_.tagList)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("video")
        stringAdapter.toJson(writer, value_.video)
        writer.name("videoCover")
        stringAdapter.toJson(writer, value_.videoCover)
        writer.name("vrsVid")
        longAdapter.toJson(writer, value_.vrsVid)
        writer.name("fileId")
        longAdapter.toJson(writer, value_.fileId)
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("vrsVidStatus")
        intAdapter.toJson(writer, value_.vrsVidStatus)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.name("works")
        stringAdapter.toJson(writer, value_.works)
        writer.name("graduateSchool")
        stringAdapter.toJson(writer, value_.graduateSchool)
        writer.name("pendingWorks")
        stringAdapter.toJson(writer, value_.pendingWorks)
        writer.name("publishStatus")
        intAdapter.toJson(writer, value_.publishStatus)
        writer.name("projectRole")
        intAdapter.toJson(writer, value_.projectRole)
        writer.name("projectInterest")
        intAdapter.toJson(writer, value_.projectInterest)
        writer.name("nationality")
        intAdapter.toJson(writer, value_.nationality)
        writer.name("showLayer")
        // showLayer is written even when false; no property is omitted for holding its default
        // value.
        booleanAdapter.toJson(writer, value_.showLayer)
        writer.name("layerBtnText")
        stringAdapter.toJson(writer, value_.layerBtnText)
        writer.name("layerBtnRes")
        intAdapter.toJson(writer, value_.layerBtnRes)
        writer.name("socialAccount")
        stringAdapter.toJson(writer, value_.socialAccount)
        writer.name("worksExpList")
        nullableListOfAddWorkBeanAdapter.toJson(writer, value_.worksExpList)
        writer.name("awardList")
        nullableListOfAddWorkAwardAdapter.toJson(writer, value_.awardList)
        // Closes the object opened above. Callers nesting this inside a larger document rely on
        // the writer being left just past this object.
        writer.endObject()
    }
}
