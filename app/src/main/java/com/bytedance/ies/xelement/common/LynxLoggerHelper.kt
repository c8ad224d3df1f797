package com.bytedance.ies.xelement.common

import com.zenlafen.tasm.base.LLog

/**
 * Logs through Lynx's LLog; verbose lines go out at debug level, as LLog has no verbose level.
 */
class LynxLoggerHelper : ILoggerHelper {
    override fun d(tag: String?, msg: String?) = LLog.d(tag ?: "", msg ?: "")
    override fun v(tag: String?, msg: String?) = LLog.d(tag ?: "", msg ?: "")
    override fun e(tag: String?, msg: String?) = LLog.e(tag ?: "", msg ?: "")
    override fun i(tag: String?, msg: String?) = LLog.i(tag ?: "", msg ?: "")
    override fun w(tag: String?, msg: String?) = LLog.w(tag ?: "", msg ?: "")
}
