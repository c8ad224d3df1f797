/*
 * Declares a single-method contract for writing a character-sequence message to a log.
 */
package com.bytedance.sdk.xbridge.cn.utils

interface XBridgeLogger {

    fun log(msg: CharSequence)
}
