/*
 * Reports a missing pool to the listener as onFail with error code -1, with no effect and no
 * message.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import kotlin.jvm.functions.Function0

class EffectItemNullPoolCallback(private val listener: IFetchEffectListener) : Function0<Unit> {

    override fun invoke() {
        // A supported patch redirect skips the onFail call and leaves the listener uncalled.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 172156).isSupported) return
        listener.onFail(null, ExceptionResult(-1, Exception()))
    }
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
