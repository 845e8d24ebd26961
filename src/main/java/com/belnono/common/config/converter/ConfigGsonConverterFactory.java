/*
 * Plugs one Gson into Retrofit so that response bodies are decoded by ConfigGsonResponseConverter
 * and request bodies by GsonRequestBodyConverter. Both converters get an adapter that this Gson
 * looks up for the declared type.
 */
package com.belnono.common.config.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 配置接口的Gson转换工厂类
 *
 **/

public class ConfigGsonConverterFactory extends Converter.Factory {
    /**
     * This is shared by every converter the factory creates, so adapters registered on it decide
     * how each type is read and written.
     */
    private final Gson gson;

    public static ConfigGsonConverterFactory create() {
        return create(new Gson());
    }

    public static ConfigGsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new ConfigGsonConverterFactory(gson);
    }

    private ConfigGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved per method from its return type. For example, a method returning
        // Call<ResponseBean> gets the ResponseBean adapter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ConfigGsonResponseConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
