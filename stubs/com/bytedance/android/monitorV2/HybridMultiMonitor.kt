// Stand-in for the hybrid monitor SDK's entry point (com.bytedance.android.monitorV2), which no
// registry serves: keeps the init settings and the most recent custom events in memory and logs
// them, under the SDK's obfuscated names as they are called.
package com.bytedance.android.monitorV2

import android.app.Application
import android.util.Log
import com.bytedance.android.monitorV2.entity.CustomInfo
import com.bytedance.android.monitorV2.hybridSetting.entity.HybridSettingInitConfig
import org.json.JSONObject

class HybridMultiMonitor private constructor() {
    var application: Application? = null
        private set
    var config: HybridSettingInitConfig? = null
        private set
    private val recent = ArrayDeque<CustomInfo>()

    /** The host's handler for the monitor's own errors; none unless the host sets one. */
    var exceptionHandler: com.bytedance.android.monitorV2.base.IExceptionHandler? = null

    /** Binds the monitor to the application. */
    fun a(application: Application) {
        this.application = application
    }

    /** Applies the init settings. */
    fun a(config: HybridSettingInitConfig) {
        this.config = config
    }

    /** Reports one custom event. */
    fun a(info: CustomInfo) {
        synchronized(recent) {
            if (recent.size >= MAX_RECENT) recent.removeFirst()
            recent.addLast(info)
        }
        if (debug) Log.d(TAG, info.toString())
    }

    /** Reports one custom event given by its parts. */
    fun a(
        bid: String?,
        url: String?,
        eventName: String,
        category: JSONObject?,
        metric: JSONObject?,
        timing: JSONObject?,
        extra: JSONObject?,
        sample: Int,
    ) {
        a(CustomInfo.Builder(eventName).b(bid).a(category).b(metric).a(sample).a())
    }

    /** The custom events reported lately, oldest first. */
    fun recentEvents(): List<CustomInfo> = synchronized(recent) { recent.toList() }

    companion object {
        private const val TAG = "HybridMultiMonitor"
        private const val MAX_RECENT = 100
        private val instance = HybridMultiMonitor()

        @Volatile
        private var debug = false

        @JvmStatic
        fun a(): HybridMultiMonitor = instance

        @JvmStatic
        fun getInstance(): HybridMultiMonitor = instance

        /** Turns debug logging of reported events on or off. */
        @JvmStatic
        fun a(isDebug: Boolean) {
            debug = isDebug
        }
    }
}
