package com.lm.components.core.push

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.push.depend.IPushMonitor

/**
 * Overrides nothing, so every IPushMonitor call gets whatever the interface itself provides. The
 * init block only offers a patch hook.
 */
class PushMonitor : IPushMonitor{
    init {
        val redirect = changeQuickRedirect
        if(redirect != null && PatchProxy.a(this, redirect, false, 137644).a){

        }
    }

    companion object {
        /**
         * Hotfix hook: when a patch is loaded, it may take over the constructor
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
