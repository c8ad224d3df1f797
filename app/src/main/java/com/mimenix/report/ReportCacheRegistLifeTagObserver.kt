/*
 * When the observed lifecycle is destroyed, drops every cached report parameter tagged with this
 * LifeTag, across all event groups.
 */
package com.mimenix.report

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.mimenix.report.cache.LifeTag

class ReportCacheRegistLifeTagObserver(private val lifeTag: LifeTag): LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        ReportCache.clearByLifeTag(lifeTag)
    }
}
