/*
 * Per-process settings: a page type that starts empty, an optional LatchClient, a display mode, a
 * PrefetchPartial choice that defaults to LATCH, and string extras.
 */
package com.bytedance.android.latch

import com.bytedance.android.latch.monitor.LatchClient

class LatchProcessOptions {
    var pageType: String = ""
        private set

    var client: LatchClient? = null

    private var displayMode: String = "fullscreen"

    private var prefetchPartial: PrefetchPartial = PrefetchPartial.LATCH

    enum class PrefetchPartial {
        LATCH,
        NATIVE
    }

    var extras: Map<String, String> = emptyMap()
        private set
}
