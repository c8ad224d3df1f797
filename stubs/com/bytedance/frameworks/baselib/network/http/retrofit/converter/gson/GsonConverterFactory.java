// Stand-in for the network SDK's Gson converter (com.bytedance.frameworks.baselib.network.http.
// retrofit.converter.gson), which no registry serves: JSON bodies to and from values with Gson.
package com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson;

import com.bytedance.retrofit2.Converter;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson == null ? new Gson() : gson);
    }

    @Override
    public Converter<TypedInput, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try (Reader reader = new InputStreamReader(body.in(), StandardCharsets.UTF_8)) {
                return gson.getAdapter(TypeToken.get(type)).fromJson(reader);
            }
        };
    }

    @Override
    public Converter<?, TypedOutput> requestBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<Object, TypedOutput>) value -> new TypedByteArray("application/json; charset=UTF-8",
                gson.toJson(value, type).getBytes(StandardCharsets.UTF_8));
    }
}
