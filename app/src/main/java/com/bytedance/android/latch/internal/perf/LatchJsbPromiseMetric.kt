/*
 * Groups the category, metrics and extra JSON objects of one JSB promise report.
 */
package com.bytedance.android.latch.internal.perf

import org.json.JSONObject

class LatchJsbPromiseMetric(
    val category: JSONObject,
    val metrics: JSONObject,
    val extra: JSONObject,
)
