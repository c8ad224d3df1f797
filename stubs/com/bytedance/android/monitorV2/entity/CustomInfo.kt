// Stand-in for the hybrid monitor SDK's custom event (com.bytedance.android.monitorV2), which no
// registry serves: one named event with its bid, category, metric and sample level, built as the
// SDK's obfuscated builder is called.
package com.bytedance.android.monitorV2.entity

import org.json.JSONObject

class CustomInfo private constructor(
    val eventName: String,
    val bid: String?,
    val category: JSONObject?,
    val metric: JSONObject?,
    val sample: Int,
) {
    class Builder(private val eventName: String) {
        private var bid: String? = null
        private var category: JSONObject? = null
        private var metric: JSONObject? = null
        private var sample: Int = 0

        /** Sets the business id. */
        fun b(bid: String?): Builder = apply { this.bid = bid }

        /** Sets the metric values. */
        fun b(metric: JSONObject?): Builder = apply { this.metric = metric }

        /** Sets the category values. */
        fun a(category: JSONObject?): Builder = apply { this.category = category }

        /** Sets the sample level. */
        fun a(sample: Int): Builder = apply { this.sample = sample }

        fun a(): CustomInfo = CustomInfo(eventName, bid, category, metric, sample)
    }

    override fun toString(): String = "CustomInfo(event=$eventName, bid=$bid, category=$category, metric=$metric, sample=$sample)"
}
