/*
 * Fallback IUserLogger that hands each tag, message and throwable unchanged to the static Logger
 * utility. AccountLog wraps it in a LogWrapper when no user logger is installed.
 */
package com.bytedance.sdk.account.log.internal

import com.bytedance.common.utility.Logger
import com.bytedance.sdk.account.log.api.IUserLogger

class DefaultLogger : IUserLogger {
    override fun d(tag: String, msg: String) {
        Logger.d(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        Logger.i(tag, msg)
    }

    override fun v(tag: String, msg: String) {
        Logger.v(tag, msg)
    }

    override fun e(tag: String, msg: String, throwable: Throwable?) {
        Logger.e(tag, msg, throwable)
    }

    override fun w(tag: String, msg: String, throwable: Throwable?) {
        Logger.w(tag, msg, throwable)
    }
}
