/*
 * Converts InviteCodeBean to and from a JSON object with Moshi. Each field's value is handed to a
 * Long, Int or String adapter obtained from the Moshi instance at construction. Reading walks the
 * object's names once, matches each against a fixed option list by index, and holds values in
 * nullable locals. The bean is built only after the object closes, so all seven keys must be
 * present with non-null values. Writing always emits the same seven keys in a fixed order.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InviteCodeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<InviteCodeBean>() {
    /**
     * The index order here must match the when branches in fromJson: selectName gives 0 for
     * "belongCompanyId" through 6 for "useUserId", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("belongCompanyId",
            "codeStatus", "createUserId", "id", "inviteCode", "isCompanyAdminCode",
            "useUserId")

    /**
     * One Long adapter serves all five Long fields, and the empty set means no qualifier
     * annotation is applied.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "belongCompanyId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "codeStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "inviteCode")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("InviteCodeBean").append(')') }

    /**
     * A local still null after the loop means its key never appeared. A key present with JSON null
     * fails at once via unexpectedNull, while an absent key fails only after endObject via
     * missingProperty. A repeated key lets the later value overwrite the earlier one.
     */
    override fun fromJson(reader: JsonReader): InviteCodeBean {
        var belongCompanyId: Long? = null
        var codeStatus: Int? = null
        var createUserId: Long? = null
        var id: Long? = null
        var inviteCode: String? = null
        var isCompanyAdminCode: Long? = null
        var useUserId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // belongCompanyId
                    belongCompanyId = longAdapter.fromJson(reader)
                    if (belongCompanyId == null) {
                        throw Util.unexpectedNull("belongCompanyId", "belongCompanyId", reader)
                    }
                }
                1 -> {
                    // codeStatus
                    codeStatus = intAdapter.fromJson(reader)
                    if (codeStatus == null) {
                        throw Util.unexpectedNull("codeStatus", "codeStatus", reader)
                    }
                }
                2 -> {
                    // createUserId
                    createUserId = longAdapter.fromJson(reader)
                    if (createUserId == null) {
                        throw Util.unexpectedNull("createUserId", "createUserId", reader)
                    }
                }
                3 -> {
                    // id
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                4 -> {
                    // inviteCode
                    inviteCode = stringAdapter.fromJson(reader)
                    if (inviteCode == null) {
                        throw Util.unexpectedNull("inviteCode", "inviteCode", reader)
                    }
                }
                5 -> {
                    // isCompanyAdminCode
                    isCompanyAdminCode = longAdapter.fromJson(reader)
                    if (isCompanyAdminCode == null) {
                        throw Util.unexpectedNull("isCompanyAdminCode", "isCompanyAdminCode", reader)
                    }
                }
                6 -> {
                    // useUserId
                    useUserId = longAdapter.fromJson(reader)
                    if (useUserId == null) {
                        throw Util.unexpectedNull("useUserId", "useUserId", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throws fire in constructor argument order, so if codeStatus and id are both
        // absent, the error names codeStatus.
        return InviteCodeBean(
                belongCompanyId = belongCompanyId ?: throw Util.missingProperty("belongCompanyId", "belongCompanyId", reader),
                codeStatus = codeStatus ?: throw Util.missingProperty("codeStatus", "codeStatus", reader),
                createUserId = createUserId ?: throw Util.missingProperty("createUserId", "createUserId", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                inviteCode = inviteCode ?: throw Util.missingProperty("inviteCode", "inviteCode", reader),
                isCompanyAdminCode = isCompanyAdminCode ?: throw Util.missingProperty("isCompanyAdminCode", "isCompanyAdminCode", reader),
                useUserId = useUserId ?: throw Util.missingProperty("useUserId", "useUserId", reader)
        )
    }

    /**
     * The nullable parameter comes from the JsonAdapter signature, but null is rejected here.
     * Callers that must write null have to wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: InviteCodeBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, none skipped, in the same order as the names in options.
        writer.beginObject()
        writer.name("belongCompanyId")
        longAdapter.toJson(writer, value.belongCompanyId)
        writer.name("codeStatus")
        intAdapter.toJson(writer, value.codeStatus)
        writer.name("createUserId")
        longAdapter.toJson(writer, value.createUserId)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("inviteCode")
        stringAdapter.toJson(writer, value.inviteCode)
        writer.name("isCompanyAdminCode")
        longAdapter.toJson(writer, value.isCompanyAdminCode)
        writer.name("useUserId")
        longAdapter.toJson(writer, value.useUserId)
        writer.endObject()
    }
}
