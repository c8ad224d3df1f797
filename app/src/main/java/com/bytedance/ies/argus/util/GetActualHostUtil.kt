/*
 * Returns the host to use for checks on a URI. An authority holding any percent escape gives null,
 * and with several '@' the host is cut after the first '@' and before any port. A backslash ends
 * the host. The private helpers run only in the several-'@' case.
 */
package com.bytedance.ies.argus.util

import android.net.Uri

object GetActualHostUtil {

    /**
     * Scans back from the end over digits only: for "a@b:8080" it returns 3, and for "b.com" or
     * "[::1]" it returns -1.
     */
    private fun findPortSeparator(strAuthority: String?): Int {
        if (strAuthority == null)
            return -1
        var i = strAuthority.length - 1
        while (i >= 0) {
            val c = strAuthority[i]
            if (':' == c)
                return i
            if (c < '0' || c > '9')
                return -1
            --i
        }
        return -1
    }

    // Takes the authority part after the first '@', without the port
    private fun extractUserInfoStrippedAuthority(uri: Uri): String? {
        val encodedAuthority = uri.getEncodedAuthority() ?: return null
        var atIndex = encodedAuthority.indexOf('@')
        val portIndex = findPortSeparator(encodedAuthority)
        if (portIndex == -1)
            return Uri.decode(encodedAuthority.substring(atIndex + 1))
        return Uri.decode(encodedAuthority.substring(atIndex + 1, portIndex))
    }

    fun getActualHost(uri: Uri): String? {
        val commonURI = if (uri.isHierarchical) Uri.parse(uri.toString()) else uri

        if (commonURI.encodedAuthority?.contains("%") == true) {
            return null
        }

        var host = commonURI.host ?: return null
        val atCount =
            (commonURI.encodedAuthority ?: return null).fold(0) { acc, c ->
                if (c == '@') acc + 1 else acc
            }
        if (atCount > 1) {
            host = extractUserInfoStrippedAuthority(uri) ?: return null
        }
        if (host.contains('\\')) {
            host = host.substringBefore('\\')
        }
        return host
    }
}
