/*
 * On a successful fetch, records the unzip directory on the effect, notifies the listener with
 * that effect, then passes the path and result on to the optional callback.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.RequestCommonRet
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import kotlin.jvm.functions.Function2

class ArtistsEffectSuccessCallback(private val effect: Effect, private val listener: IFetchEffectListener, private val callback: ((unzipDir: String, requestCommonRet: RequestCommonRet) -> Unit)?) : Function2<String, RequestCommonRet, Unit> {

    override fun invoke(path: String, ret: RequestCommonRet) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(path, ret), this, changeQuickRedirect, false, 172147).isSupported) return
        // Set before onSuccess so the listener already sees the unzipped path on the effect it
        // receives.
        effect.unzipPath = path
        listener.onSuccess(effect)

        callback?.invoke(path, ret)
    }
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
