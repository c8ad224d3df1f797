/*
 * Sends Looki logs to BLog at error level, prefixing every tag with "LookiLog-".
 */
package com.lm.components.privacy.looki

import com.lm.components.logservice.alog.BLog

object LookiBLog {

    private fun prefixTag(tag: String): String {
        return "LookiLog-$tag"
    }

    @JvmStatic
    fun log(tag: String, text: String) {
        BLog.e(prefixTag(tag), text)
    }
}
