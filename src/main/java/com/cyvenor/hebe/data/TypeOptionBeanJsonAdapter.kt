/*
 * Reads a JSON object into a TypeOptionBean and writes one back with all three keys. optionText
 * and optionVal are required, and an explicit null for any key throws. selected may be absent.
 * Unknown keys are skipped together with their values.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypeOptionBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypeOptionBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optionText", "optionVal",
      "selected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionText")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "optionVal")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "selected")

  override fun toString(): String = "GeneratedJsonAdapter(TypeOptionBean)"

  override fun fromJson(reader: JsonReader): TypeOptionBean {
    var optionText: String? = null
    // optionVal is a nullable local, so an absent key can be told apart from a real value of 0.
    var optionVal: Int? = null
    // Unlike the other two properties, an absent selected key is not an error and stays false.
    var selected = false
    reader.beginObject()
    while (reader.hasNext()) {
      // The branches match the positions of the names in options. Any index outside them is -1, an
      // unknown key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> optionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "optionText", "optionText", reader)
        1 -> optionVal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionVal",
            "optionVal", reader)
        2 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
            "selected", reader)
      }
    }
    reader.endObject()
    // The bean is built only after the whole object has been read, so a missing property is
    // reported at the end of the object.
    return TypeOptionBean(
        optionText = optionText ?: throw Util.missingProperty("optionText", "optionText", reader),
        optionVal = optionVal ?: throw Util.missingProperty("optionVal", "optionVal", reader),
        selected = selected
    )
  }

  override fun toJson(writer: JsonWriter, value_: TypeOptionBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the same order as the options table.
    writer.beginObject()
    writer.name("optionText")
    stringAdapter.toJson(writer, value_.optionText)
    writer.name("optionVal")
    intAdapter.toJson(writer, value_.optionVal)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
