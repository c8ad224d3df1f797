/*
 * Static logging facade: every call is forwarded to a replaceable IAccountLog delegate, which is a
 * LogWrapper around either the default logger or one installed with setUserLogger. Short names
 * such as d, i, w, e, b and c are aliases of the full level methods. The WithParams forms pass
 * name-value pairs through for formatting.
 */
package com.bytedance.sdk.account.log

import com.bytedance.sdk.account.log.api.IUserLogger
import com.bytedance.sdk.account.log.internal.DefaultLogger
import com.bytedance.sdk.account.log.internal.LogWrapper

object AccountLog {
    /**
     * Starts as a before-init wrapper, so messages logged before setUserLogger carry the
     * before-init prefix; volatile so a replacement is seen by other threads.
     */
    @Volatile
    private var delegate: IAccountLog = LogWrapper(DefaultLogger(), true)
    /**
     * True only while a user-supplied logger is installed; only setUserLogger changes it.
     */
    @JvmStatic
    var enabled = false
        private set

    @JvmStatic
    fun setUserLogger(logger: IUserLogger?) {
        // Passing null restores the default logger, but without the before-init flag, so later
        // messages are not prefixed.
        val wrappedLogger = if (logger != null) {
            enabled = true
            LogWrapper(logger)
        } else {
            enabled = false
            LogWrapper(DefaultLogger())
        }
        delegate = wrappedLogger
    }

    @JvmStatic
    fun verbose(tag: String, msg: String) {
        delegate.verbose(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        delegate.debug(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        delegate.info(tag, msg)
    }

    /** [info] in the call form the account SDK's callers use. */
    @JvmStatic
    fun c(tag: String, msg: String) = info(tag, msg)

    /** [debug] in the call form the account SDK's callers use. */
    @JvmStatic
    fun b(tag: String, msg: String) = debug(tag, msg)

    @JvmStatic
    fun warn(tag: String, msg: String) {
        delegate.warn(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        delegate.error(tag, msg)
    }

    /**
     * The throwable may be null; it is passed on to the warn or error output.
     */
    @JvmStatic
    fun error(tag: String, msg: String, e: Throwable?) {
        delegate.error(tag, msg, e)
    }

    /** [debug], [info], [warn] and [error] in the call forms the account SDK's callers use. */
    @JvmStatic
    fun d(tag: String, msg: String) = debug(tag, msg)

    @JvmStatic
    fun i(tag: String, msg: String) = info(tag, msg)

    @JvmStatic
    fun w(tag: String, msg: String) = warn(tag, msg)

    /**
     * e defaults to null, so a two-argument call still goes through the three-argument error.
     */
    @JvmStatic
    fun e(tag: String, msg: String, e: Throwable? = null) = error(tag, msg, e)

    /**
     * The delegate appends the params on a line below the message.
     */
    @JvmStatic
    fun warnWithParams(tag: String?, msg: String?, vararg params: Pair<String, *>) {
        delegate.warnWithParams(tag, msg, *params)
    }

    @JvmStatic
    fun warn(tag: String, msg: String, e: Throwable?) {
        delegate.warn(tag, msg, e)
    }

    @JvmStatic
    fun infoWithParams(tag: String?, msg: String?, vararg params: Pair<String, *>) {
        delegate.infoWithParams(tag, msg, *params)
    }

    @JvmStatic
    fun debugWithParams(tag: String?, msg: String?, vararg params: Pair<String, *>) {
        delegate.debugWithParams(tag, msg, *params)
    }
}
