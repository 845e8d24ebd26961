/*
 * Converts between a JSON object with the keys wxInfo, user, token and bindTicket and a
 * WechatLoginResp, passing each value to a Moshi adapter built once in the constructor. fromJson
 * reads the keys in any order into locals and clears one bit of mask0 for each key it sees. If all
 * four keys appeared it calls the constructor directly; otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection, and caches that lookup in constructorRef. toJson writes
 * the four keys in a fixed order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WechatLoginRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WechatLoginResp>() {
    /**
     * The order of these names sets the indices selectName returns: 0 wxInfo, 1 user, 2 token, 3
     * bindTicket.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wxInfo", "user", "token",
 "bindTicket")

    private val nullableWxInfoBeanAdapter: JsonAdapter<WxInfoBean?> =
        moshi.adapter(WxInfoBean::class.java, emptySet(), "wxInfo")

    private val nullableUserBeanAdapter: JsonAdapter<UserBean?> =
        moshi.adapter(UserBean::class.java, emptySet(), "user")

    /**
     * Shared by token and bindTicket, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<WechatLoginResp>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WechatLoginResp").append(')')
    }

    override fun fromJson(reader: JsonReader): WechatLoginResp {
        var wxInfo: WxInfoBean? = null
        var user: UserBean? = null
        var token: String? = null
        var bindTicket: String? = null
        // Starts with every bit set, and each key read clears its bit, so a bit still set marks a
        // parameter left to its default. A key given as JSON null still clears its bit, so null
        // replaces the default. A repeated key overwrites the earlier value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    wxInfo = nullableWxInfoBeanAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    user = nullableUserBeanAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    bindTicket = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 of -1 leaves 0xFFFFFFF0. For example, a body with only token gives
        // -1 and -5 = -5, which takes the reflective branch.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return WechatLoginResp(
                wxInfo = wxInfo,
                user = user,
                token = token,
                bindTicket = bindTicket
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WechatLoginResp> = this.constructorRef ?:
                WechatLoginResp::class.java.getDeclaredConstructor(WxInfoBean::class.java,
                        UserBean::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter that sets the synthetic constructor
            // apart from ordinary ones.
            return localConstructor.newInstance(
                wxInfo,
                user,
                token,
                bindTicket,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WechatLoginResp?) {
        // A null value is rejected here; wrapping this adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still handed to their adapters, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        writer.name("wxInfo")
        nullableWxInfoBeanAdapter.toJson(writer, value_.wxInfo)

        writer.name("user")
        nullableUserBeanAdapter.toJson(writer, value_.user)

        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)

        writer.name("bindTicket")
        nullableStringAdapter.toJson(writer, value_.bindTicket)

        writer.endObject()
    }
}
