/*
 * Fills the given JSON report object for a preview page selection: it adds the activity's generate
 * id and extra intent strings, the result id and the producer's video extra, then logs the video
 * extra as JSON.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.Producer
import com.mimenix.core.ext.toJsonString
import com.mimenix.log.BLog
import org.json.JSONObject

class PageSelectedReport(
    private val activity: ProducerActivity,
    private val resultId: Int,
    private val producer: Producer
) : Function1<JSONObject, Unit> {
    override fun invoke(params: JSONObject) {
        params.put("action", "preview")
        // A missing intent extra is stored as an empty string, so the key is always present.
        params.put("generateId", activity.intent.getStringExtra("generate_id") ?: "")
        params.put("resultId", resultId)
        params.put("extra", activity.intent.getStringExtra("extra") ?: "")
        val videoExtra = producer.videoExtra
        params.put("videoExtra", videoExtra)
        BLog.i("ProducerActivity", "onPageSelected videoExtra ${videoExtra.toJsonString()}")
    }
}
