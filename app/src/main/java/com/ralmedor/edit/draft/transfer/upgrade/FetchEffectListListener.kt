/*
 * Turns a callback-style effect list fetch into a result for a suspended coroutine by resuming the
 * held continuation from the listener callbacks. A failure and a null success result are both
 * logged and resumed with null. A non-null result is mapped field by field into TemplateEffect
 * values. The ids list is used only in the success log message.
 */
package com.ralmedor.edit.draft.transfer.upgrade

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.TemplateEffect
import com.mimenix.effectplatform.loki.categoryIdEx
import com.mimenix.effectplatform.loki.categoryNameEx
import com.mimenix.effectplatform.loki.order
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FetchEffectListListener(
    private val continuation: CancellableContinuation<List<TemplateEffect>?>,
    private val ids: List<String>
) : IFetchEffectListListener {

    override fun onFail(e: ExceptionResult?) {
        BLog.logThrowableWithMessage(
            "DraftUpgradeHelper",
            "fetchEffectList error",
            e?.exception ?: Exception()
        )
        // Resumes with null instead of an exception, so the awaiting caller must treat null as
        // failure.
        continuation.resume(null)
    }

    override fun onSuccess(result: List<Effect>?) {
        handleEffectList(result)
    }

    fun handleEffectList(effects: List<Effect>?) {
        if (effects == null) {
            BLog.error("DraftUpgradeHelper", "fetchEffectList done , but effect result is null")
            continuation.resume(null)
            return
        }
        // Maps each Effect in list order, so an empty input resumes with an empty list rather than
        // null.
        val rst = effects.map {
            TemplateEffect(
                it.effectId,
                it.resourceId,
                it.unzipPath,
                it.devicePlatform,
                it.name,
                it.categoryIdEx,
                it.categoryNameEx,
                it.order
            )
        }
        continuation.resume(rst)

        // This log line runs after the continuation has resumed, and only when splashOptEnabled is
        // true.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "DraftUpgradeHelper",
                "fetchEffectList success, ids = ${ids.toString()}, rst = $rst"
            )
        }
    }
}
