package com.bytedance.gkfs.io

/**
 * Error code carried by GkFSStatus.
 */
enum class GkFSError {
    NO_ERROR
}
