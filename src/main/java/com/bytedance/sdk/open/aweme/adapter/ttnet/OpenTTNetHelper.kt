/*
 * Converts headers between TTNet's Header list and OpenNetHeaders in both directions and maps
 * TTNet protocol numbers to protocol names. Two private helpers turn an uptime stamp into
 * wall-clock time and parse an int with a fallback.
 */
package com.bytedance.sdk.open.aweme.adapter.ttnet

import android.os.SystemClock
import com.bytedance.retrofit2.client.Header
import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders

object OpenTTNetHelper {

    private fun upTimeToCurrentTime(upTime: Long?): Long? {
        return upTime?.let {
            // Adds how far upTime lies from the current uptime to the wall clock. For example,
            // wall 1,000,000, uptime 10,000 and upTime 9,000 give 999,000; a null upTime gives
            // null.
            System.currentTimeMillis() + (upTime - SystemClock.uptimeMillis())
        }
    }

    @JvmStatic
    fun convertHeaders(headers: List<Header>?): OpenNetHeaders {
        val builder = OpenNetHeaders.Builder()
        // A null list yields empty headers, and an entry is skipped when either a() or b() is
        // null.
        headers?.forEach { header ->
            header.a()?.let { name ->
                header.b()?.let { value ->
                    builder.addHeader(name, value)
                }
            }
        }
        return builder.build()
    }

    @JvmStatic
    fun convertHeaders(bdpHeaders: OpenNetHeaders): List<Header> {
        val headers = mutableListOf<Header>()

        bdpHeaders.headerList.forEach { bdpHeader ->
            val headerName = bdpHeader.name
            val headerValue = bdpHeader.value
            headers.add(Header(headerName, headerValue))
        }
        return headers
    }

    private fun parseToInt(str: String, defVal: Int): Int {
        var result = defVal
        try {
            // Any parse failure, such as "12x" or a value too large for Int, leaves defVal as the
            // result.
            result = str.toInt()
        } catch (ignore: Exception) {
        }
        return result
    }

    @JvmStatic
    fun getTTNetProtocol(protocolNum: Int): String {
        return when (protocolNum) {
            1 -> {
                "http/1.1"
            }
            8 -> {
                "http/0.9"
            }
            9 -> {
                "http/1.0"
            }
            2, 3 -> {
                "spdy"
            }
            4, 6, 7 -> {
                "h2"
            }
            // The value 5 and anything from 10 through 27, such as 12, give quic; a number no
            // branch matches, such as 0, gives unknown.
            5, in (10..27) -> {
                "quic"
            }
            else -> {
                "unknown"
            }
        }
    }

}
