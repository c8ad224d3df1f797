/*
 * Forwards each app lifecycle and login-state event to LifecycleServiceImpl without changing it or
 * adding to it.
 */
package com.lemon.lv.clipmonetize.platform

object KMPLifecycle : ILifecycleObserver {
    override fun onAppStarted() {
        LifecycleServiceImpl.onAppStarted()
    }

    override fun onForeground() {
        LifecycleServiceImpl.onForeground()
    }

    override fun onBackground() {
        LifecycleServiceImpl.onBackground()
    }

    /**
     * The login flag is forwarded as given.
     */
    override fun onLoginStatusUpdate(isLoggedIn: Boolean) {
        LifecycleServiceImpl.onLoginStatusUpdate(isLoggedIn)
    }

}
