/*
 * Callback for a fetch of effect items by id: on success it records the fetch cost, then resolves
 * the listed items into TemplateEffects on a Default-dispatcher coroutine and resumes the caller
 * with them. A failed response or a missing list resumes the caller with an empty list rather than
 * null. Resolution goes through ArtisPlatformEffectManager.realFetchEffect, which receives the
 * requested effectIds and the same report param.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.core.net.Response
import com.mimenix.effectplatform.TemplateEffect
import com.mimenix.effectplatform.artist.api.EffectItemListResponseData
import com.mimenix.libeffectapi.util.MaterialDownloadReportParam
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

internal class ArtisPlatformEffectManagerFetchEffectCallback(
    private val continuation: CancellableContinuation<List<TemplateEffect>>,
    private val startTime: Long,
    private val param: MaterialDownloadReportParam?,
    private val effectIds: List<String>) : Function1<Response<EffectItemListResponseData>, Unit> {

    override fun invoke(response: Response<EffectItemListResponseData>) {
        BLog.debug("ArtisPlatformEffectManager", "fes$continuation")
        // Cost is the time from startTime to this response, recorded against the ids in the
        // response list; nothing is recorded on failure.
        if (response.success()) {
            val endTime = System.currentTimeMillis()
            param?.setFetchCost(response.data?.list?.map { it.commonAttr.id }, endTime - startTime)
        }
        // Resolve the fetched items into effects off the calling thread, then resume the caller
        GlobalScope.launch(Dispatchers.Default) {
            val result: MutableList<TemplateEffect> = mutableListOf()
            if (response.success()) {
                response.data?.list?.let {
                    result.addAll(ArtisPlatformEffectManager.realFetchEffect(it, effectIds, param))
                }
            }
            continuation.resume(result)
        }
    }

}
