/*
 * Fans out app lifecycle and login events to registered observers and logs each event, except
 * resume, under one shared tag. Dispatch iterates the live set without locking, so callbacks must
 * not add or remove observers while it runs.
 */
package com.lemon.lv.clipmonetize.platform

object LifecycleServiceImpl : ILifecycleService() {
    /**
     * Equal observers are stored once, and observers are notified in hash-set order, not in the
     * order they registered.
     */
    private val observers: HashSet<ILifecycleObserver> = HashSet()

    override fun onAppStarted() {
        KMPLog.info("CommerceSDK: Lifecycle", "onAppStarted")
        observers.forEach { it.onAppStarted() }
    }

    override fun onForeground() {
        KMPLog.info("CommerceSDK: Lifecycle", "onForeground")
        observers.forEach { it.onForeground() }
    }

    override fun onBackground() {
        KMPLog.info("CommerceSDK: Lifecycle", "onBackground")
        observers.forEach { it.onBackground() }
    }

    /**
     * Resume is the only event that is dispatched without a log line.
     */
    override fun onResume() {
        observers.forEach { it.onResume() }
    }

    override fun addObserver(observer: ILifecycleObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: ILifecycleObserver) {
        observers.remove(observer)
    }

    override fun onLoginStatusUpdate(isLogin: Boolean) {
        KMPLog.info("CommerceSDK: Lifecycle", "onLoginStatusUpdate")
        observers.forEach { it.onLoginStatusUpdate(isLogin) }
    }
}
