/*
 * Converts UpcomingWorksBean to and from JSON objects with Moshi's streaming reader and writer.
 * Three shared value adapters, for nullable Int, String and Long, read and write each property's
 * value, while the options table lets fromJson match key names by index. Reading gathers known
 * keys into locals, skips the rest and builds the bean after the closing brace; writing emits all
 * eleven keys in a fixed order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpcomingWorksBeanJsonAdapter(moshi: Moshi): JsonAdapter<UpcomingWorksBean>() {

    /**
     * A name's position in this list is the index selectName returns, so each name must stay at
     * the index its branch in fromJson expects; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("catId", "creator", "id", "image",
        "jumpType", "link", "name", "newsId", "platform", "player", "playtime")

    /**
     * Shared by catId, id and jumpType; the field name passed in does not limit which properties
     * use it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "catId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "creator")

    /**
     * newsId is the only Long property; every other number goes through the Int adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "newsId")

    /**
     * A capacity of 39 equals the label's length: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UpcomingWorksBean").append(')')
    }

    /**
     * Every local starts null, so a key missing from the JSON leaves that property null, and a
     * repeated key keeps only its last value.
     */
    override fun fromJson(reader: JsonReader): UpcomingWorksBean {
        var catId: Int? = null
        var creator: String? = null
        var id: Int? = null
        var image: String? = null
        var jumpType: Int? = null
        var link: String? = null
        var name: String? = null
        var newsId: Long? = null
        var platform: String? = null
        var player: String? = null
        var playtime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> catId = nullableIntAdapter.fromJson(reader)
                1 -> creator = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> jumpType = nullableIntAdapter.fromJson(reader)
                5 -> link = nullableStringAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> newsId = nullableLongAdapter.fromJson(reader)
                8 -> platform = nullableStringAdapter.fromJson(reader)
                9 -> player = nullableStringAdapter.fromJson(reader)
                10 -> playtime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpcomingWorksBean(
            catId = catId,
            creator = creator,
            id = id,
            image = image,
            jumpType = jumpType,
            link = link,
            name = name,
            newsId = newsId,
            platform = platform,
            player = player,
            playtime = playtime
        )
    }

    /**
     * Unlike fromJson, a null bean is rejected; callers that need null output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UpcomingWorksBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null, in the same order as options; whether a null
        // shows up in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("catId")
        nullableIntAdapter.toJson(writer, value_.catId)
        writer.name("creator")
        nullableStringAdapter.toJson(writer, value_.creator)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("jumpType")
        nullableIntAdapter.toJson(writer, value_.jumpType)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("newsId")
        nullableLongAdapter.toJson(writer, value_.newsId)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("player")
        nullableStringAdapter.toJson(writer, value_.player)
        writer.name("playtime")
        nullableStringAdapter.toJson(writer, value_.playtime)
        writer.endObject()
    }
}
