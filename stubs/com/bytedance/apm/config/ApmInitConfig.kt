// Stand-in for the APM SDK's ApmInitConfig (com.bytedance.apm.config), which no registry serves: what the
// monitor collects (switch flags, sampling intervals, frame-rate options, debug).
package com.bytedance.apm.config

class ApmInitConfig private constructor(
    val flags: Int,
    val collectIntervalMs: Int,
    val reportIntervalMs: Long,
    val enableTrace: Boolean,
    val blockThresholdMs: Long,
    val enableFullFps: Boolean,
    val debug: Boolean,
    val changeFpsWithLifecycle: Boolean,
) {
    class B {
        private var flags = 0
        private var collectIntervalMs = 0
        private var reportIntervalMs = 0L
        private var enableTrace = false
        private var blockThresholdMs = 0L
        private var enableFullFps = false
        private var debug = false
        private var changeFpsWithLifecycle = false

        /** Turns on one collection switch. */
        fun b(flag: Int): B = apply { flags = flags or flag }

        fun a(collectIntervalMs: Int): B = apply { this.collectIntervalMs = collectIntervalMs }

        fun b(reportIntervalMs: Long): B = apply { this.reportIntervalMs = reportIntervalMs }

        fun a(enableTrace: Boolean): B = apply { this.enableTrace = enableTrace }

        fun a(blockThresholdMs: Long): B = apply { this.blockThresholdMs = blockThresholdMs }

        fun b(enableFullFps: Boolean): B = apply { this.enableFullFps = enableFullFps }

        fun d(debug: Boolean): B = apply { this.debug = debug }

        fun c(changeFpsWithLifecycle: Boolean): B = apply { this.changeFpsWithLifecycle = changeFpsWithLifecycle }

        fun a(): ApmInitConfig = ApmInitConfig(
            flags, collectIntervalMs, reportIntervalMs, enableTrace, blockThresholdMs, enableFullFps, debug, changeFpsWithLifecycle,
        )
    }
}
