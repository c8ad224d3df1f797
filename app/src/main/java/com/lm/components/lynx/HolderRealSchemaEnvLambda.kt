/*
 * Card-env transform used after a successful load: it returns a copy of the given LynxCardEnv
 * whose cardUri is the holder's realSchema, leaving every other field as it was.
 */
package com.lm.components.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.LynxCardEnv

class HolderRealSchemaEnvLambda internal constructor(private val holder: LynxViewRequest.LynxHolder) :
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
            PatchProxy.a(holder, this, patchRedirect, false, 138031)
        }
    }

    override fun invoke(env: LynxCardEnv): LynxCardEnv {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(env, this, patchRedirect, false, 138030)
            if (proxy.a) {
                return proxy.b as LynxCardEnv
            }
        }
        // realSchema is read when the transform runs, not when it is built. Unlike
        // HolderSchemaFallbackLambda, this overwrites any cardUri already present.
        return env.copy(
            cardUri = holder.realSchema
        )
    }
}
