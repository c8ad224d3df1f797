/*
 * Calls ByteBridge.config.log() and does not use className or message.
 */
package com.bytedance.sdk.bytebridge.base.utils

import com.bytedance.sdk.bytebridge.base.ByteBridge

object Logger {

    fun log(className: String, message: String) {
        ByteBridge.config.log()
    }
}
