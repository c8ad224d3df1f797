/*
 * Builds an UploadDataApiService whose Gson converter changes how floating-point values are
 * handled. Boxed and primitive Float and Double are bound to custom adapters, so JSON nulls read
 * as null, and null, NaN or infinite values are written as zero. The service's base URL is HTTPS
 * on the host from the environment's hostConfig, and it uses an RxJava2 call adapter. The gson
 * property is read during service creation, so each service gets its own freshly built Gson.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.CallAdapter
import com.bytedance.retrofit2.Converter
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory
import com.bytedance.ttnet.utils.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.DoubleSerializer
import com.mimenix.core.ext.FloatSerializer
import java.io.IOException

class UploadDataApiFactory {
    fun createUploadDataApiService(): UploadDataApiService {
        val retrofit = RetrofitUtils.createService(
            RetrofitUtils.a(
                "https://${getHostEnv().hostConfig().domainConfig().host()}",
                null,
                GsonConverterFactory.create(gson) as Converter.Factory,
                RxJava2CallAdapterFactory.a() as CallAdapter.Factory,
                null
            ), UploadDataApiService::class.java
        )
        return retrofit
    }

    /**
     * Primitive float and double are registered twice. Gson gives the later FloatSerializer and
     * DoubleSerializer entries priority over FLOAT and DOUBLE for those types, while the boxed
     * types use only FLOAT and DOUBLE.
     */
    companion object {
        // Built anew on every access.
        val gson: Gson
            get() = GsonBuilder().registerTypeAdapter(Double::class.javaObjectType, DOUBLE)
                .registerTypeAdapter(Double::class.java, DOUBLE)
                .registerTypeAdapter(Float::class.javaObjectType, FLOAT)
                .registerTypeAdapter(Float::class.java, FLOAT).registerTypeAdapter(Float::class.java, FloatSerializer())
                .registerTypeAdapter(Double::class.java, DoubleSerializer()).create()
    }

    private object DOUBLE : TypeAdapter<Double>() {
        @Throws(IOException::class)
        override fun read(reader: JsonReader?): Double? {
            if (reader != null && reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return reader?.nextDouble()
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter?, value: Double?) {
            var value = value
            // JsonWriter rejects NaN and infinities when not lenient, so these, like null, become
            // 0.0; for example, Double.POSITIVE_INFINITY is written as 0.0.
            if (value == null || value.isInfinite() || value.isNaN()) {
                value = 0.0
            }
            writer?.value(value)
        }
    }


    private object FLOAT : TypeAdapter<Float>() {

        @Throws(IOException::class)
        override fun read(reader: JsonReader?): Float? {
            if (reader != null && reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // The value is read as a double and then narrowed, so a number beyond Float range,
            // such as 1e40, becomes Float.POSITIVE_INFINITY.
            return reader?.nextDouble()?.toFloat()
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter?, value: Float?) {
            var value = value
            if (value == null || value.isInfinite() || value.isNaN()) {
                value = 0.0f
            }
            writer?.value(value as Number)
        }
    }
}
