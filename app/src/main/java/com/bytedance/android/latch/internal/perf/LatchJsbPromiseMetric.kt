package com.bytedance.android.latch.internal.perf

import org.json.JSONObject

/**
 * Holds the category, metrics and extra JSON groups built by reportMetric.
 */
class LatchJsbPromiseMetric(
    private val category: JSONObject,
    private val metrics: JSONObject,
    private val extra: JSONObject,
)
