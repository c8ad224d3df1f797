/*
 * Fetches search suggestions for artist search through three request paths: a template endpoint,
 * an effect endpoint and a call into ResPoolRepository. The template and effect paths bridge
 * RxJava calls into suspend functions, running them on the io scheduler and resuming on the main
 * thread. getSugWords sends InEditTemplate to the template path and all other types to the effect
 * path, turning template results into SugResponse with highlight positions. A blank query returns
 * null without a request and leaves logId as it was.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.ArtistsSearchSuggestWord
import com.mimenix.core.net.TypedJson
import com.mimenix.core.utils.RequestHelper
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.StringPosition
import com.mimenix.effectplatform.artist.api.SugApiService
import com.mimenix.effectplatform.artist.api.SugResponse
import com.mimenix.effectplatform.artist.api.SugServiceFactory
import com.mimenix.effectplatform.artist.api.SugWordsInfo
import com.mimenix.effectplatform.artist.api.TemplateSugResponse
import com.mimenix.libeffect.repository.ResPoolRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SugRepository {

    companion object {
        const val SUG_LIMIT = 8
    }

    private var sugService = SugServiceFactory.createSugApiService()
    /**
     * Created on first use; apiService always returns this instance, so template requests use it
     * and never sugService.
     */
    private val promptSugService: SugApiService by lazy {
        SugServiceFactory.createSugApiServiceFallback()
    }
    private val apiService get() = promptSugService
    /**
     * Log id of the latest completed request; the template and effect paths reset it to an empty
     * string on error or a non-success ret, and only this class can assign it.
     */
    var logId: String = ""
        private set

    /**
     * 寻找词组内字符在指定字符串中的下标
     */
    private fun findCharPositions(str: String, sub: String): List<StringPosition> {
        // Each hit is a one-character range (start equals end) indexing into sub, grouped by the
        // order of str's characters; e.g. str "ab" and sub "abca" give (0,0), (3,3), (1,1), and a
        // repeated character in str adds its positions again.
        val result = mutableListOf<StringPosition>()
        for (c in str) {
            var index = sub.indexOf(c)
            while (index >= 0) {
                result.add(StringPosition(index, index))
                index = sub.indexOf(c, index + 1)
            }
        }
        return result
    }

    suspend fun getTemplateSugWords(content: String) = suspendCoroutine<TemplateSugResponse?> {
        if (content.isBlank()) {
            it.resume(null)
            return@suspendCoroutine
        }
        // The continuation is resumed exactly once, either by the success callback or by the error
        // callback.
        apiService.getTemplateSugWords(
            TypedJson.fromMap(
                mapOf(
                    "app_id" to 1775,
                    "search_entrance" to "tool",
                    "need_local_hotspot" to true,
                    "keyword" to content,
                    "search_extra" to mapOf(
                        "need_local_hotspot" to true,
                        "enable_hot_card" to true
                    )
                )
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            if (response.ret != "0" && response.ret != "") {
                // Any ret other than "0" or empty is a failure, so the data is dropped and the
                // caller gets null.
                logId = ""
                it.resume(null)
            } else {
                logId = response.logId
                it.resume(response.data)
            }
        }, { t ->
            logId = ""
            it.resume(null)
        })
    }

    suspend fun getRPSugWords(type: Constants.EffectType, content: String): List<ArtistsSearchSuggestWord>? {
        if (content.isBlank()) {
            return null
        }

        // searchKeyType is fixed to 0, and logId is taken from both the success and error
        // callbacks, falling back to an empty string.
        val sugWordsResponse = ResPoolRepository.getArtistsSearchSuggest(
            type.id, content,
            searchKeyType = 0,
            onSuccess = { _, ret ->
                logId = ret.logId ?: ""
            }, onError = { _, ret ->
                logId = ret.logId ?: ""
            }
        )
        return sugWordsResponse?.sugWords
    }

    suspend fun getSugWords(
        type: Constants.EffectType,
        query: String,
        count: Int = 10
    ): SugResponse? {
        if (type == Constants.EffectType.InEditTemplate) {
            // 模板sug走模板联想词接口
            val response = getTemplateSugWords(query) ?: return null
            val suggestions = response.suggestions ?: return null
            return SugResponse(
                suggestions.map {
                    // Highlight positions index into the suggested word, marking characters that
                    // also occur in the query.
                    SugWordsInfo(
                        it.word, findCharPositions(query, it.word), it.groupId
                    )
                }
            )
        } else {
            // Every other type uses the effect endpoint with the caller's count, which defaults to
            // 10.
            return getEffectSugWords(type, query, count)
        }
    }

    suspend fun getEffectSugWords(
        type: Constants.EffectType, query: String, count: Int
    ): SugResponse? = suspendCoroutine<SugResponse?> {
        if (query.isBlank()) {
            it.resume(null)
            return@suspendCoroutine
        }
        // Common request params are sent alongside the JSON body, which the template request does
        // not do.
        val commonParams = RequestHelper.getCommonParams()
        sugService.getSugWords(
            TypedJson.fromMap(
                mapOf(
                    "app_id" to 1775,
                    "effect_type" to type.id,
                    "query" to query,
                    "count" to count
                )
            ),
            commonParams
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            if (response.ret != "0" && response.ret != "") {
                // Same success rule as the template request: a ret other than "0" or empty resumes
                // with null.
                logId = ""
                it.resume(null)
            } else {
                logId = response.logId
                it.resume(response.data)
            }
        }, { t ->
            logId = ""
            it.resume(null)
        })
    }
}
