/*
 * Card-env transform that stores the ResourceInfo captured at construction into the env's
 * resourceInfo and returns a copy with all other fields kept.
 */
package com.lm.components.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.lm.components.lynx.debug.LynxCardEnv

class LoadTemplateReadyEnvLambda internal constructor(private val info: ResourceInfo) :
    (LynxCardEnv) -> LynxCardEnv {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(info, this, patchRedirect, false, 138040)
        }
    }

    override fun invoke(env: LynxCardEnv): LynxCardEnv {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(env, this, patchRedirect, false, 138039)
            if (proxy.a) {
                return proxy.b as LynxCardEnv
            }
        }
        // Applying this twice keeps only the later info, because copy overwrites resourceInfo
        // rather than combining values. cardUri and the request fields set by the other transforms
        // pass through.
        return env.copy(resourceInfo = info)
    }
}
