/*
 * A Gson factory that supplies a String adapter mapping null to "" in both directions. For every
 * other type it returns null, which tells Gson to use its next factory.
 */
package com.belnono.base.network.retrofit.transform;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Reads a JSON null String as "" (other types are left to Gson). */
public class NullTypeAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        if (type.getRawType() != String.class) return null;
        return (TypeAdapter<R>) new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                // Writes "" instead of a JSON null.
                out.value(value == null ? "" : value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    // The null token must be consumed to advance the reader before returning.
                    in.nextNull();
                    return "";
                }
                return in.nextString();
            }
        };
    }
}
