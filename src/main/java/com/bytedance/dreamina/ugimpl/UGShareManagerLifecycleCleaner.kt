/*
 * Observes the activity's lifecycle and, when e is called, drops from UGShareManager's map the
 * ShareManager stored for that activity, keyed by its toString().
 */
package com.bytedance.dreamina.ugimpl

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class UGShareManagerLifecycleCleaner(
    private val ugShareManager: UGShareManager,
    private val activity: ComponentActivity
) : DefaultLifecycleObserver {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun e(owner: LifecycleOwner) {
        PatchProxy.proxy(arrayOf(owner), this, changeQuickRedirect, false, 12611).run {
            if (isSupported) return
        }
        super.e(owner)
        // Uses the same key as the share flow, so a different activity's entry is left untouched.
        ugShareManager.getShareManagerMap().remove(activity.toString())
    }
}
