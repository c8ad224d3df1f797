package com.mimenix.ug.common

/**
 * @Description: 日志
 */
interface ILogHandler {
    //信息
    fun info(tag: String, msg: String)

    //警告
    fun warn(tag: String, msg: String)

    //报错
    fun error(tag: String, msg: String, throwable: Throwable? = null)

    //调试
    fun verbose(tag: String, msg: String)

    fun debug(tag: String, msg: String)
}
