/*
 * Turns a request failure into an onFail call on the listener, carrying the error's code and msg,
 * then passes the same arguments on to the optional callback.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import kotlin.jvm.functions.Function2

class ArtistsEffectFailCallback(private val listener: IFetchEffectListener, private val callback: ((RequestError, RequestCommonRet) -> Unit)?) : Function2<RequestError, RequestCommonRet, Unit> {

    override fun invoke(e: RequestError, ret: RequestCommonRet) {
        // A supported patch redirect skips the whole body, so neither the listener nor the
        // callback runs.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(e, ret), this, changeQuickRedirect, false, 172148).isSupported) return
        listener.onFail(null, ExceptionResult(e.code, Exception()).also { it.msg = e.msg })

        // Runs only after onFail, and is skipped when null.
        callback?.invoke(e, ret)
    }
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
