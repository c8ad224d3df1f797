/*
 * Picks bridge-call records whose bridge_name is in targetNames() and keeps those with a positive
 * cost_time as SubPerf entries. On fill, it writes a request_dur summary of the entries whose
 * callback came before a cutoff. Call matches, then record, for each record; fill recomputes
 * count, sum and average each time.
 */
package com.bytedance.android.monitorV2.checker

import android.os.SystemClock
import com.bytedance.android.monitorV2.util.JsonAccessor
import com.bytedance.android.monitorV2.util.JsonUtils
import org.json.JSONArray
import org.json.JSONObject

class RequestJSBMixHandler : AbsMixHandler() {
    private var count: Int = 0
    private var durationAvg: Long = 0
    private var durationSum: Long = 0

    override fun matches(json: JsonAccessor): Boolean {
        val key = json.read("bridge_name", "") ?: ""
        return targetNames().contains(key)
    }

    override fun record(json: JsonAccessor) {
        val timeStamp = json.read("cost_time", 0L) ?: 0L
        // Records with a zero, negative or missing cost_time are dropped.
        if (timeStamp > 0L) {
            val perf = SubPerf(timeStamp, json)
            addSubPerf(perf)
        }
    }

    override fun fill(cutoffTime: Long, target: JSONObject) {
        val requestDur = mutableListOf<JSONObject>()
        subPerfs().filter {
            val timeOffset: Long = it.accessor().read<Long>("callback_ts") ?: 0L
            // 将偏移转换成消息本身的event_time
            timeOffset + System.currentTimeMillis() - SystemClock.elapsedRealtime() < cutoffTime
        }.also {
            count = it.size
            durationSum = 0
            durationAvg = 0
            if (count > 0) {
                it.forEachIndexed { index, subPerf ->
                    if (index < maxDurListSize()) {
                        val durationObj = JSONObject()
                        durationObj.put("request_url", subPerf.accessor().read<String>("request_url") ?: "")
                        val startTime: Long =
                            ((subPerf.accessor().read<Long>("invoke_ts") ?: 0L) + System.currentTimeMillis() - SystemClock.elapsedRealtime())
                        durationObj.put("request_start", startTime)
                        val endTime: Long =
                            ((subPerf.accessor().read<Long>("callback_ts") ?: 0L) + System.currentTimeMillis() - SystemClock.elapsedRealtime())
                        durationObj.put("request_end", endTime)
                        requestDur.add(durationObj)
                    }
                    durationSum += subPerf.duration()
                }
                // Integer division truncates, e.g. a sum of 10 over 3 gives 3; the count > 0 check
                // prevents division by zero.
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
