/*
 * Forwards the finished outcome of an artists-effect download without involving any coroutine. A
 * downloaded path goes to the optional success callback and an error goes to the optional failure
 * callback. Each case is logged with the item and the request log id.
 */
package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog

class DownloadArtistsEffectCallback(
    private val onSuccess: ((String, RequestCommonRet) -> Unit)?,
    private val item: ArtistsEffectItem,
    private val onFailure: ((RequestError, RequestCommonRet) -> Unit)?
) : OutcomeCallback<String, RequestError, RequestCommonRet>() {

    companion object {
        /**
         * Logs first and then notifies, so the error entry is recorded even when the callback is
         * null.
         */
        private fun notifyFailure(
            item: ArtistsEffectItem,
            ret: RequestCommonRet,
            function: ((RequestError, RequestCommonRet) -> Unit)?,
            e: RequestError
        ) {
            BLog.error(
                "ResPoolRepository",
                "material load: downloadArtistsEffect1 failed[artistsEffectItem=$item]" +
                        "[errorMsg=${e.msg}][logID=${ret.logId}]"
            )
            function?.invoke(e, ret)
        }

        /**
         * Notifies before logging, the reverse of the failure order. The log line reads the effect
         * id, id and type from the item's common attributes.
         */
        private fun notifySuccess(
            function: ((String, RequestCommonRet) -> Unit)?,
            ret: RequestCommonRet,
            item: ArtistsEffectItem,
            s: String
        ) {
            function?.invoke(s, ret)
            BLog.info("ResPoolRepository",
                "material load downloadArtistsEffect1 success " +
                        "[eid=${item.commonAttr.effectId}][id=${item.commonAttr.id}]" +
                        "[type=${item.commonAttr.effectType}][logID=${ret.logId}]"
            )
        }
    }

    override fun callback(outcome: Outcome<String, RequestError>, ret: RequestCommonRet) {
        handleOutcome(outcome, ret)
    }

    private fun handleOutcome(outcome: Outcome<String, RequestError>, ret: RequestCommonRet) {
        // The first lambda receives the path on success, and the trailing lambda receives the
        // error.
        outcome.match({ s -> notifySuccess(onSuccess, ret, item, s) }) { e ->
            notifyFailure(
                item,
                ret,
                onFailure,
                e
            )
        }
    }

}
