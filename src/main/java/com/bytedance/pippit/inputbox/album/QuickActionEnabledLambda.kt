/*
 * Zero-argument Boolean function that reports whether the config's quick action is enabled and
 * reads the value again on each call. Before it reads the config, invoke checks the shared static
 * redirect, and a supported dispatch returns the patched result cast to Boolean instead.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * It extends Lambda with arity 0 and also implements Function0, so it can be passed wherever a ()
 * -> Boolean is expected.
 */
class QuickActionEnabledLambda internal constructor(
    private val config: HalfAlbumConfig
) : Lambda<Boolean>(0), Function0<Boolean> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(config, this, patchRedirect, false, 73478)
        }
    }

    override fun invoke(): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // Hotfix hook: an installed patch may take over this method.
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(this, patchRedirect, false, 73479)
            if (patchProxyResultDispatch.isSupported) {
                return patchProxyResultDispatch.result as Boolean
            }
        }
        // The value is not cached, so a change in quickActionConfig shows up on the next call.
        return config.quickActionConfig.isEnabled()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
