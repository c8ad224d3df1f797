/*
 * Wraps CookieManager reads and writes as extension functions that run the platform call inside
 * BaseAuthEntry.execute, with a context from DeviceInfoEntry.buildDeviceInfoContext. Each
 * operation comes as a pair. The Unsafe variant declares BPEAException, and the plain variant
 * calls it, prints the stack trace on that exception and returns an empty string or nothing. Both
 * setCookie forms share one token and api id, so they are reported as the same entry.
 */
package com.bytedance.bpea.entry.api.device.info

import android.os.Build
import android.webkit.CookieManager
import android.webkit.ValueCallback
import androidx.annotation.RequiresApi
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry

/**
 * CookieManager
 */
class CookiesManagerEntry {
    
    companion object {

        /**
         * @Link android.webkit.CookieManager.getCookie
         */
        @JvmStatic
        fun CookieManager.getCookie(url: String?, cert: Cert?): String =
            try {
                getCookieUnsafe(url, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }

        @JvmStatic
        @Throws(BPEAException::class)
        fun CookieManager.getCookieUnsafe(url: String?, cert: Cert?): String =
            BaseAuthEntry.execute(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_cookiesManager_getCookie", 102801)
            ) {
                // CookieManager.getCookie returns null when no cookie is stored for the url. That
                // case maps to an empty string, the same value the plain getter returns when
                // execute throws.
                getCookie(url) ?: ""
            }

        /**
         * @Link android.webkit.CookieManager.setCookie
         */
        @JvmStatic
        fun CookieManager.setCookie(url: String?, value: String?, cert: Cert?) {
            try {
                setCookieUnsafe(url, value, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun CookieManager.setCookieUnsafe(url: String?, value: String?, cert: Cert?) {
            BaseAuthEntry.execute(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_cookiesManager_setCookie", 102802)
            ) {
                // The two-argument call reaches the platform CookieManager.setCookie and not these
                // extensions, because every extension here takes an extra cert parameter.
                setCookie(url, value)
            }
        }

        /**
         * @Link android.webkit.CookieManager.setCookie
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        @JvmStatic
        fun CookieManager.setCookie(url: String?, value: String?, callback: ValueCallback<Boolean>?, cert: Cert?) {
            try {
                setCookieUnsafe(url, value, callback, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        @JvmStatic
        @Throws(BPEAException::class)
        fun CookieManager.setCookieUnsafe(url: String?, value: String?, callback: ValueCallback<Boolean>?, cert: Cert?) {
            BaseAuthEntry.execute(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_cookiesManager_setCookie", 102802)
            ) {
                setCookie(url, value, callback)
            }
        }
    }

}
