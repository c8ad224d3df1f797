/*
 * Bridges fetch-listener callbacks into a suspended coroutine. Whichever of onSuccess or onFail
 * fires writes a status, the elapsed time and, on failure, the error into the params map, sends
 * the map as a report event, and resumes the continuation with an EffectFetchResult. The map is
 * changed in place, so the caller's map keeps these keys afterwards.
 */
package com.mimenix.libeffect.repository

import android.os.SystemClock
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.report.ReportManagerWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EffectItemFetchListener(
    private val params: MutableMap<String, String>,
    private val statusKey: String,
    private val startTime: Long,
    private val eventName: String,
    private val continuation: Continuation<EffectFetchResult>
) : IFetchEffectListener {

    /**
     * Nothing is reported at start, so params and the continuation stay untouched.
     */
    override fun onStart(effect: Effect?) {}

    override fun onSuccess(effect: Effect?) {
        handleSuccess(effect)
    }

    fun handleSuccess(effect: Effect?) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(effect), this, changeQuickRedirect, false, 172158).isSupported) return
        params[statusKey] = "success"
        // startTime must come from SystemClock.uptimeMillis for this difference to hold. For
        // example, a start of 1000 and a current value of 1350 give a cost_time of "350".
        params["cost_time"] = (SystemClock.uptimeMillis() - startTime).toString()
        ReportManagerWrapper.onEvent(eventName, params)
        // Only one of handleSuccess or onFail may reach a resume per instance, since a
        // continuation can be resumed only once.
        continuation.resume(
            value = EffectFetchResult(
                effect = effect,
                exceptionResult = null
            )
        )
    }

    override fun onFail(effect: Effect?, exceptionResult: ExceptionResult) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(effect, exceptionResult), this, changeQuickRedirect, false, 172160).isSupported) return
        params[statusKey] = "fail"
        params["error_code"] = exceptionResult.errorCode.toString()
        params["error_msg"] = exceptionResult.msg
        params["cost_time"] = (SystemClock.uptimeMillis() - startTime).toString()
        ReportManagerWrapper.onEvent(eventName, params)
        continuation.resume(
            value = EffectFetchResult(
                effect = effect,
                exceptionResult = exceptionResult
            )
        )
    }
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
