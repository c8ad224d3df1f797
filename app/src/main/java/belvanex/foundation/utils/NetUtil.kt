/*
 * URL-encodes strings and resolves the host of a URL to an IP address.
 */
package belvanex.foundation.utils

import java.net.InetAddress
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException

object NetUtil {

    fun urlEncode(url: String): String {
        // The single-argument encoder uses the platform default charset.
        return URLEncoder.encode(url) ?: ""
    }

    /**
     * Returns the address text, an empty string if none is found, or null after printing the error
     * when the URL is malformed or the host is unknown.
     */
    fun resolveHostAddress(hostUrl: String): String? {
        try {
            return InetAddress.getByName(URL(hostUrl).host)?.hostAddress ?: ""
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return null
    }
}
