/*
 * Card-env transform that copies a LynxViewRequest's settings into a LynxCardEnv: container id,
 * async layout and render flags, code cache, render kit flag, custom info, global props and extra
 * data. Fields not named keep their incoming values, so the cardUri and resourceInfo set by the
 * other transforms pass through.
 */
package com.lm.components.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.LynxCardEnv

class HolderRequestEnvLambda internal constructor(private val request: LynxViewRequest) :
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
            PatchProxy.a(request, this, patchRedirect, false, 138024)
        }
    }

    /**
     * Every request field is read on invocation, so the env reflects the request as it is at that
     * moment, not as it was when this object was created.
     */
    override fun invoke(env: LynxCardEnv): LynxCardEnv {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(env, this, patchRedirect, false, 138025)
            if (proxy.a) {
                return proxy.b as LynxCardEnv
            }
        }
        // getGlobalProps is called on every invocation, not once at construction.
        return env.copy(
            containerID = request.containerId,
            useAsyncLayout = request.asyncLayout,
            useAsyncRender = request.asyncRender,
            useCodeCache = request.codeCache,
            useRenderkit = request.enableRenderKit,
            customInfo = request.info,
            globalProps = request.getGlobalProps(),
            extraData = request.extraData
        )
    }
}
