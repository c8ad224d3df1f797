/*
 * Builds SongApiService instances against a fixed base URL, using a Gson converter that registers
 * the MaterialSResponse deserializer. The Gson instance is lazy and held by this object, so it is
 * created once and shared by every service built here. Each call to createSongApiService goes
 * through RetrofitUtils again.
 */
package com.mimenix.effectplatform.song

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory
import com.bytedance.ttnet.utils.RetrofitUtils
import com.google.gson.GsonBuilder
import com.mimenix.effectplatform.artist.api.MaterialSResponse

object SongApiServiceFactory {
    private const val baseUrl = "https://music-service.example"

    private val gsonLazy = lazy {
        GsonBuilder()
            .registerTypeAdapter(
                MaterialSResponse::class.java,
                MaterialSResponse.MaterialSResponseDeserializer()
            ).create()
    }

    /**
     * RemoteSongsRepo reaches this once per repo instance through its lazy songApiService
     * property.
     */
    fun createSongApiService(): SongApiService {
        return RetrofitUtils.a(
            baseUrl,
            null,
            GsonConverterFactory.create(gsonLazy.value),
            RxJava2CallAdapterFactory.a(),
            null
        ).let {
            RetrofitUtils.createService(it, SongApiService::class.java)
        }
    }
}
