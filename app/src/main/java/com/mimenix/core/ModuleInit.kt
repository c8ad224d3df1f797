/*
 * Gives modules a run-once setup: init passes to performInit, which calls the subclass's onInit
 * the first time only, or again whenever force is true. The guard flag is created in the instance
 * initializer. Either entry point can instead be handled by PatchProxy when changeQuickRedirect is
 * set.
 */
package com.mimenix.core

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.app.AppContext
import java.util.concurrent.atomic.AtomicBoolean

abstract class ModuleInit {

    @Volatile
    private var initialized: AtomicBoolean? = null

    init {
    	if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 147282).a) {
    		initialized = AtomicBoolean()
    	}
    }

    open fun init(context: Context, appContext: AppContext) {
        if (changeQuickRedirect != null && PatchProxy.a(context, appContext, this, changeQuickRedirect, false, 147280).a) {
            return
        }

        performInit(context, appContext)
    }

    fun performInit(context: Context, appContext: AppContext, force: Boolean = false) {
        if (changeQuickRedirect != null && PatchProxy.a(context, appContext, force, this, changeQuickRedirect, false, 147279).a) {
            return
        }

        // getAndSet(true) reads and sets the flag in one atomic step, so of several racing first
        // calls only one sees false. A forced run leaves the flag true.
        if (!initialized!!.getAndSet(true) || force) {
            onInit(context, appContext)
        }
    }

    abstract fun onInit(context: Context, appContext: AppContext)

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 147278).a) {
            }
        }

    }

}
