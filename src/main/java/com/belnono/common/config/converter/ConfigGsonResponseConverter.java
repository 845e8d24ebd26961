/*
 * Reads a response body into a string once and first parses it with the Gson adapter for the
 * target type. If that throws, it parses the same text with fastjson as a ResponseBean. The caller
 * gets whichever result succeeded, or null when both fail, and the body is closed in every case.
 */
package com.belnono.common.config.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.belnono.money.config.api.bean.ResponseBean;
import retrofit2.Converter;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

/**
 * 配置接口的Gson response转换器
 *
 **/

public class ConfigGsonResponseConverter<D> implements Converter<ResponseBody, D> {
    private final Gson gson;
    private final TypeAdapter<D> adapter;

    ConfigGsonResponseConverter(Gson gson, TypeAdapter<D> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public D convert(ResponseBody value) throws IOException {
        // Buffers the whole body so that the fallback can parse the text a second time, because a
        // ResponseBody stream can be consumed only once.
        String jsonStr = value.string();
        D mData = null;
        StringReader jsonReader = new StringReader(jsonStr);
        try {
            JsonReader jsonReader1 = gson.newJsonReader(jsonReader);
            mData = adapter.nullSafe().read(jsonReader1);
        } catch (Exception e) {
            e.printStackTrace();
            // 解析失败时按通用ResponseBean解析
            try {
                ResponseBean responseBean = JSON.parseObject(jsonStr, new TypeReference<ResponseBean>() {
                });
                mData = (D) responseBean;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } finally {
            value.close();
            jsonReader.close();
        }
        return mData;
    }
}
