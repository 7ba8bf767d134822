/*
 * Reads a response body into T through the TypeAdapter, decoding via charStream with the body's
 * declared charset, or UTF-8 when none is given.
 */
package com.jh.support.dependencies.http.gson.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * @description
 * ResponseBody Gson 解析
 */

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            return result;
        } finally {
            // The body is closed even when parsing throws, so its connection is released.
            value.close();
        }
    }
}
