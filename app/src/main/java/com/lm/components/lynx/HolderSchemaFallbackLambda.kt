/*
 * Card-env transform used after a repeated load failure. It shows a toast when the holder's
 * realSchema has schema type SURL. It then records realSchema as cardUri only if the env has none,
 * and otherwise returns the env unchanged.
 */
package com.lm.components.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.LynxCardEnv

class HolderSchemaFallbackLambda internal constructor(private val holder: LynxViewRequest.LynxHolder) :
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
            PatchProxy.a(holder, this, patchRedirect, false, 138033)
        }
    }

    override fun invoke(env: LynxCardEnv): LynxCardEnv {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(env, this, patchRedirect, false, 138032)
            if (proxy.a) {
                return proxy.b as LynxCardEnv
            }
        }
        // The toast is a side effect of computing the env. It fires on each invocation of this
        // transform, whichever cardUri branch follows.
        if (holder.realSchema.schemaType == SchemaType.SURL) {
            YxLynxModule.ctx.commonBridgeProcessor.showToast("本地加载失败")
        }
        // Only fill in the schema when the env has none yet
        if (env.cardUri == null) {
            return env.copy(
                cardUri = holder.realSchema
            )
        }
        return env
    }
}
