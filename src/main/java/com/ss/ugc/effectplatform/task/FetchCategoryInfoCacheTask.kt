/*
 * Answers a category-info request from the local cache alone, with no network call. loadFromCache
 * looks up the entry under the key built from the channel, panel and category ids, reads it as
 * text, and converts the JSON to a CategoryInfoResponse. It then hands the result to the listener
 * registered under taskFlag. Every outcome goes through postCallback, which fetches that listener,
 * calls it once and then removes it.
 */
package com.ss.ugc.effectplatform.task

import belvanex.foundation.concurrent.getValue
import belvanex.foundation.io.file.FileManager
import belvanex.foundation.logger.Logger
import com.ss.ugc.effectplatform.EffectConfig
import com.ss.ugc.effectplatform.model.EffectCategoryModelList
import com.ss.ugc.effectplatform.model.ExceptionResult
import com.ss.ugc.effectplatform.model.net.CategoryInfoResponse
import com.ss.ugc.effectplatform.util.EffectCacheKeyGenerator

class FetchCategoryInfoCacheTask(
    val effectConfig: EffectConfig,
    private val panel: String,
    val taskFlag: String,
    private val categoryIds: List<Int>
) : BaseTask(taskFlag) {

    /**
     * Cancelling only unregisters the listener, so any callback posted later finds no listener and
     * does nothing.
     */
    override fun onCancel() {
        postCallback {
            effectConfig.callbackManager.removeListener(taskFlag)
        }
    }

    override fun loadFromCache() {
        val cache = effectConfig.cache.getValue()
        val inputStream =
            cache?.queryToStream(EffectCacheKeyGenerator.generateCategoryInfoKey(effectConfig.channel, panel, categoryIds))
        // A missing entry, or a cache that is not set up, reports error 10004 at once, before any
        // parsing.
        if (inputStream == null) {
            notifyFailure(ExceptionResult(10004))
            return
        }
        var categoryInfoResponse: CategoryInfoResponse? = null
        // Parse errors are only logged, which leaves categoryInfoResponse null so the check below
        // reports failure.
        try {
            val categoryResponse = FileManager.readText(inputStream)
            categoryInfoResponse = effectConfig.jsonConverter?.androidJsonConverter?.convertJsonToObj(
                categoryResponse,
                CategoryInfoResponse::class.java
            )
        } catch (e: Exception) {
            Logger.error(TAG, "Json Parse Exception: $e")
        } finally {
            // The stream is closed in finally, so it is released whether parsing succeeds or
            // throws.
            FileManager.close(inputStream)
        }

        // A response counts only if it is non-null and passes checkValue; an unreadable or invalid
        // entry gives the same 10004 as a missing one.
        if (categoryInfoResponse != null && categoryInfoResponse.checkValue()) {
            categoryInfoResponse.data?.let {
                notifySuccess(it)
            }
        } else {
            notifyFailure(ExceptionResult(10004))
        }
    }

    private fun notifySuccess(categoryList: EffectCategoryModelList) {
        // The listener is removed right after onSuccess, so a second notification for the same
        // taskFlag reaches nobody.
        postCallback {
            effectConfig.callbackManager.getListener(taskFlag)
                ?.onSuccess(categoryList)
            effectConfig.callbackManager.removeListener(taskFlag)
        }
    }

    private fun notifyFailure(exceptionResult: ExceptionResult) {
        Logger.error(TAG, "Failed: $exceptionResult")
        postCallback {
            effectConfig.callbackManager.getListener(taskFlag)
                ?.onFail(null, exceptionResult)
            effectConfig.callbackManager.removeListener(taskFlag)
        }
    }

    companion object {
        private const val TAG = "FetchCategoryInfoCacheTask"
    }
}
