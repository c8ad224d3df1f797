/*
 * Gives a base for Application.ActivityLifecycleCallbacks in which all seven lifecycle callbacks
 * do nothing, so a subclass overrides only the events it needs. Each callback first checks the
 * shared changeQuickRedirect. When it is set, the call and its arguments go to PatchProxy.a, and a
 * true a flag on the result ends the method early. With no redirect installed, every callback
 * returns without doing anything.
 */
package com.mimenix.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

open class ActivityLifecycleCallback : Application.ActivityLifecycleCallbacks  {

    init {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 147269).a) {
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (changeQuickRedirect != null && PatchProxy.a(activity, this, changeQuickRedirect, false, 147272).a) {
            return
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (changeQuickRedirect != null && PatchProxy.a(activity, this, changeQuickRedirect, false, 147267).a) {
            return
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (changeQuickRedirect != null && PatchProxy.a(activity, this, changeQuickRedirect, false, 147268).a) {
            return
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (changeQuickRedirect != null && PatchProxy.a(activity, outState, this, changeQuickRedirect, false, 147273).a) {
            return
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (changeQuickRedirect != null && PatchProxy.a(activity, this, changeQuickRedirect, false, 147270).a) {
            return
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null && PatchProxy.a(activity, savedInstanceState, this, changeQuickRedirect, false, 147266).a) {
            return
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (changeQuickRedirect != null && PatchProxy.a(activity, this, changeQuickRedirect, false, 147271).a) {
            return
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
