package com.mimenix.effectplatform.repository

import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson
import com.mimenix.core.utils.RequestHelper
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.SearchMaterialApiService
import com.mimenix.effectplatform.artist.api.SearchMaterialApiServiceFactory
import com.mimenix.effectplatform.artist.api.SearchResponse
import com.mimenix.effectplatform.artist.api.SearchWordResponse
import com.mimenix.effectplatform.artist.api.StatisticsOptional
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Searches the effect platform's materials: the search words of a type, the keyword search and the
 * warm (library) search. A request that fails, or answers a ret other than "0" or "", gives null.
 */
class SearchMaterialRepository {

    private val service: SearchMaterialApiService by lazy { SearchMaterialApiServiceFactory.createService6() }

    suspend fun getSearchWord(effectType: Constants.EffectType): Response<SearchWordResponse>? =
        request(service.getSearchWords(TypedJson.fromMap(mapOf("effect_type" to effectType.id)), RequestHelper.getCommonParams()))

    suspend fun getSearchList(
        effectType: Constants.EffectType,
        searchId: String,
        query: String,
        offset: Int,
        count: Int,
        ratio: String,
        isGetGif: Boolean = false,
        enterFrom: String = "",
        statisticsOptional: StatisticsOptional = StatisticsOptional()
    ): SearchResponse? = request(
        service.search(
            TypedJson.fromMap(
                mapOf(
                    "effect_type" to effectType.id,
                    "search_id" to searchId,
                    "query" to query,
                    "offset" to offset,
                    "count" to count,
                    "ratio" to ratio,
                    "is_get_gif" to isGetGif,
                    "enter_from" to enterFrom,
                    "statistics_optional" to statisticsOptional
                )
            ),
            RequestHelper.getCommonParams()
        )
    )?.data

    suspend fun getWarmSearchList(
        effectType: Constants.EffectType,
        searchId: String,
        query: String,
        offset: Int,
        count: Int,
        ratio: String
    ): SearchResponse? = request(
        service.wormSearch(
            TypedJson.fromMap(
                mapOf(
                    "effect_type" to effectType.id,
                    "search_id" to searchId,
                    "query" to query,
                    "offset" to offset,
                    "count" to count,
                    "ratio" to ratio
                )
            ),
            RequestHelper.getCommonParams()
        )
    )?.data

    private suspend fun <T> request(call: Observable<Response<T>>): Response<T>? = suspendCoroutine { continuation ->
        call.subscribeOn(Schedulers.io()).subscribe({ response ->
            continuation.resume(if (response.ret == "0" || response.ret == "") response else null)
        }, {
            continuation.resume(null)
        })
    }
}
