/*
 * Replies to a JS callback with a success result whose map holds one boolean, enable. The value is
 * taken from the host environment's developSetting.isEnabled at the moment invoke runs.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import com.mimenix.core.context.getHostEnv

class CommonMethodsInvoke5(private val callback: Callback) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(callback, this, changeQuickRedirect, false, 109797)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null) {
            val interceptResult = PatchProxy.a(this, changeQuickRedirect, false, 109798)
            if (interceptResult.a) {
                return
            }
        }

        // A fresh JavaOnlyMap is filled in the also block on every invoke. For example, the
        // callback gets {enable: false} while the setting is off. Nothing is sent if the
        // PatchProxy check above returned early.
        BaseMethod.finishWithSuccess(callback, JavaOnlyMap().also {
            it.putBoolean("enable", getHostEnv().developSetting.isEnabled)
        })
    }
}
