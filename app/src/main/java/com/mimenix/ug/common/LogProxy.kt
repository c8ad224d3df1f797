package com.mimenix.ug.common

import com.mimenix.ug.common.diagnostic.UGDiagnosticAPI

/**
 * @Description: 日志代理类
 */
class LogProxy(private val delegate: ILogHandler) : ILogHandler {

    override fun info(tag: String, msg: String) {
        delegate.info(tag, msg)
        UGDiagnosticAPI.dispatchLog("", tag, msg, null)
    }

    override fun warn(tag: String, msg: String) {
        delegate.warn(tag, msg)
        UGDiagnosticAPI.dispatchLog("", tag, msg, null)
    }

    override fun error(tag: String, msg: String, throwable: Throwable?) {
        delegate.error(tag, msg, throwable)
        UGDiagnosticAPI.dispatchLog("", tag, msg, throwable)
    }

    override fun verbose(tag: String, msg: String) {
        delegate.verbose(tag, msg)
        UGDiagnosticAPI.dispatchLog("", tag, msg, null)
    }

    override fun debug(tag: String, msg: String) {
        delegate.debug(tag, msg)
        UGDiagnosticAPI.dispatchLog("", tag, msg, null)
    }

}
