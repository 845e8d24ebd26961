/*
 * Converts UserBean to and from a JSON object using Moshi. fromJson reads the object's fields, in
 * any order, into local variables, then builds the bean in one of two ways. If every one of the
 * seven Int fields that have defaults was present, it calls the constructor directly. Otherwise it
 * calls a reflective defaults constructor, which is looked up once and kept in constructorRef.
 * toJson writes all twenty fields in a fixed order, with no check for defaults.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DuplicatedCode")
class UserBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UserBean>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "mobile", "userName", "nickname", "avatar", "idCardName", "idCardNumber",
        "inviteCode", "isAdmin", "companyId", "companyName",
        "projectWaitAuditNum", "actorWaitAuditNum", "roleType",
        "isRealNameAuth", "isVip", "newCardNum", "newResumeNum", "openid", "unionid")

    /**
     * The name argument only labels errors from this adapter, and the same adapter serves both id
     * and companyId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobile")

    /**
     * Unlike stringAdapter, this one accepts JSON null, so the nullable fields can hold null
     * without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "idCardName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isAdmin")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserBean").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<UserBean>? = null

    override fun fromJson(reader: JsonReader): UserBean {
        // These seven fields have constructor defaults, so 0 is only a placeholder; when a field
        // is absent, its bit left set in mask makes the defaults constructor ignore this value.
        var projectWaitAuditNum = 0
        var roleType = 0
        var isRealNameAuth = 0
        var newCardNum = 0
        var newResumeNum = 0
        var actorWaitAuditNum = 0
        var isVip = 0
        reader.beginObject()
        // -1 sets all bits. Reading each defaulted field clears the bit that matches its
        // constructor parameter index, 11 to 17.
        var mask = -1
        // Required fields start as null so that a field that never appears can be told apart from
        // one that was read; the check happens after the loop.
        var id: Long? = null
        var inviteCode: String? = null
        var isAdmin: Int? = null
        var companyId: Long? = null
        var companyName: String? = null
        var mobile: String? = null
        var userName: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var idCardName: String? = null
        var idCardNumber: String? = null
        var openid: String? = null
        var unionid: String? = null

        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for a name not listed there. If a name
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown fields are consumed and ignored, so extra keys in the JSON never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null field fails here with unexpectedNull. A
                    // key that is absent fails later with missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    mobile = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                }
                2 -> {
                    userName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userName", "userName", reader)
                }
                3 -> {
                    nickname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                }
                4 -> {
                    avatar = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                }
                5 -> {
                    // Null is stored as is; an absent key also leaves null.
                    idCardName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    idCardNumber = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    inviteCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inviteCode", "inviteCode", reader)
                }
                8 -> {
                    isAdmin = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAdmin", "isAdmin", reader)
                }
                9 -> {
                    companyId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyId", "companyId", reader)
                }
                10 -> {
                    companyName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyName", "companyName", reader)
                }
                11 -> {
                    projectWaitAuditNum = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("projectWaitAuditNum", "projectWaitAuditNum", reader)
                    // Clears bit 11 (0x800), which is the parameter index of projectWaitAuditNum.
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    actorWaitAuditNum = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actorWaitAuditNum", "actorWaitAuditNum", reader)
                    // -0x1001 is the complement of 0x1000, which clears bit 12 for
                    // actorWaitAuditNum; the branches below clear bits 13 to 17 in the same way.
                    mask = mask and -0x1001
                }
                13 -> {
                    roleType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("roleType", "roleType", reader)
                    mask = mask and -0x2001
                }
                14 -> {
                    isRealNameAuth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRealNameAuth", "isRealNameAuth", reader)
                    mask = mask and -0x4001
                }
                15 -> {
                    isVip = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVip", "isVip", reader)
                    mask = mask and -0x8001
                }
                16 -> {
                    newCardNum = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newCardNum", "newCardNum", reader)
                    mask = mask and -0x10001
                }
                17 -> {
                    newResumeNum = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newResumeNum", "newResumeNum", reader)
                    mask = mask and -0x20001
                }
                18 -> {
                    openid = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    unionid = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // -0x3f801 is the complement of 0x3F800, the sum of bits 11 to 17, so it matches only when
        // all seven defaulted fields were read. For example, if isVip is absent, bit 15 (0x8000)
        // stays set, the values differ, and the else branch runs.
        return if (mask == -0x3f801) {
            // All parameters with defaults are set, invoke the constructor directly
            UserBean.CREATOR

            @Suppress("UNCHECKED_CAST")
            UserBean(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
                userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                idCardName = idCardName,
                idCardNumber = idCardNumber,
                inviteCode = inviteCode ?: throw Util.missingProperty("inviteCode", "inviteCode", reader),
                isAdmin = isAdmin ?: throw Util.missingProperty("isAdmin", "isAdmin", reader),
                companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
                companyName = companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
                projectWaitAuditNum = projectWaitAuditNum,
                actorWaitAuditNum = actorWaitAuditNum,
                roleType = roleType,
                isRealNameAuth = isRealNameAuth,
                isVip = isVip,
                newCardNum = newCardNum,
                newResumeNum = newResumeNum,
                openid = openid,
                unionid = unionid
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<UserBean>? = this.constructorRef
            // The lookup runs only on the first call that needs defaults; later calls reuse the
            // cached constructor.
            if (localConstructor == null) {
                // The signature is the twenty field types in declaration order, then an Int for
                // the defaults mask, then the marker type. Long and Int use primitive classes, so
                // a mismatch in order or type makes this lookup throw.
                localConstructor = UserBean::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }

            // Required fields are still checked here, so a missing id throws missingProperty even
            // on this path. Where a bit in mask is set, the constructor uses the declared default
            // in place of the 0 placeholder.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
                userName ?: throw Util.missingProperty("userName", "userName", reader),
                nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                idCardName,
                idCardNumber,
                inviteCode ?: throw Util.missingProperty("inviteCode", "inviteCode", reader),
                isAdmin ?: throw Util.missingProperty("isAdmin", "isAdmin", reader),
                companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
                companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
                projectWaitAuditNum,
                actorWaitAuditNum,
                roleType,
                isRealNameAuth,
                isVip,
                newCardNum,
                newResumeNum,
                openid,
                unionid,
                mask, // Defaults bitmask
                null // DefaultConstructorMarker
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null; callers wrap the adapter with nullSafe()
     * to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: UserBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written in the same order as the options list, and nullable fields are
        // written as JSON null when they are null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)

        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)

        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)

        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)

        writer.name("idCardName")
        nullableStringAdapter.toJson(writer, value_.idCardName)

        writer.name("idCardNumber")
        nullableStringAdapter.toJson(writer, value_.idCardNumber)

        writer.name("inviteCode")
        stringAdapter.toJson(writer, value_.inviteCode)

        writer.name("isAdmin")
        intAdapter.toJson(writer, value_.isAdmin)

        writer.name("companyId")
        longAdapter.toJson(writer, value_.companyId)

        writer.name("companyName")
        stringAdapter.toJson(writer, value_.companyName)

        writer.name("projectWaitAuditNum")
        intAdapter.toJson(writer, value_.projectWaitAuditNum)

        writer.name("actorWaitAuditNum")
        intAdapter.toJson(writer, value_.actorWaitAuditNum)

        writer.name("roleType")
        intAdapter.toJson(writer, value_.roleType)

        writer.name("isRealNameAuth")
        intAdapter.toJson(writer, value_.isRealNameAuth)

        writer.name("isVip")
        intAdapter.toJson(writer, value_.isVip)

        writer.name("newCardNum")
        intAdapter.toJson(writer, value_.newCardNum)

        writer.name("newResumeNum")
        intAdapter.toJson(writer, value_.newResumeNum)

        writer.name("openid")
        nullableStringAdapter.toJson(writer, value_.openid)

        writer.name("unionid")
        nullableStringAdapter.toJson(writer, value_.unionid)

        // Closes the object opened by beginObject; the two calls must stay paired or the writer's
        // nesting is left open.
        writer.endObject()
    }
}
