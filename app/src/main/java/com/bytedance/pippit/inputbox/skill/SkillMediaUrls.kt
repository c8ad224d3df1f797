/*
 * Guards media links before use, so callers receive either a trimmed absolute web address or
 * nothing.
 */
package com.bytedance.pippit.inputbox.skill

import java.net.URI

// 仅保留带主机名的 http(s) 地址，否则返回空串。
fun sanitizeHttpUrl(value: String?): String{
    val candidate = value.orEmpty().trim()
    return candidate.takeIf {
        // Malformed input makes URI throw, and "example.com" has no scheme; both give false.
        runCatching {
            val uri = URI(it)
            (uri.scheme.equals("https",true)|| uri.scheme.equals("http",true))
            && !uri.host.isNullOrBlank()
        }.getOrDefault(false)
    }.orEmpty()
}
