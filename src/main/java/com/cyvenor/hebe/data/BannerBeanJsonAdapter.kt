/*
 * Converts BannerBean objects to and from JSON objects with Moshi, one JSON name per constructor
 * property. fromJson matches each name against the options table and decodes its value with the
 * shared Int, String or Long adapter. It also records in a bitmask which properties appeared, and
 * that mask picks between the plain constructor and a cached reflective defaults constructor.
 * toJson writes all eleven properties back in a fixed order, and the delegate adapters and options
 * table are built once per instance and reused on every call.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.internal.Util

class BannerBeanJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<BannerBean>() {
    /**
     * Order matters: selectName returns an index into this list, and each index is tied to one
     * branch and one mask bit in fromJson, so adding or reordering names means renumbering both.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("auditStatus", "bannerImg", "createTime", "id", "linkUrl", "newsId", "publisherUid", "rejectReason", "sortNo", "updateTime", "jumpKind")

    /**
     * One Int adapter is shared by all five Int properties, and the String adapter below by all
     * five String properties.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "auditStatus")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "bannerImg")

    /**
     * Only newsId is a Long, so this adapter has a single user.
     */
    private val longAdapter: com.squareup.moshi.JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, kotlin.collections.emptySet(), "newsId")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<BannerBean>? = null
    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(BannerBean)"
    }

    /**
     * Returns a BannerBean or throws: a property given as JSON null throws through unexpectedNull,
     * while a missing property falls back to its Kotlin default. The zero and null starting values
     * below reach the constructor only while their mask bit is still set, and are then ignored in
     * favour of the default.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): BannerBean? {
        var auditStatus: kotlin.Int? = 0
        var bannerImg: kotlin.String? = null
        var createTime: kotlin.String? = null
        var id: kotlin.Int? = 0
        var linkUrl: kotlin.String? = null
        var newsId: kotlin.Long? = 0
        var publisherUid: kotlin.Int? = 0
        var rejectReason: kotlin.String? = null
        var sortNo: kotlin.Int? = 0
        var updateTime: kotlin.String? = null
        var jumpKind: kotlin.Int? = 0
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated name overwrites the earlier value; its bit is already clear, so
                    // clearing it again changes nothing.
                    auditStatus = this.intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("auditStatus", "auditStatus", reader)
                    // Bit 0x1 pairs with option index 0, and each later branch uses the next power
                    // of two, up to 0x400 for index 10.
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    bannerImg = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("bannerImg", "bannerImg", reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    createTime = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("createTime", "createTime", reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    id = this.intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    linkUrl = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("linkUrl", "linkUrl", reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    newsId = this.longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("newsId", "newsId", reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    publisherUid = this.intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("publisherUid", "publisherUid", reader)
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    rejectReason = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("rejectReason", "rejectReason", reader)
                    mask0 = mask0 and (0x80.inv())
                }
                8 -> {
                    sortNo = this.intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("sortNo", "sortNo", reader)
                    mask0 = mask0 and (0x100.inv())
                }
                9 -> {
                    updateTime = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("updateTime", "updateTime", reader)
                    mask0 = mask0 and (0x200.inv())
                }
                10 -> {
                    jumpKind = this.intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("jumpKind", "jumpKind", reader)
                    mask0 = mask0 and (0x400.inv())
                }
            }
        }
        reader.endObject()
        // All eleven properties were present: call the primary constructor directly
        if (mask0 == 0xfffff800.toInt()) {
            // The casts cannot fail here, because a full mask means every variable was assigned a
            // non-null value by its branch.
            return BannerBean(
                    auditStatus = auditStatus as kotlin.Int,
                    bannerImg = bannerImg as kotlin.String,
                    createTime = createTime as kotlin.String,
                    id = id as kotlin.Int,
                    linkUrl = linkUrl as kotlin.String,
                    newsId = newsId as kotlin.Long,
                    publisherUid = publisherUid as kotlin.Int,
                    rejectReason = rejectReason as kotlin.String,
                    sortNo = sortNo as kotlin.Int,
                    updateTime = updateTime as kotlin.String,
                    jumpKind = jumpKind as kotlin.Int
            )
        }
        // Otherwise use the synthetic defaults constructor so missing properties get their default values
        val localConstructor: java.lang.reflect.Constructor<BannerBean> = this.constructorRef
                ?: BannerBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: if only id and bannerImg arrived, mask0 has bits 0x8 and 0x2 cleared, so the
        // constructor uses defaults for the other nine properties. The looked-up signature mirrors
        // the primary constructor plus an Int mask and the defaults marker, and must change
        // whenever the properties do; the trailing null fills the marker slot.
        return localConstructor.newInstance(auditStatus, bannerImg, createTime, id, linkUrl, newsId, publisherUid, rejectReason, sortNo, updateTime, jumpKind, mask0, null)
    }

    /**
     * Every property is written unconditionally, including values equal to their defaults, so the
     * output always holds all eleven names; fromJson does not depend on this order.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: BannerBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        else {
            writer.beginObject()
            writer.name("auditStatus")
            this.intAdapter.toJson(writer, value_.auditStatus)
            writer.name("bannerImg")
            this.stringAdapter.toJson(writer, value_.bannerImg)
            writer.name("createTime")
            this.stringAdapter.toJson(writer, value_.createTime)
            writer.name("id")
            this.intAdapter.toJson(writer, value_.id)
            writer.name("linkUrl")
            this.stringAdapter.toJson(writer, value_.linkUrl)
            writer.name("newsId")
            this.longAdapter.toJson(writer, value_.newsId)
            writer.name("publisherUid")
            this.intAdapter.toJson(writer, value_.publisherUid)
            writer.name("rejectReason")
            this.stringAdapter.toJson(writer, value_.rejectReason)
            writer.name("sortNo")
            this.intAdapter.toJson(writer, value_.sortNo)
            writer.name("updateTime")
            this.stringAdapter.toJson(writer, value_.updateTime)
            writer.name("jumpKind")
            this.intAdapter.toJson(writer, value_.jumpKind)
            writer.endObject()
            return
        }
    }
}
