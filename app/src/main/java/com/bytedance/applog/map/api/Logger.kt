/*
 * Receives a tag, a throwable and a lazily built message string.
 */
package com.bytedance.applog.map.api

/**
 * 日志输出接口
 * */
interface Logger {

    fun log(tag: String, throwable: Throwable, message: () -> String)
}
