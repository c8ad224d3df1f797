/*
 * Card-env transform that replaces the env's extraData with the map captured at construction,
 * leaving every other field untouched.
 */
package com.lm.components.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.LynxCardEnv

class HolderUpdateDataLambda internal constructor(private val data: Map<String, Any>) :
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
            PatchProxy.a(data, this, patchRedirect, false, 138046)
        }
    }

    override fun invoke(env: LynxCardEnv): LynxCardEnv {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(env, this, patchRedirect, false, 138047)
            if (proxy.a) {
                return proxy.b as LynxCardEnv
            }
        }
        // The whole map is substituted, not merged: keys present only in the old extraData are
        // lost. For example, old keys {a, b} with data {b} give {b}.
        return env.copy(extraData = data)
    }
}
