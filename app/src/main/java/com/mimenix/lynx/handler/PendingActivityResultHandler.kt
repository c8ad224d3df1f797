package com.mimenix.lynx.handler

import android.app.Activity
import android.content.Intent
import java.util.concurrent.ConcurrentHashMap

/**
 * Activity results that a bridge call waits for: a callback registered under its request code is
 * handed the result once, when the hosting activity forwards it.
 */
object PendingActivityResultHandler {
    private val pending = ConcurrentHashMap<Int, (Activity, Int, Intent?) -> Unit>()

    fun register(requestCode: Int, callback: (activity: Activity, resultCode: Int, data: Intent?) -> Unit) {
        pending[requestCode] = callback
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        pending.remove(requestCode)?.invoke(activity, resultCode, data)
    }
}
