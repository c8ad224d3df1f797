/*
 * Reports any request failure to the listener as onFail with error code -1. Unlike
 * ArtistsEffectFailCallback, it drops the RequestError's code and message, and no callback
 * follows.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import kotlin.jvm.functions.Function2

class EffectItemFailCallback(private val listener: IFetchEffectListener) : Function2<RequestError, RequestCommonRet, Unit> {

    override fun invoke(e: RequestError, ret: RequestCommonRet) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(e, ret), this, changeQuickRedirect, false, 172155).isSupported) return
        // Both arguments are ignored here, so every failure looks the same to the listener.
        listener.onFail(null, ExceptionResult(-1, Exception()))
    }
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
