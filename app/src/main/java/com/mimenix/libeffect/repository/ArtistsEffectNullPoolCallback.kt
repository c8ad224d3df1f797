/*
 * Reports a missing pool to the listener as a failure with error code -1 and a fixed message,
 * passing no effect.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import kotlin.jvm.functions.Function0

class ArtistsEffectNullPoolCallback(private val listener: IFetchEffectListener) : Function0<Unit> {

    override fun invoke() {
        // A supported patch redirect returns early, and the listener then gets no call at all.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 172150).isSupported) return
        listener.onFail(null, ExceptionResult(-1, Exception()).also { it.msg = "ArtistsPool is null" })
    }
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
