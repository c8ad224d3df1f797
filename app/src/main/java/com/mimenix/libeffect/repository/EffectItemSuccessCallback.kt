/*
 * Stores the unzip directory on the effect and hands that effect to the listener's onSuccess. The
 * RequestCommonRet argument is not used, and nothing else is called.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.RequestCommonRet
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import kotlin.jvm.functions.Function2

class EffectItemSuccessCallback(private val effect: Effect, private val listener: IFetchEffectListener) : Function2<String, RequestCommonRet, Unit> {

    override fun invoke(path: String, ret: RequestCommonRet) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(path, ret), this, changeQuickRedirect, false, 172153).isSupported) return
        // Assigned first so onSuccess receives an effect whose unzipPath is already set.
        effect.unzipPath = path
        listener.onSuccess(effect)
    }
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
