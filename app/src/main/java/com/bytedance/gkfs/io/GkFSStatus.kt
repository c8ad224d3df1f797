/*
 * Result of a GkFS operation: success flag, optional cause and error code.
 */
package com.bytedance.gkfs.io

data class GkFSStatus(
        val isSuccess: Boolean,
        val error: Throwable?,
        val errorCode: GkFSError
) {
    companion object {
        val success = GkFSStatus(true, null, GkFSError.NO_ERROR)
    }
}
