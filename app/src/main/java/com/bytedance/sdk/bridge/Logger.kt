/*
 * Logging entry points that act only when the bridge config has debug mode enabled.
 */
package com.bytedance.sdk.bridge

object Logger {
    fun logInfo(className: String, message: String) {
        // A null config fails the == true check, so logging stays off.
        if (BridgeManager.getConfig()?.isDebugEnabled == true) {

        }
    }

    fun logWarning(className: String, message: String) {
        if (BridgeManager.getConfig()?.isDebugEnabled == true) {

        }
    }

    fun logError(className: String, message: String) {
        if (BridgeManager.getConfig()?.isDebugEnabled == true) {

        }
    }
}
