/*
 * Keeps TTWebViewDelegateProcessor instances keyed by sign in a concurrent map, as the listener
 * the processor's companion adds to TTWebSdk.
 */
package com.bytedance.forest.postprocessor

import com.bytedance.lynx.webview.glue.sdk113.ISdkToGlueSdk113
import java.util.concurrent.ConcurrentHashMap

internal class TTWebViewRequestReceiver : ISdkToGlueSdk113.IGlobalResourceEventListener {
    private val processors = ConcurrentHashMap<String, TTWebViewDelegateProcessor>()

    fun register(processor: TTWebViewDelegateProcessor) {
        // A later processor with the same sign replaces the earlier one.
        processors[processor.sign] = processor
    }
}
