// Stand-in for the APM SDK's Apm (com.bytedance.apm), which no registry serves: the performance monitor.
// No monitoring server is rebuilt here: it keeps its configs (b() reads and replaces the start config)
// and tells the start listener it started.
package com.bytedance.apm

import android.content.Context
import com.bytedance.apm.config.ApmInitConfig
import com.bytedance.apm.config.ApmStartConfig

class Apm private constructor() {
    var initConfig: ApmInitConfig? = null
        private set
    var startConfig: ApmStartConfig? = null
        private set

    fun a(context: Context, config: ApmInitConfig) {
        initConfig = config
    }

    fun a(config: ApmStartConfig) {
        startConfig = config
        config.startListener?.a()
    }

    /** The start config in use, or null before the monitor started. */
    fun b(): ApmStartConfig? = startConfig

    /** Replaces the start config of a running monitor (for example with a new device id). */
    fun b(config: ApmStartConfig) {
        startConfig = config
    }

    companion object {
        private val instance = Apm()

        @JvmStatic
        fun a(): Apm = instance
    }
}
