/*
 * Converts PlayerConfig objects to and from JSON objects with Moshi, reading and writing each of
 * its 19 properties as a JSON string under a key listed in options. fromJson matches each key to
 * an index in that table and reads the value with the single shared String adapter. It records
 * which keys it has seen in a bit mask. When every key was present it calls the primary
 * constructor; otherwise it looks up and caches the constructor that takes the mask, so absent
 * properties get their declared defaults. toJson writes all 19 keys in the same fixed order.
 */
package org.cyvenor.player.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to obtain the String adapter; after that the
 * adapter's only mutable state is the cached constructor.
 */
class PlayerConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerConfig>() {
  /**
   * The position of each key here is the index selectName returns, so key i must match branch i in
   * fromJson and bit i (value 1 shl i) in the mask; inserting a key in the middle means
   * renumbering every later branch and mask constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mp_type", "is_soft",
      "render_type", "accurate_seek", "open_timeout", "rw_timeout", "addrinfo_type",
      "addrinfo_timeout", "buffer_timeout", "ts_not_skip", "load_retry_time", "datasource_async",
      "weak_net_speed", "decodetype", "dns_family_type", "http_persistent", "http_multiple",
      "m3u8_gzip", "player_support")

  /**
   * One String adapter serves all 19 properties; it can return null, which fromJson turns into an
   * error rather than storing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mp_type")

  /**
   * Filled by the first fromJson call that misses at least one key, and volatile so other threads
   * see the stored value; two threads racing may both do the lookup, which only repeats work
   * because both store the same declared constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PlayerConfig>? = null

  /**
   * The capacity of 34 is exactly the length of the resulting text, 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlayerConfig").append(')') }

  /**
   * Reads one JSON object and fails if the next token does not start an object. Any known key
   * holding JSON null throws through Util.unexpectedNull. Keys not in options are skipped along
   * with their values, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): PlayerConfig {
    var mp_type: String? = null
    var is_soft: String? = null
    var render_type: String? = null
    var accurate_seek: String? = null
    var open_timeout: String? = null
    var rw_timeout: String? = null
    var addrinfo_type: String? = null
    var addrinfo_timeout: String? = null
    var buffer_timeout: String? = null
    var ts_not_skip: String? = null
    var load_retry_time: String? = null
    var datasource_async: String? = null
    var weak_net_speed: String? = null
    var decodetype: String? = null
    var dns_family_type: String? = null
    var http_persistent: String? = null
    var http_multiple: String? = null
    var m3u8_gzip: String? = null
    var player_support: String? = null
    // Starts with all 32 bits set, and each successful read clears the bit for its key's index;
    // after the loop, a set bit among the low 19 marks a property that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The mask bit is cleared only after a non-null read succeeds, so a null value throws
          // before the property is counted as present.
          mp_type = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mp_type", "mp_type", reader)
          // $mask = ($mask and (1.inv())
          mask0 = mask0 and -2
        }
        1 -> {
          is_soft = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("is_soft", "is_soft", reader)
          // $mask = ($mask and (2.inv())
          mask0 = mask0 and -3
        }
        2 -> {
          render_type = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("render_type", "render_type", reader)
          // $mask = ($mask and (4.inv())
          mask0 = mask0 and -5
        }
        3 -> {
          accurate_seek = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accurate_seek", "accurate_seek", reader)
          // $mask = ($mask and (8.inv())
          mask0 = mask0 and -9
        }
        4 -> {
          open_timeout = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("open_timeout", "open_timeout", reader)
          // $mask = ($mask and (0x10.inv())
          mask0 = mask0 and -17
        }
        5 -> {
          rw_timeout = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rw_timeout", "rw_timeout", reader)
          // $mask = ($mask and (0x20.inv())
          mask0 = mask0 and -33
        }
        6 -> {
          addrinfo_type = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addrinfo_type", "addrinfo_type", reader)
          // $mask = ($mask and (0x40.inv())
          mask0 = mask0 and -65
        }
        7 -> {
          addrinfo_timeout = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addrinfo_timeout", "addrinfo_timeout", reader)
          // $mask = ($mask and (0x80.inv())
          mask0 = mask0 and -129
        }
        8 -> {
          buffer_timeout = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("buffer_timeout", "buffer_timeout", reader)
          // $mask = ($mask and (0x100.inv())
          mask0 = mask0 and -257
        }
        9 -> {
          ts_not_skip = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ts_not_skip", "ts_not_skip", reader)
          // $mask = ($mask and (0x200.inv())
          mask0 = mask0 and -513
        }
        10 -> {
          load_retry_time = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("load_retry_time", "load_retry_time", reader)
          // $mask = ($mask and (0x400.inv())
          mask0 = mask0 and -1025
        }
        11 -> {
          datasource_async = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("datasource_async", "datasource_async", reader)
          // $mask = ($mask and (0x800.inv())
          mask0 = mask0 and -2049
        }
        12 -> {
          weak_net_speed = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("weak_net_speed", "weak_net_speed", reader)
          // $mask = ($mask and (0x1000.inv())
          mask0 = mask0 and -4097
        }
        13 -> {
          decodetype = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("decodetype", "decodetype", reader)
          // $mask = ($mask and (0x2000.inv())
          mask0 = mask0 and -8193
        }
        14 -> {
          dns_family_type = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dns_family_type", "dns_family_type", reader)
          // $mask = ($mask and (0x4000.inv())
          mask0 = mask0 and -16385
        }
        15 -> {
          http_persistent = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("http_persistent", "http_persistent", reader)
          // $mask = ($mask and (0x8000.inv())
          mask0 = mask0 and -32769
        }
        16 -> {
          http_multiple = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("http_multiple", "http_multiple", reader)
          // $mask = ($mask and (0x10000.inv())
          mask0 = mask0 and -65537
        }
        17 -> {
          m3u8_gzip = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("m3u8_gzip", "m3u8_gzip", reader)
          // $mask = ($mask and (0x20000.inv())
          mask0 = mask0 and -131073
        }
        18 -> {
          // Index 18 is the last key, so 0x40000 is the highest bit any branch clears and bits 19
          // to 31 stay set throughout.
          player_support = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("player_support", "player_support", reader)
          // $mask = ($mask and (0x40000.inv())
          mask0 = mask0 and -262145
        }
        -1 -> {
          // selectName returns -1 for names absent from options; the name must be consumed before
          // the value so the reader ends up positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The loop has already consumed every member, so this only checks for and consumes the closing
    // brace.
    reader.endObject()
    // With all 19 low bits cleared and the 13 high bits untouched, the mask equals 0xfff80000,
    // which is -524288 as an Int. Example: input containing only mp_type and is_soft gives -1 and
    // -2 and -3 = 0xfffffffc, which differs, so the defaults path is taken.
    return if (mask0 == 0xfff80000.toInt()) {
      // All parameters set, call the constructor directly
      PlayerConfig(
          mp_type = mp_type as String,
          is_soft = is_soft as String,
          render_type = render_type as String,
          accurate_seek = accurate_seek as String,
          open_timeout = open_timeout as String,
          rw_timeout = rw_timeout as String,
          addrinfo_type = addrinfo_type as String,
          addrinfo_timeout = addrinfo_timeout as String,
          buffer_timeout = buffer_timeout as String,
          ts_not_skip = ts_not_skip as String,
          load_retry_time = load_retry_time as String,
          datasource_async = datasource_async as String,
          weak_net_speed = weak_net_speed as String,
          decodetype = decodetype as String,
          dns_family_type = dns_family_type as String,
          http_persistent = http_persistent as String,
          http_multiple = http_multiple as String,
          m3u8_gzip = m3u8_gzip as String,
          player_support = player_support as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlayerConfig> = constructorRef ?:
          PlayerConfig::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // The lookup asks for 19 String parameters, then the int mask, then the marker
                  // type, which is the shape of the Kotlin defaults constructor; the result is
                  // cached only after getDeclaredConstructor succeeds, so a failed lookup throws
                  // and leaves constructorRef null.
                  constructorRef = it }
      // Missing properties are passed as null; the constructor ignores them because their mask
      // bits are still set and uses each property's default instead, while the final null fills
      // the marker parameter. Any exception the constructor throws reaches the caller wrapped in
      // InvocationTargetException, as usual for reflective calls.
      localConstructor.newInstance(
          mp_type,
          is_soft,
          render_type,
          accurate_seek,
          open_timeout,
          rw_timeout,
          addrinfo_type,
          addrinfo_timeout,
          buffer_timeout,
          ts_not_skip,
          load_retry_time,
          datasource_async,
          weak_net_speed,
          decodetype,
          dns_family_type,
          http_persistent,
          http_multiple,
          m3u8_gzip,
          player_support,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property as a string value under its key, in the same order as options; the
   * object itself must not be null.
   */
  override fun toJson(writer: JsonWriter, value_: PlayerConfig?) {
    if (value_ == null) {
      // Wrapping this adapter with nullSafe makes the wrapper write JSON null for a null value
      // itself, so this check is never reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mp_type")
    // Each value goes through the shared String adapter; a key added to fromJson needs a matching
    // name and value pair here so that output can be read back.
    stringAdapter.toJson(writer, value_.mp_type)

    writer.name("is_soft")
    stringAdapter.toJson(writer, value_.is_soft)

    writer.name("render_type")
    stringAdapter.toJson(writer, value_.render_type)

    writer.name("accurate_seek")
    stringAdapter.toJson(writer, value_.accurate_seek)

    writer.name("open_timeout")
    stringAdapter.toJson(writer, value_.open_timeout)

    writer.name("rw_timeout")
    stringAdapter.toJson(writer, value_.rw_timeout)

    writer.name("addrinfo_type")
    stringAdapter.toJson(writer, value_.addrinfo_type)

    writer.name("addrinfo_timeout")
    stringAdapter.toJson(writer, value_.addrinfo_timeout)

    writer.name("buffer_timeout")
    stringAdapter.toJson(writer, value_.buffer_timeout)

    writer.name("ts_not_skip")
    stringAdapter.toJson(writer, value_.ts_not_skip)

    writer.name("load_retry_time")
    stringAdapter.toJson(writer, value_.load_retry_time)

    writer.name("datasource_async")
    stringAdapter.toJson(writer, value_.datasource_async)

    writer.name("weak_net_speed")
    stringAdapter.toJson(writer, value_.weak_net_speed)

    writer.name("decodetype")
    stringAdapter.toJson(writer, value_.decodetype)

    writer.name("dns_family_type")
    stringAdapter.toJson(writer, value_.dns_family_type)

    writer.name("http_persistent")
    stringAdapter.toJson(writer, value_.http_persistent)

    writer.name("http_multiple")
    stringAdapter.toJson(writer, value_.http_multiple)

    writer.name("m3u8_gzip")
    stringAdapter.toJson(writer, value_.m3u8_gzip)

    writer.name("player_support")
    stringAdapter.toJson(writer, value_.player_support)

    // Closes the object opened by beginObject above; the last entry written is player_support,
    // which is also the last key in options.
    writer.endObject()
  }
}
