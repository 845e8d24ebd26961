/*
 * Converts AddWorkBean to and from JSON with Moshi, matching thirteen keys by their index in
 * options. fromJson reads keys in any order into locals and clears one mask bit per key seen. If
 * every key appeared, it calls the primary constructor; otherwise it uses a cached reflective
 * defaults constructor that fills in the rest. toJson writes all thirteen keys in a fixed order.
 * The adapters are fetched once per instance, and the cached constructor is the only mutable
 * state.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection")
class AddWorkBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddWorkBean>() {
  /**
   * selectName returns a name's index in this list, and that index picks both the when branch and
   * the mask bit. Reordering, adding or removing a name must therefore be mirrored in the branches
   * and the mask constants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "actorId",
      "worksType", "worksName", "roleName", "rolePic", "localRolePic", "broadcastDate",
      "broadcastPlat", "isBroadcast", "coDirectors", "coActors", "otherInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "actorId")

  /**
   * One non-null String adapter serves all ten string fields, and each branch checks for null
   * itself so the error names its own key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "worksType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "isBroadcast")

  /**
   * Filled on the first partial object. Two racing threads may each look it up, and either result
   * works.
   */
  @Volatile
  private var constructorRef: Constructor<AddWorkBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AddWorkBean)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AddWorkBean {
    var id: Int? = null
    var actorId: Long? = null
    var worksType: String? = null
    var worksName: String? = null
    var roleName: String? = null
    var rolePic: String? = null
    var localRolePic: String? = null
    var broadcastDate: String? = null
    var broadcastPlat: String? = null
    // Starts at 0, not null, because the defaults constructor takes a primitive int here; when the
    // key is absent, the mask bit tells it to ignore this 0.
    var isBroadcast: Int? = 0
    var coDirectors: String? = null
    var coActors: String? = null
    var otherInfo: String? = null
    reader.beginObject()
    // All bits start set, and bit n (0 to 12) is cleared once the key at options index n is read.
    // A repeated key overwrites its local, so the last value wins.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are dropped together with their whole value, nested content included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = this.nullableIntAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so id stays null instead of taking its
          // default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          actorId = this.nullableLongAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          worksType = this.stringAdapter.fromJson(reader)
          if (worksType == null) {
            // A present but null string fails at once, and the error names the key and reader
            // path.
            throw Util.unexpectedNull("worksType", "worksType", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          worksName = this.stringAdapter.fromJson(reader)
          if (worksName == null) {
            throw Util.unexpectedNull("worksName", "worksName", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          roleName = this.stringAdapter.fromJson(reader)
          if (roleName == null) {
            throw Util.unexpectedNull("roleName", "roleName", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          rolePic = this.stringAdapter.fromJson(reader)
          if (rolePic == null) {
            throw Util.unexpectedNull("rolePic", "rolePic", reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          localRolePic = this.stringAdapter.fromJson(reader)
          if (localRolePic == null) {
            throw Util.unexpectedNull("localRolePic", "localRolePic", reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          broadcastDate = this.stringAdapter.fromJson(reader)
          if (broadcastDate == null) {
            throw Util.unexpectedNull("broadcastDate", "broadcastDate", reader)
          }
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          broadcastPlat = this.stringAdapter.fromJson(reader)
          if (broadcastPlat == null) {
            throw Util.unexpectedNull("broadcastPlat", "broadcastPlat", reader)
          }
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          isBroadcast = this.intAdapter.fromJson(reader)
          if (isBroadcast == null) {
            throw Util.unexpectedNull("isBroadcast", "isBroadcast", reader)
          }
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          coDirectors = this.stringAdapter.fromJson(reader)
          if (coDirectors == null) {
            throw Util.unexpectedNull("coDirectors", "coDirectors", reader)
          }
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          coActors = this.stringAdapter.fromJson(reader)
          if (coActors == null) {
            throw Util.unexpectedNull("coActors", "coActors", reader)
          }
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          otherInfo = this.stringAdapter.fromJson(reader)
          if (otherInfo == null) {
            throw Util.unexpectedNull("otherInfo", "otherInfo", reader)
          }
          mask = mask and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // This value means all thirteen low bits are cleared, so every key appeared. The !! holds
    // because each string bit is cleared only after its null check.
    return if (mask == 0xffffe000.toInt()) {
      AddWorkBean(
          id = id,
          actorId = actorId,
          worksType = worksType!!,
          worksName = worksName!!,
          roleName = roleName!!,
          rolePic = rolePic!!,
          localRolePic = localRolePic!!,
          broadcastDate = broadcastDate!!,
          broadcastPlat = broadcastPlat!!,
          isBroadcast = isBroadcast!!,
          coDirectors = coDirectors!!,
          coActors = coActors!!,
          otherInfo = otherInfo!!
      )
    } else {
      // Example: only id and worksType give mask 0xfffffffa, leaving bits 1 and 3 to 12 set, so
      // the constructor uses declared defaults for those eleven parameters.
      val localConstructor: Constructor<AddWorkBean> = this.constructorRef ?:
          AddWorkBean::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          java.lang.Long::class.java, java.lang.String::class.java, java.lang.String::class.java,
          java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
          java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE,
          java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          id,
          actorId,
          worksType,
          worksName,
          roleName,
          rolePic,
          localRolePic,
          broadcastDate,
          broadcastPlat,
          isBroadcast,
          coDirectors,
          coActors,
          otherInfo,
          mask,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AddWorkBean?) {
    // To allow a null bean, wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null id or actorId is written or dropped according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.id)
    writer.name("actorId")
    this.nullableLongAdapter.toJson(writer, value_.actorId)
    writer.name("worksType")
    this.stringAdapter.toJson(writer, value_.worksType)
    writer.name("worksName")
    this.stringAdapter.toJson(writer, value_.worksName)
    writer.name("roleName")
    this.stringAdapter.toJson(writer, value_.roleName)
    writer.name("rolePic")
    this.stringAdapter.toJson(writer, value_.rolePic)
    writer.name("localRolePic")
    this.stringAdapter.toJson(writer, value_.localRolePic)
    writer.name("broadcastDate")
    this.stringAdapter.toJson(writer, value_.broadcastDate)
    writer.name("broadcastPlat")
    this.stringAdapter.toJson(writer, value_.broadcastPlat)
    writer.name("isBroadcast")
    this.intAdapter.toJson(writer, value_.isBroadcast)
    writer.name("coDirectors")
    this.stringAdapter.toJson(writer, value_.coDirectors)
    writer.name("coActors")
    this.stringAdapter.toJson(writer, value_.coActors)
    writer.name("otherInfo")
    this.stringAdapter.toJson(writer, value_.otherInfo)
    writer.endObject()
  }
}
