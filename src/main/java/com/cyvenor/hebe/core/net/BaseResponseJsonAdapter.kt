/*
 * Moshi adapter for BaseResponse<T>, which Moshi finds by name because the class carries
 * @JsonClass(generateAdapter = true). The constructor resolves per-field adapters once. fromJson
 * records which of the four keys appeared in a bitmask and uses that to pick the direct
 * constructor or the default-filling one. toJson writes all four keys in a fixed order.
 */
package com.cyvenor.hebe.core.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<BaseResponse<T>>() {
    init {
        // Moshi passes the type arguments of the requested BaseResponse<X>; exactly one is needed
        // because types[0] decodes data.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg",
            "data", "seqId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
            moshi.adapter(types[0], emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<BaseResponse<T>>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseResponse<T> {
        // All bits start set, and each key read clears its own bit: code 0x01, msg 0x02, data
        // 0x04, seqId 0x08.
        var mask0 = -1
        var code: Int? = null
        var msg: String? = null
        var data: T? = null
        var seqId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both its name and
                    // its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x01.inv())
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02.inv())
                }
                2 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04.inv())
                }
                3 -> {
                    seqId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x08.inv())
                }
            }
        }
        reader.endObject()
        // If all four keys were seen, the mask is 0xfffffff0. By contrast, {"code":0,"data":{}}
        // clears only 0x01 and 0x04, giving 0xfffffffa, so it takes the else branch.
        if (mask0 == 0xfffffff0.toInt()) {
            return BaseResponse(
                  code = code,
                  msg = msg,
                  data = data,
                  seqId = seqId
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the mask
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                localConstructor = BaseResponse::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        Any::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseResponse<T>>
                this.constructorRef = localConstructor
            }
            // With mask 0xfffffffa, msg and seqId take their null defaults, while code and data
            // keep the decoded values. The trailing null fills the marker slot.
            return localConstructor.newInstance(code, msg, data, seqId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseResponse<T>?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written even when its value is null; whether that null is kept depends on
        // the writer's serializeNulls setting.
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value.data)
        writer.name("seqId")
        nullableStringAdapter.toJson(writer, value.seqId)
        writer.endObject()
    }
}
