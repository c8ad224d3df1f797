package com.mimenix.ug.common

/**
 * @Description: 日志观察者
 */
interface ILogObserver {
    /**
     *接收任意来源的日志, tag日志Tag, msg日志内容, extra来源, throwable日志异常
     */
    fun onLog(tag: String, msg: String, extra: String, throwable: Throwable?)
}
