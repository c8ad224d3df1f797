package com.mimenix.ug_attribution.zlink.impl

import android.net.Uri
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the launch log of each app link: the last event logged for it, with its entrance, custom
 * parameters and time.
 */
class LaunchLogManager private constructor() {
    private val logs = ConcurrentHashMap<String, String>()

    /** The launch log of [uri] as JSON, or null when nothing was logged for it. */
    fun getLaunchLog(uri: Uri?): String? = uri?.let { logs[it.toString()] }

    fun logLaunchEvent(gdLabel: String, uri: Uri?, entrance: String, eventParams: Map<String?, Any?>) {
        val log = JSONObject()
            .put("event", gdLabel)
            .put("entrance", entrance)
            .put("time", System.currentTimeMillis())
        eventParams.forEach { (key, value) -> if (key != null) log.put(key, value) }
        logs[uri?.toString() ?: ""] = log.toString()
    }

    companion object {
        private val instance = LaunchLogManager()

        @JvmStatic
        fun getInstance(): LaunchLogManager = instance
    }
}
