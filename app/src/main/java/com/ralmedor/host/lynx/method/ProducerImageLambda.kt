/*
 * Logs the full call parameters as JSON under the ProducerActivity tag, then hands the parameters
 * and callback to producerImage, which does the work.
 */
package com.ralmedor.host.lynx.method

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.ext.toJsonString
import com.mimenix.log.BLog

internal class ProducerImageLambda(
    private val map: ReadableMap,
    private val methods: CommonMethods,
    private val callback: Callback
) : () -> Unit {
    override fun invoke() {
        BLog.info("ProducerActivity", "productImage params: ${map.toJsonString()}")
        methods.producerImage(map, callback)
    }
}
