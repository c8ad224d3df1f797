/*
 * Names download failure kinds, each paired with a human-readable message.
 */
package com.bytedance.ralmedor

public enum class DownloadErrorMessage(val message: String) {
    NETWORK_ERROR("Network connection failed"),
    COPY_FILE_FAILED("copy file failed"),
    PERMISSION_DENIED("Permission denied"),
    EMPTY_URL("empty url"),
    UNKNOWN_ERROR("Unknown error occurred");

    /**
     * String conversion yields the message, so EMPTY_URL prints "empty url", not its name.
     */
    override fun toString(): String {
        return message
    }
}
