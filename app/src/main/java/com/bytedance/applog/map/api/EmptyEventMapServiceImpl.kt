/*
 * No-op EventMapService that ignores every view; EventMap falls back to it.
 */
package com.bytedance.applog.map.api

import android.view.View

object EmptyEventMapServiceImpl : EventMapService {

    override fun reportView(view: View) {}
}
