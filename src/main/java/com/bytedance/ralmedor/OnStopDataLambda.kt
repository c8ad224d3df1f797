/*
 * Fills the last report JSON for a play end. It adds the intent's generate_id and extra, the pager
 * position, and the current video's videoExtra when that position lies in the loaded list.
 */
package com.bytedance.ralmedor

import com.mimenix.core.ext.toJsonString
import com.mimenix.log.BLog
import org.json.JSONObject

class OnStopDataLambda internal constructor(private val activity: ProducerActivity) : Function1<JSONObject, Unit> {
    override fun invoke(last: JSONObject) {
        last.put("action", "play_end")
        // A missing intent extra is written as an empty string, so the key is still present.
        last.put("generateId", activity.intent.getStringExtra("generate_id") ?: "")
        last.put("resultId", activity.viewPager.currentItem)
        last.put("extra", activity.intent.getStringExtra("extra") ?: "")
        val currentItem = activity.viewPager.currentItem
        val videoList =
            (activity.viewModel.mutableProducerData.value?.videoList)
        // This guards against data not yet loaded and against an index past the list; item 3 with
        // two videos adds no videoExtra.
        if (videoList != null && currentItem >= 0 && currentItem < videoList.size) {
            val producer = videoList[currentItem]
            // A null entry or null videoExtra writes "" instead, keeping the key present.
            last.put("videoExtra", producer?.videoExtra ?: "")
            BLog.info("ProducerActivity", "onStop videoExtra ${producer?.videoExtra?.toJsonString()}")
        }
    }
}
