/*
 * Converts SendNameCardBean to and from JSON with Moshi, using one shared String, Long and Int
 * adapter for the fifteen keys in options. fromJson reads the object once. It stores each matched
 * value in a local and clears that key's bit in a mask. Once the object closes, it calls the plain
 * constructor if all fourteen constructor keys were seen. Otherwise it calls the Kotlin
 * default-argument constructor, found by reflection and cached in constructorRef, so missing keys
 * take the class defaults. sendStatus is applied through its setter after construction, and
 * fromJson rejects JSON null for every key.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendNameCardBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SendNameCardBean>() {
    /**
     * Key order fixes the index selectName returns. Each index must match a when branch below, and
     * indexes 0 to 13 must also match the bit cleared in mask0, so reordering names without
     * changing both breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actorCover",
            "actorId", "actorName", "avatar", "companyId", "companyName", "id", "mobile", "opStatus",
            "uid", "userName", "limitNum", "useNum", "isAdmin", "sendStatus")

    /**
     * Shared by every String key, not only actorCover.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "actorCover")

    /**
     * Looked up by the primitive long type and shared by actorId, companyId, id and uid.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "actorId")

    /**
     * Shared by opStatus, limitNum, useNum, isAdmin and sendStatus.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "opStatus")

    @Volatile
    private var constructorRef: Constructor<SendNameCardBean>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SendNameCardBean").append(')')
    }

    override fun fromJson(reader: JsonReader): SendNameCardBean {
        var `actorCover`: String? = null
        // Numeric locals start at zero rather than null; when their key is absent the mask bit
        // stays set, and the default-argument constructor ignores the passed zero in favour of the
        // class default.
        var `actorId`: Long? = 0L
        var `actorName`: String? = null
        var `avatar`: String? = null
        var `companyId`: Long? = 0L
        var `companyName`: String? = null
        var id: Long? = 0L
        var `mobile`: String? = null
        var `opStatus`: Int? = 0
        var uid: Long? = 0L
        var `userName`: String? = null
        var limitNum: Int? = 0
        var useNum: Int? = 0
        var isAdmin: Int? = 0
        // Only sendStatus starts null, so the code after construction can tell whether its key
        // appeared.
        var sendStatus: Int? = null
        // All 32 bits set; bit n stays 1 until the key at options index n (0 to 13) has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, and its bit is simply cleared
            // again.
            when (reader.selectName(options)) {
                0 -> {
                    `actorCover` = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("actorCover", "actorCover", reader)
                    // Clears bit 0; each later branch clears the next bit, e.g. 0xfffffffd clears
                    // bit 1 for actorId and 0xffffdfff clears bit 13 for isAdmin.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    `actorId` = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("actorId", "actorId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    `actorName` = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("actorName", "actorName", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    `avatar` = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("avatar", "avatar", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    `companyId` = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("companyId", "companyId", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    `companyName` = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("companyName", "companyName", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    id = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    `mobile` = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("mobile", "mobile", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    `opStatus` = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("opStatus", "opStatus", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    uid = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("uid", "uid", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    `userName` = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userName", "userName", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    limitNum = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("limitNum", "limitNum", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    useNum = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("useNum", "useNum", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    isAdmin = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isAdmin", "isAdmin", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // Not a constructor parameter; applied after construction.
                    sendStatus = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sendStatus", "sendStatus", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: SendNameCardBean
        // With bits 0 to 13 all cleared, only the upper 18 bits remain, giving 0xffffc000; any
        // other value means a constructor key was missing. Example: JSON lacking only avatar
        // leaves bit 3 set, so mask0 is 0xffffc008 and the else branch runs.
        if (mask0 == 0xffffc000.toInt()) {
            // Every constructor property was present, so no defaults are needed.
            result = SendNameCardBean(`actorCover` as String,
                    `actorId` as Long,
                    `actorName` as String,
                    `avatar` as String,
                    `companyId` as Long,
                    `companyName` as String,
                    `id` as Long,
                    `mobile` as String,
                    `opStatus` as Int,
                    `uid` as Long,
                    `userName` as String,
                    `limitNum` as Int,
                    `useNum` as Int,
                    `isAdmin` as Int
            )
        } else {
            // The parameter types must match the fourteen properties in order, followed by the int
            // mask and the default-constructor marker; a mismatch makes getDeclaredConstructor
            // throw NoSuchMethodException.
            val localConstructor: Constructor<SendNameCardBean> = constructorRef ?:
                    SendNameCardBean::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // mask0 tells the constructor which arguments to replace: a set bit n means parameter
            // n was absent, so the zero or null passed for it is ignored.
            result = localConstructor.newInstance(`actorCover`,
                    `actorId`,
                    `actorName`,
                    `avatar`,
                    `companyId`,
                    `companyName`,
                    `id`,
                    `mobile`,
                    `opStatus`,
                    `uid`,
                    `userName`,
                    `limitNum`,
                    `useNum`,
                    `isAdmin`,
                    mask0,
                    null
            )
        }
        // When sendStatus was absent, the value the constructor already set is written back
        // unchanged.
        result.setSendStatus(sendStatus ?: result.getSendStatus())
        return result
    }

    /**
     * Writes all fifteen keys in options order, so its output read back by fromJson takes the
     * all-present path; a null bean throws, and callers needing null output must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SendNameCardBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("opStatus")
        intAdapter.toJson(writer, value_.opStatus)
        writer.name("uid")
        longAdapter.toJson(writer, value_.uid)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("limitNum")
        intAdapter.toJson(writer, value_.limitNum)
        writer.name("useNum")
        intAdapter.toJson(writer, value_.useNum)
        writer.name("isAdmin")
        // isAdmin is written under the key "isAdmin", matching
        // option index 13 on read.
        intAdapter.toJson(writer, value_.isAdmin)
        writer.name("sendStatus")
        // Read through the getter, matching the setter fromJson uses after construction.
        intAdapter.toJson(writer, value_.getSendStatus())
        writer.endObject()
    }
}
