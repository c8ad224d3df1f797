package com.lemon.lv.clipmonetize.platform

/**
 * Told by the lifecycle service when the app starts, goes to the foreground or background, and
 * when the login state changes. Each callback does nothing unless overridden.
 */
interface ILifecycleObserver {
    fun onAppStarted() {}

    fun onForeground() {}

    fun onBackground() {}

    fun onLoginStatusUpdate(isLogin: Boolean) {}
}
