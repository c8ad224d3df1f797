package com.lm.components.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.LynxCardEnv

/**
 * Copies the request's container, async, code-cache, render-kit, info and data settings into the
 * env. Every other field of the env, such as cardUri, keeps its value.
 */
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

    override fun invoke(env: LynxCardEnv): LynxCardEnv {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(env, this, patchRedirect, false, 138025)
            if (proxy.a) {
                // When a patch redirect handles the call, its result replaces the copy below and
                // must be a LynxCardEnv.
                return proxy.b as LynxCardEnv
            }
        }
        // buildGlobalProps is called on every invocation, not once at construction.
        return env.copy(
            containerId = request.containerID,
            asyncUI = request.asyncLayout,
            asyncRender = request.asyncRender,
            codeCache = request.codeCache,
            renderKit = request.enableRenderKit,
            info = request.info,
            globalProps = request.buildGlobalProps(),
            initData = request.extraData
        )
    }
}
