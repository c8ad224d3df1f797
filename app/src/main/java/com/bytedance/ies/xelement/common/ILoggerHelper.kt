package com.bytedance.ies.xelement.common

/**
 * A logger for the x-element audio component, by level.
 */
interface ILoggerHelper {
    fun d(tag: String?, msg: String?)
    fun v(tag: String?, msg: String?)
    fun e(tag: String?, msg: String?)
    fun i(tag: String?, msg: String?)
    fun w(tag: String?, msg: String?)
}
