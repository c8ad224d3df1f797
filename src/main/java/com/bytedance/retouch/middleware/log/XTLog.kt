/*
 * Forwards info and error messages to the logger held by RetouchSdkModule.
 */
package com.bytedance.retouch.middleware.log

import com.bytedance.retouch.middleware.api.RetouchSdkModule

/**
 * Each call reads RetouchSdkModule.logger when invoked.
 */
object XTLog {

    fun logInfo(tag: String, message: String) {
        RetouchSdkModule.logger.info(tag, message)
    }

    fun logError(tag: String, message: String) {
        RetouchSdkModule.logger.error(tag, message)
    }
}
