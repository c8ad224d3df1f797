// Stand-in for the Bullet container SDK's IReporter (com.bytedance.ies.bullet.service.base), which no
// registry serves: where the monitor service sends each event.
package com.bytedance.ies.bullet.service.base

import org.json.JSONObject

interface IReporter {
    fun a(eventName: String?, code: Int, category: JSONObject?, params: JSONObject?)
}
