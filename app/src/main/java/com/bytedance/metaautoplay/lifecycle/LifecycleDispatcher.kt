/*
 * Relays each lifecycle callback to every registered ILifecycleController in list order, so one
 * incoming event reaches all observers.
 */
package com.bytedance.metaautoplay.lifecycle

import java.util.concurrent.CopyOnWriteArrayList

internal class LifecycleDispatcher: ILifecycleController {

    /**
     * Iteration runs over a snapshot, so adding or removing an observer mid-dispatch throws
     * nothing and takes effect from the next callback.
     */
    private var observers: CopyOnWriteArrayList<ILifecycleController> = CopyOnWriteArrayList()

    override fun onCreate() {
        for (observer in observers) {
            observer.onCreate()
        }
    }

    override fun onStart() {
        for (observer in observers) {
            observer.onStart()
        }
    }

    override fun onResume() {
        for (observer in observers) {
            observer.onResume()
        }
    }

    override fun onPause() {
        for (observer in observers) {
            observer.onPause()
        }
    }

    override fun onStop() {
        for (observer in observers) {
            observer.onStop()
        }
    }

    override fun onDestroy() {
        for (observer in observers) {
            observer.onDestroy()
        }
    }
}
