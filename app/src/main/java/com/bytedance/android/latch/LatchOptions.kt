/*
 * Configures Latch around a required script loader, which gets a Context and an Input saying
 * whether the script is for prefetch or init of a page URL, then hands back the content and its
 * Source through the callback or throws IOException. Errors and stage timings go to a Monitor,
 * which is DefaultMonitor unless replaced from inside the class.
 */
package com.bytedance.android.latch

import android.content.Context
import com.bytedance.android.latch.internal.defaultImpl.DefaultMonitor
import java.io.IOException

open class LatchOptions(
    val scriptContentLoader: ScriptContentLoader
) {
    var monitor: Monitor = DefaultMonitor
        private set

    private var ignoredUrls: Set<String> = emptySet()

    interface Monitor {
        fun reportError(pageUrl: String, occasion: Int, message: String, extra: Map<String, Any?>)

        fun reportTiming(pageUrl: String, stage: Int, timeCost: Long)
    }

    interface ScriptContentLoader {
        sealed class Input(val pageUrl: String) {
            class Prefetch(pageUrl: String) : Input(pageUrl)

            class Init(pageUrl: String) : Input(pageUrl)
        }

        /**
         * value gives each source a fixed integer code: 0 for OFFLINE and 1 for CDN.
         */
        enum class Source(val value: Int) {
            OFFLINE(0),
            CDN(1)
        }

        @Throws(IOException::class)
        fun loadScript(
            context: Context,
            input: Input,
            callback: (content: String, source: Source) -> Unit
        )
    }
}
