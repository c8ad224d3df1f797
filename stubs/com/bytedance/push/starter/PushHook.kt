// Stand-in for the push SDK's PushHook (com.bytedance.push.starter), which no registry serves: starts the
// push component in an application once; answers whether this call started it.
package com.bytedance.push.starter

import android.app.Application

object PushHook {
    private var started: Application? = null

    @JvmStatic
    fun a(application: Application): Boolean {
        if (started != null) return false
        started = application
        return true
    }
}
