/*
 * Builds the extra report JSON on demand by asking the wrapped reporter again on every call.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.delegate.ProducerImageReporter
import org.json.JSONObject

internal data class ExtraReportJsonFunction(val producerReporter: ProducerImageReporter): () -> JSONObject{
    override fun invoke(): JSONObject {
        return producerReporter.extraReportJson()
    }
}
