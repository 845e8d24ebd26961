/*
 * Converts CompanyIntroBean to and from JSON objects with Moshi, sharing one Int, one String and
 * one Long adapter across its twelve properties. fromJson walks the object's keys and matches each
 * one to an index in options. It records each property that arrived by clearing that property's
 * bit in mask0. When all twelve arrived it calls the primary constructor; otherwise it
 * reflectively calls Kotlin's synthetic defaults constructor with the mask, caching that
 * constructor in constructorRef. toJson writes every property back under the same keys.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyIntroBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanyIntroBean>() {
  /**
   * Key order fixes the indexes selectName returns in fromJson (0 is actorNum, 7 is id, 11 is
   * updateTime), so any reordering here must be matched in the when branches and mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actorNum", "address",
      "briefInfo", "cods", "companyName", "createTime", "email", "id", "managerNum", "pic",
      "projectNum", "updateTime")

  /**
   * One adapter per value type serves every property of that type; the name passed is simply the
   * first property using it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "actorNum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<CompanyIntroBean>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CompanyIntroBean").append(')')
    }

  override fun fromJson(reader: JsonReader): CompanyIntroBean {
    // Ints and the Long start at 0 and strings at null; these placeholders reach the bean only
    // through the defaults constructor, which ignores any argument whose mask bit is still set.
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
    // All 32 bits start set; each property read clears its own bit, from bit 0 (0x1) for actorNum
    // up to bit 11 (0x800) for updateTime.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any property throws instead of falling back to a default, while a
          // repeated key just overwrites the earlier value.
          actorNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actorNum",
              "actorNum", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          briefInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("briefInfo",
              "briefInfo", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          cods = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cods", "cods",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
              "companyName", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          managerNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("managerNum",
              "managerNum", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          pic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pic", "pic",
              reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          projectNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectNum",
              "projectNum", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "updateTime", reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all twelve low bits cleared, mask0 equals 0xfffff000; if only email is missing, bit
    // 0x40 stays set, mask0 is 0xfffff040, and the reflective branch runs.
    return if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CompanyIntroBean(
          actorNum = actorNum!!,
          address = address!!,
          briefInfo = briefInfo!!,
          cods = cods!!,
          companyName = companyName!!,
          createTime = createTime!!,
          email = email!!,
          id = id!!,
          managerNum = managerNum!!,
          pic = pic!!,
          projectNum = projectNum!!,
          updateTime = updateTime!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          CompanyIntroBean::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with the bean's
      // declared defaults, and the trailing null fills the marker parameter that sets its
      // signature apart.
      localConstructor.newInstance(
          actorNum,
          address,
          briefInfo,
          cods,
          companyName,
          createTime,
          email,
          id,
          managerNum,
          pic,
          projectNum,
          updateTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompanyIntroBean?) {
    // Null is rejected rather than written as JSON null; callers that need that must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, so reading this output back through fromJson takes the
    // direct-constructor path.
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
    writer.endObject()
  }
}
