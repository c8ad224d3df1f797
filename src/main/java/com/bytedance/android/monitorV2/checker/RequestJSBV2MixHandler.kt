/*
 * Builds the same duration summary for JSB v2 records. It matches on info.jsb_name, keeps records
 * with a positive perf.jsb_call, and on fill reports those whose perf.jsb_func_call_end is before
 * the cutoff in a request_dur object. Timestamps are compared and copied as stored, with no clock
 * conversion.
 */
package com.bytedance.android.monitorV2.checker

import com.bytedance.android.monitorV2.util.JsonAccessor
import com.bytedance.android.monitorV2.util.JsonUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * 处理JSBv2的DUR
 */
class RequestJSBV2MixHandler : AbsMixHandler() {
    private var count: Int = 0
    private var durationAvg: Long = 0
    private var durationSum: Long = 0

    override fun matches(json: JsonAccessor): Boolean {
        val key = json.read("info.jsb_name", "") ?: ""
        return targetNames().contains(key)
    }

    override fun record(json: JsonAccessor) {
        val timeStamp = json.read("perf.jsb_call", 0L) ?: 0L
        if (timeStamp > 0L) {
            val perf = SubPerf(timeStamp, json)
            addSubPerf(perf)
        }
    }

    /**
     * @param cutoffTime 过滤值
     * @param target 过滤后的结果
     */
    override fun fill(cutoffTime: Long, target: JSONObject) {
        val requestDur = mutableListOf<JSONObject>()
        // Reset before filtering so an empty result reports zero sum and average rather than the
        // previous call's values.
        durationSum = 0
        durationAvg = 0
        subPerfs().filter {
            val timeStamp: Long = it.accessor().read<Long>("perf.jsb_func_call_end") ?: 0L
            // cutoffTime must be on the same clock as perf.jsb_func_call_end; a missing value
            // reads as 0 and passes any positive cutoff.
            timeStamp < cutoffTime
        }.also {
            count = it.size
            if (count > 0) {
                it.forEachIndexed { index, subPerf ->
                    if (index < maxDurListSize()) {
                        val startTime: Long = subPerf.accessor().read<Long>("perf.jsb_func_call_start") ?: 0L
                        val durationObj = JSONObject()
                        durationObj.put("request_start", startTime)
                        // request_end is the callback start, not the perf.jsb_func_call_end used
                        // by the filter.
                        val endTime: Long = subPerf.accessor().read<Long>("perf.jsb_callback_call_start") ?: 0L
                        durationObj.put("request_end", endTime)
                        requestDur.add(durationObj)
                    }
                    // Entries past the list cap still count toward the sum and the average.
                    durationSum += subPerf.duration()
                }
                // Integer division truncates, e.g. a sum of 7 over 2 gives 3.
                durationAvg = durationSum / count
            }
        }
        val requestDurObj = JSONObject()
        JsonUtils.putLong(requestDurObj, "request_dur_avg", durationAvg)
        JsonUtils.putInt(requestDurObj, "request_count", count)
        JsonUtils.putLong(requestDurObj, "request_dur_sum", durationSum)
        JsonUtils.putObject(requestDurObj, "request_dur_list", JSONArray(requestDur))
        JsonUtils.putObject(target, "request_dur", requestDurObj)
    }
}
