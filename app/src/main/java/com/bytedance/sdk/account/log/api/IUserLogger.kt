package com.bytedance.sdk.account.log.api

/**
 * A logger the host hands to the account SDK; each level takes a tag and a message, warn and error
 * also the throwable (may be null).
 */
interface IUserLogger {
    fun v(tag: String, msg: String)

    fun d(tag: String, msg: String)

    fun i(tag: String, msg: String)

    fun w(tag: String, msg: String, throwable: Throwable?)

    fun e(tag: String, msg: String, throwable: Throwable?)
}
