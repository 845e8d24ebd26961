/*
 * Lets a JsonObject field tolerate other shapes: an object is returned as the same instance, and
 * anything else, such as [] or "", becomes a new empty JsonObject.
 */
package com.belnono.base.network.retrofit.transform;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** Reads anything that is not a JSON object (null, "", an array) as an empty object. */
public class JsonObjectDefaultAdapter implements JsonDeserializer<JsonObject> {

    @Override
    public JsonObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }
}
