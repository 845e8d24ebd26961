/*
 * Converts CompanyDetailBean to and from JSON objects with Moshi, using one per-type adapter built
 * once from the Moshi instance. fromJson matches each name against a fixed options table, keeps
 * each value in a local, and records in a bit mask which of the 14 properties appeared. When all
 * of them appeared it calls the constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor through reflection, cached in constructorRef, so absent properties
 * take their declared defaults. toJson writes all 14 names in the same order as the options table.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyDetailBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyDetailBean>() {
    /**
     * A name's position in this table is the index selectName returns, so the when branches 0 to
     * 13 and the mask bits 0x1 to 0x2000 must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actorNum", "address",
        "briefInfo", "cods", "companyName", "createTime", "email", "id", "managerNum", "pic",
        "projectNum", "updateTime", "actorList", "projectList")

    /**
     * Shared by actorNum, managerNum and projectNum.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "actorNum")

    /**
     * Shared by all eight String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "address")

    /**
     * Used only for id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Built from a parameterized List type so elements are read as ActorInfoBean; unlike the
     * scalar properties, a null result is kept rather than rejected.
     */
    private val actorListAdapter: JsonAdapter<List<ActorInfoBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ActorInfoBean::class.java),
        emptySet(), "actorList")

    private val projectListAdapter: JsonAdapter<List<FilmInfoBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilmInfoBean::class.java),
        emptySet(), "projectList")

    /**
     * Looked up on the first object that lacks a property, then reused. Concurrent first calls may
     * each do the lookup, and the last write is kept, since every lookup yields the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CompanyDetailBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CompanyDetailBean)"

    /**
     * Reads exactly one JSON object and stops after its closing brace; an explicit null for any
     * non-list property aborts the read with an exception.
     */
    override fun fromJson(reader: JsonReader): CompanyDetailBean {
        // The Int and Long locals start at zero rather than null because newInstance unboxes them
        // into primitive parameters, where null would make the call fail; the constructor ignores
        // these values whenever the matching mask bit is still set.
        var actorNum: Int? = 0
        var address: String? = null
        var briefInfo: String? = null
        var cods: String? = null
        var companyName: String? = null
        var createTime: String? = null
        var email: String? = null
        var id: Long? = 0L
        var managerNum: Int? = 0
        var pic: String? = null
        var projectNum: Int? = 0
        var updateTime: String? = null
        var actorList: List<ActorInfoBean>? = null
        var projectList: List<FilmInfoBean>? = null
        // Each bit still set marks a property absent from the JSON, so its default applies.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and clearing a bit that is already
            // clear changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to the default.
                    actorNum = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actorNum", "actorNum", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    address = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("address", "address", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    briefInfo = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("briefInfo", "briefInfo", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    cods = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cods", "cods", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    companyName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("companyName", "companyName", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    createTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    email = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    id = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    managerNum = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("managerNum", "managerNum", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    pic = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pic", "pic", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    projectNum = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("projectNum", "projectNum", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    updateTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updateTime", "updateTime", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    // A JSON null is stored and still clears the bit, so it replaces the list's
                    // default.
                    actorList = actorListAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    projectList = projectListAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 14 properties were present: no defaults needed.
        if (mask == -16384) {
            // The casts cannot fail, because each local got a non-null value before its bit was
            // cleared.
            return CompanyDetailBean(
                actorNum = actorNum as Int,
                address = address as String,
                briefInfo = briefInfo as String,
                cods = cods as String,
                companyName = companyName as String,
                createTime = createTime as String,
                email = email as String,
                id = id as Long,
                managerNum = managerNum as Int,
                pic = pic as String,
                projectNum = projectNum as Int,
                updateTime = updateTime as String,
                actorList = actorList,
                projectList = projectList
            )
        }
        // The parameters mirror the 14 properties in order, then an Int mask whose set bits select
        // defaults, then Kotlin's DefaultConstructorMarker slot.
        val localConstructor: Constructor<CompanyDetailBean> = this.constructorRef
            ?: CompanyDetailBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask is passed exactly as built, and null fills the marker slot.
        return localConstructor.newInstance(actorNum, address, briefInfo, cods, companyName,
            createTime, email, id, managerNum, pic, projectNum, updateTime, actorList, projectList,
            mask, null)
    }

    /**
     * Writes all 14 names in options-table order, each through the same adapter fromJson uses.
     */
    override fun toJson(writer: JsonWriter, value_: CompanyDetailBean?) {
        if (value_ == null) {
            // A null bean is rejected rather than written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actorNum")
        intAdapter.toJson(writer, value_.actorNum)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("briefInfo")
        stringAdapter.toJson(writer, value_.briefInfo)
        writer.name("cods")
        stringAdapter.toJson(writer, value_.cods)
        writer.name("companyName")
        stringAdapter.toJson(writer, value_.companyName)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("managerNum")
        intAdapter.toJson(writer, value_.managerNum)
        writer.name("pic")
        stringAdapter.toJson(writer, value_.pic)
        writer.name("projectNum")
        intAdapter.toJson(writer, value_.projectNum)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("actorList")
        actorListAdapter.toJson(writer, value_.actorList)
        writer.name("projectList")
        projectListAdapter.toJson(writer, value_.projectList)
        writer.endObject()
    }
}
