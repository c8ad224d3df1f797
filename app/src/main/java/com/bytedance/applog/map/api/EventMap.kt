/*
 * Forwards views to an EventMapService that is loaded by reflection once, when the object is
 * initialized. If the class is missing, cannot be constructed, or is not an EventMapService, it
 * falls back to the no-op implementation and logs the failure through MapContext.logger when one
 * is set.
 */
package com.bytedance.applog.map.api

import android.view.View

object EventMap {

    private val service: EventMapService = createService()

    private fun createService(): EventMapService {
        try {
            val clz = Class.forName("com.bytedance.applog.map.impl.EventMapServiceImpl")
            try {
                val con = clz.getDeclaredConstructor()
                con.isAccessible = true
                val serviceObj = con.newInstance()
                return serviceObj as EventMapService
            } catch (t: Throwable) {
                MapContext.logger?.log("EventMap", t) { "createService: catch exception" }
            }
        } catch (t: Throwable) {
            MapContext.logger?.log("EventMap", t) { "createService: find class EventMapServiceImpl exception" }
        }
        return EmptyEventMapServiceImpl
    }

    /**
     * Null views are dropped before reaching the service.
     */
    fun mapView(view: View?) {
        if (view == null) {
            return
        }
        service.reportView(view)
    }
}
