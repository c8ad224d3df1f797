/*
 * Declares a sink for performance JSON plus extra JSON, optionally tagged with a scene.
 */
package com.bytedance.ies.bullet.core

import org.json.JSONObject

interface IBulletPerfClient {
    fun reportPerf(data: JSONObject, extra: JSONObject)
    fun reportPerfWithScene(data: JSONObject, extra: JSONObject, scene: String)
}
