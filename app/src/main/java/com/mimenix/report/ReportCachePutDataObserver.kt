/*
 * On ON_DESTROY, removes the whole paramCache group stored under the given key, which putData
 * treats as the event name.
 */
package com.mimenix.report

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ReportCachePutDataObserver(private val key: String): LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        ReportManagerWrapper.getAlog().logMessage("ReportCache", "lifecycle onDestory, remove key: ${key}")
        ReportCache.paramCache.remove(key);
    }
}
