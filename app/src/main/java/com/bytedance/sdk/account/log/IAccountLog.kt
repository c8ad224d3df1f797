/*
 * Contract that AccountLog forwards to and LogWrapper implements: tag and message are nullable,
 * warn and error can carry a throwable, and the WithParams forms take name-value pairs to add to
 * the message.
 */
package com.bytedance.sdk.account.log

interface IAccountLog {
    fun verbose(tag: String?, msg: String?)
    fun warn(tag: String?, msg: String?, e: Throwable?)
    fun debugWithParams(tag: String?, msg: String?, vararg params: Pair<String, *>)
    fun debug(tag: String?, msg: String?)
    fun error(tag: String?, msg: String?, e: Throwable?)
    fun infoWithParams(tag: String?, msg: String?, vararg params: Pair<String, *>)
    fun info(tag: String?, msg: String?)
    fun warnWithParams(tag: String?, msg: String?, vararg params: Pair<String, *>)
    fun warn(tag: String?, msg: String?)
    fun error(tag: String?, msg: String?)
}
