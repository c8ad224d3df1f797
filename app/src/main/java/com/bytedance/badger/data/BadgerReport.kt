package com.bytedance.badger.data

/**
 * @param errorCode 错误码
 * @param isFull 是否是全量数据
 * @param durationNs 本次收集的时间 单位：ns
 */
data class BadgerReport(val payload: String?, val errorCode: Int, val isFull: Boolean, val durationNs: Long)
