/*
 * Ties a dialog's lifecycle owner to the activity that hosts it. On each activity destruction the
 * callback checks whether the destroyed activity is the host. If it is, the owner's registry moves
 * to ON_DESTROY and the callback unregisters itself from AppActivityRecorder.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.utils.AppActivityRecorder

class UpgradeDialogActivityCallback(private val hostActivity: Activity, private val owner: AccountFacade.SimpleLifecycleOwner) : ActivityLifecycleCallback() {
    override fun onActivityDestroyed(activity: Activity) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(activity, this, redirect, false, 18994)
            if (result.a) {
                return
            }
        }
        // The base handler runs for every destroyed activity, before the host check.
        super.onActivityDestroyed(activity)
        // Destroy the dialog's lifecycle together with its host activity and stop listening
        if (activity == hostActivity) {
            owner.getRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            AppActivityRecorder.removeLifecycleCallback(this)
        }
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(hostActivity, owner, this, redirect, false, 18995)
        }
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
