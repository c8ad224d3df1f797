/*
 * Contract for the component that receives each view EventMap is asked to map.
 */
package com.bytedance.applog.map.api

import android.view.View

interface EventMapService {
    fun reportView(view: View)
}
