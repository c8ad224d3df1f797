package com.lemon.lv.clipmonetize.platform

/**
 * Told by the lifecycle service when the app starts, goes to the foreground or background, when
 * the login state changes, and when a page's screen resumes. Each callback does nothing unless overridden.
 */
interface ILifecycleObserver {
    fun onAppStarted() {}

    fun onForeground() { onAppForeground() }

    fun onBackground() { onAppBackground() }

    // The same events under the names some observers override.
    fun onAppForeground() {}

    fun onAppBackground() {}

    fun onLoginStatusUpdate(isLogin: Boolean) {}

    fun onResume() {}
}
