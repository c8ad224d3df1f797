/*
 * Exception that carries an integer code beside its optional message.
 */
package com.bytedance.dreamina.utils.download.core

class DownloadException(
    val code: Int,
    message: String? = null
) : Exception(message) {
    companion object
}
