/*
 * Fills a retry payload with the action, result position, generate id, the fragment's extra and
 * the producer's extra.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.Producer
import kotlin.jvm.functions.Function1
import org.json.JSONObject

internal class RetryPayloadBuilder(private val fragment: ProducerFragment, private val producer: Producer?) : Function1<JSONObject, Unit> {
    override fun invoke(json: JSONObject) {
        json.put("action", "retry")
        json.put("resultId", fragment.producerPosition)
        json.put("generateId", fragment.generateId)
        json.put("extra", fragment.getExtra())
        // A null producer, or a null extra from it, writes an empty string so the key is always
        // present.
        json.put("videoExtra", producer?.getExtra() ?: "")
    }
}
