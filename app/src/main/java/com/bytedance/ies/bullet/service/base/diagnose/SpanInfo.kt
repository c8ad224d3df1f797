/*
 * Models one diagnose event whose short JSON keys come from Gson SerializedName; a new span
 * defaults to an instant phase.
 */
package com.bytedance.ies.bullet.service.base.diagnose

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.concurrent.ConcurrentHashMap

/**
 * 一条诊断事件，序列化格式为：
 * {"name":"start request", "cat":"category", "ph":"i", "pid":1, "tid":1, "ts":1, "dur":1,
 * "args":{}}
 *
 **/
class SpanInfo {

    // 日志名称
    @SerializedName("name")
    var name: String? = null

    // 分类
    @SerializedName("cat")
    var cat: String? = null

    // 事件的类型
    @SerializedName("ph")
    var ph: PhaseType = PhaseType.SPAN_INSTANT

    // 进程标识
    @SerializedName(value = "pid")
    var pid: Long = 0

    /**
     * Has no SerializedName, so Gson uses the field name; Expose matters only when unexposed
     * fields are excluded.
     */
    @Expose
    var sessionId: String? = null

    // 线程标识
    @SerializedName(value = "tid")
    var tid: Long = 0

    // 表示开始执行的时间
    @SerializedName(value = "ts")
    var ts: Long? = null

    /**
     * Concurrent map, so threads can add args at once, but it rejects null keys and values.
     */
    @SerializedName(value = "args")
    var args: MutableMap<String, Any> = ConcurrentHashMap()

    @SerializedName(value = "dur")
    var dur: Long = 1
}
