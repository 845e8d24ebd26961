/*
 * Wraps one shared Moshi instance with reified JSON helpers that recover T's full generic type,
 * including its type arguments, through an anonymous subclass. Failures are printed and returned
 * as an empty string or null.
 */
package com.cyvenor.hebe.core.utilities

import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object MoshiUtil {
    val moshi: Moshi = Moshi.Builder().build()

    inline fun <reified T> toJson(src: T?, indent: String = ""): String {
        return try {
            val adapter = moshi.adapter<Any>(getGenericType<T>()).indent(indent)
            adapter.toJson(src)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    inline fun <reified T> fromJson(jsonStr: String): T? {
        return try {
            val adapter = moshi.adapter<Any>(getGenericType<T>())
            adapter.fromJson(jsonStr) as T?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    inline fun <reified T> getGenericType(): Type {
        val type = object: MoshiTypeReference<T>(){}
        // For T = List<String>, the anonymous subclass's superclass is
        // MoshiTypeReference<List<String>>, so its first type argument is the parameterized
        // List<String> type.
        return (type.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
    }
    /**
     * 自定义的一个类型获取
     */
    abstract class MoshiTypeReference<T>
}
