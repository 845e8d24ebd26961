/*
 * Converts between the JSON object named by WxInfoBean's @Json keys and a WxInfoBean. fromJson
 * collects the seven keys in any order into locals and records in mask0 which ones appeared. If
 * all appeared it calls the constructor; otherwise it calls the synthetic defaults constructor
 * cached in constructorRef, so absent keys take the class's declared defaults. toJson writes all
 * seven keys back under their JSON names in declaration order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WxInfoBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WxInfoBean>() {
    /**
     * The indices 0 to 6 returned by selectName follow this order; the last key, "val", feeds sex.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("openid", "headimgurl",
 "unionid", "nickname", "country", "city", "val")

    /**
     * One adapter serves all six string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "openId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sex")

    @Volatile
    private var constructorRef: Constructor<WxInfoBean>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("WxInfoBean").append(')')
    }

    override fun fromJson(reader: JsonReader): WxInfoBean {
        var openId: String? = null
        var headImgUrl: String? = null
        var unionId: String? = null
        var nickname: String? = null
        var country: String? = null
        var city: String? = null
        // Zero is only a placeholder: if "val" is absent its bit stays set, and the defaults
        // constructor uses 1 instead of the value passed.
        var sex: Int = 0
        // Each key read clears its bit, from openid at bit 0 to val at bit 6. An explicit JSON
        // null for a string key clears its bit too, so that field becomes null rather than "".
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    openId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    headImgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    unionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    // Unlike the strings, sex is a non-null Int, so a JSON null for "val" fails
                    // the parse instead of being stored.
                    sex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "val",
                            reader)
                    mask0 = mask0 and -65
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with its low seven bits cleared, meaning every key was present. With only
        // openid and val, mask0 is -1 and -2 and -65 = -66, so the reflective path keeps the
        // empty-string defaults for the other five strings.
        if (mask0 == -128) {
            // All parameters with defaults are set, invoke the constructor directly
            return WxInfoBean(
                openId = openId,
                headImgUrl = headImgUrl,
                unionId = unionId,
                nickname = nickname,
                country = country,
                city = city,
                sex = sex
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WxInfoBean> = this.constructorRef ?:
                WxInfoBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored after the first lookup so later calls skip reflection; @Volatile
                    // makes the stored reference visible to other threads.
                    this.constructorRef = it
                }
            // Arguments follow the lookup's parameter order: the seven values, then the mask, then
            // null for the marker parameter.
            return localConstructor.newInstance(
                openId,
                headImgUrl,
                unionId,
                nickname,
                country,
                city,
                sex,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WxInfoBean?) {
        // A null value is rejected rather than written; wrapping this adapter with nullSafe()
        // handles it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openid")
        nullableStringAdapter.toJson(writer, value_.openId)

        writer.name("headimgurl")
        nullableStringAdapter.toJson(writer, value_.headImgUrl)

        writer.name("unionid")
        nullableStringAdapter.toJson(writer, value_.unionId)

        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)

        // sex is written under "val", the same key fromJson reads it from.
        writer.name("val")
        intAdapter.toJson(writer, value_.sex)

        writer.endObject()
    }
}
