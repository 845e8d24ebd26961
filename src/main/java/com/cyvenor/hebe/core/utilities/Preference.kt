/*
 * Stores and reads values in a private SharedPreferences file that is opened lazily on first use.
 * Long, String, Int, Boolean and Float values use the matching typed calls. Any other value is
 * Java-serialized, its bytes are read as ISO-8859-1 text and URL-encoded, and the result is stored
 * as a string. A read picks its branch from the runtime type of the default it is given, so that
 * default must match the type used when the value was written. Every method can also take another
 * SharedPreferences in place of the default file.
 */
package com.cyvenor.hebe.core.utilities

import android.content.Context
import android.content.SharedPreferences
import com.cyvenor.hebe.core.base.app
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * <pre>
 * desc   : 偏好设置封装类
 * </pre>
 */
object Preference {

    private val prefs: SharedPreferences by lazy {
        app.getSharedPreferences(
            "hebe_config",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Each branch of the when returns the editor, so apply() runs for every type. apply() returns
     * before the write reaches disk.
     */
    fun <T> putValue(name: String, value: T, editor: SharedPreferences.Editor = prefs.edit()) {
        when (value) {
            is Long -> editor.putLong(name, value)
            is String -> editor.putString(name, value)
            is Int -> editor.putInt(name, value)
            is Boolean -> editor.putBoolean(name, value)
            is Float -> editor.putFloat(name, value)
            else -> editor.putString(name, serialize(value))
        }.apply()
    }

    fun <T> getValue(name: String, value: T, assignPrefs: SharedPreferences = prefs): T {
        // The branch follows the runtime type of the default, so a key stored as Int and read with
        // a Long default fails inside SharedPreferences. For other types the default is serialized
        // as well, so a missing key decodes back to an equal copy of the default.
        val res: Any = when (value) {
            is Long -> assignPrefs.getLong(name, value)
            is String -> assignPrefs.getString(name, value)!!
            is Int -> assignPrefs.getInt(name, value)
            is Boolean -> assignPrefs.getBoolean(name, value)
            is Float -> assignPrefs.getFloat(name, value)
            else -> deSerialization(assignPrefs.getString(name, serialize(value)))
        }
        return res as T
    }

    /**
     * 序列化对象
     *
     * @param obj
     */
    private fun <A> serialize(obj: A): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(obj)
        // ISO-8859-1 maps each byte to exactly one character, so deSerialization can rebuild the
        // same bytes by encoding with that charset.
        val serStr: String = byteArrayOutputStream.toString("ISO-8859-1")
        val res = URLEncoder.encode(serStr, "UTF-8")  // 将字符串格式，序列化的对象以UTF-8格式进行编码
        objectOutputStream.close()
        byteArrayOutputStream.close()
        return res
    }

    /**
     * 反序列化对象
     *
     * @param str
     */
    private fun <A> deSerialization(str: String?): A {
        val redStr = URLDecoder.decode(str, "UTF-8")
        val byteArrayInputStream =
            ByteArrayInputStream(redStr.toByteArray(charset("ISO-8859-1")))
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        val obj = objectInputStream.readObject()
        objectInputStream.close()
        byteArrayInputStream.close()
        return obj as A
    }

    /**
     * 用于清除数据
     */
    fun clear(assignPrefs: SharedPreferences = prefs) {
        assignPrefs.edit().clear().apply()
    }

    fun clear(key: String, assignPrefs: SharedPreferences = prefs) {
        assignPrefs.edit().remove(key).apply()
    }

    /**
     * 查询某个key是否已经存在
     */
    fun contains(key: String, assignPrefs: SharedPreferences = prefs) =
        assignPrefs.contains(key)

    /**
     * 返回所有的键值对
     */
    fun getAll(assignPrefs: SharedPreferences = prefs): MutableMap<String, *> = assignPrefs.all
}
