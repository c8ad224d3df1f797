// Stand-in for the APM SDK's Apm (com.bytedance.apm), which no registry serves: the performance monitor.
// No monitoring server is rebuilt here: it keeps its configs and tells the start listener it started.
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

    companion object {
        private val instance = Apm()

        @JvmStatic
        fun a(): Apm = instance
    }
}
