/*
 * Deserializes Double fields leniently and serializes them as JSON numbers.
 */
package com.belnono.base.network.retrofit.transform;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/** Reads null, "" or text that is not a number as 0D. */
public class DoubleDefault0Adapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // getAsString throws for objects and arrays, and getAsDouble throws for text such as
            // "abc"; both land in the catch and give 0. A value of "12.5" reads as 12.5, and the
            // string "null" also gives 0.
            if (json == null || json.isJsonNull() || "".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                return 0D;
            }
            return json.getAsDouble();
        } catch (Exception e) {
            return 0D;
        }
    }

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
