/*
 * Callback told whether the app has moved to the foreground or the background.
 */
package com.alvabex.publish.common.util

interface AppLifecycleListener {
    fun onForegroundChanged(foreground: Boolean);
}
