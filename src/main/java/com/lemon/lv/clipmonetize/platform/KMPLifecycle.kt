package com.lemon.lv.clipmonetize.platform

/**
 * Each callback forwards to LifecycleServiceImpl; the login state passes through unchanged.
 */
object KMPLifecycle : ILifecycleObserver() {
    override fun onForeground() {
        LifecycleServiceImpl.onAppStarted()
    }

    override fun onBackground() {
        LifecycleServiceImpl.onForeground()
    }

    override fun onDestroy() {
        LifecycleServiceImpl.onBackground()
    }

    override fun onStateChanged(isLoggedIn: Boolean) {
        LifecycleServiceImpl.onLoginStatusUpdate(isLoggedIn)
    }

}
