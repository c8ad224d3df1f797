/*
 * Models the JSON envelope of a workflow SSE response as Gson-bound data classes: an outer
 * ret/errmsg status with server timing, wrapping a ResultData payload. Callers test success
 * through isCompleteSucceed, which needs both ret equal to "0" and data.code equal to 0.
 */
package com.mimenix.libsse.core.workflow.data

import com.google.gson.annotations.SerializedName

data class SSEResponseResult(
    @SerializedName("ret") val ret: String = "-1",
    @SerializedName("errmsg") val errorMessage: String = "",
    @SerializedName("svr_time") val svrTime: Long = 0,
    @SerializedName("log_id") val logId: String = "",
    @SerializedName("svr_timing") val svrTiming: Any? = null,
    @SerializedName("data") val data: ResultData = ResultData()
) {

    data class ResultData(
        @SerializedName("retry_context") val retryContext: String = "",
        @SerializedName("code") val code: Int = -1,
        @SerializedName("msg") val message: String = "",
        @SerializedName("stage") val stage: String = "",
        @SerializedName("action") val action: String = "",
        @SerializedName("conversation_id") val conversationId: String = ""
    ) {
        // 判断Complete是否成功
        fun isSucceed(): Boolean {
            return code == 0 // 0表示没有错误
        }
    }

    // 判断外层ret是否成功
    fun isRetSucceed(): Boolean {
        return ret == "0"
    }

    /**
     * 判断complete事件是否成功（外层ret为 0 并且 data.code为 0）
     */
    fun isCompleteSucceed(): Boolean {
        return isRetSucceed() && data.isSucceed()
    }

    // 转换svr_timing为Map<String, Any>，出错时返回已转换的部分
    fun convertSvrTimeParams(): Map<String, Any> {
        val map = HashMap<String, Any>()
        // runCatching swallows any exception, so the caller gets whatever entries were copied
        // before it.
        runCatching {
            // svrTiming is Any?, so only a Map value is read; any other value yields an empty map.
            if (svrTiming is Map<*, *>) {
                svrTiming.forEach { (key, value) ->
                    if (key is String && value != null) {
                        map[key] = value
                    }
                }
            }
        }
        return map
    }
    
    // 获取ret的Int值
    fun retInt(): Int {
        // A non-numeric ret such as "ok" maps to -1, the same value as the default ret.
        return ret.toIntOrNull() ?: -1
    }
}
