/*
 * Returns host address text for Inet4Address, Inet6Address and generic InetAddress objects, each
 * through BaseAuthEntry.execute with its own token and api id. Every plain variant calls its
 * Unsafe twin; on BPEAException it prints the stack trace and returns an empty string. Loopback
 * addresses are not read from the object but answered with a fixed literal.
 */
package com.bytedance.bpea.entry.api.device.info

import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

/**
 * InetAddress
 */
class InetAddressEntry {
    companion object {

        /**
         * @Link java.net.Inet4Address.getHostAddress
         */
        @JvmStatic
        fun Inet4Address.getHostAddress(cert: Cert?): String =
            try {
                getHostAddressUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }

        @JvmStatic
        @Throws(BPEAException::class)
        fun Inet4Address.getHostAddressUnsafe(cert: Cert?): String =
            BaseAuthEntry.execute(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_inet4Address_getHostAddress", 100028)
            ) {
                if (isLoopbackAddress) "127.0.0.1" else hostAddress
            }

        /**
         * @Link java.net.Inet6Address.getHostAddress
         */
        @JvmStatic
        fun Inet6Address.getHostAddress(cert: Cert?): String =
            try {
                getHostAddressUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }

        @JvmStatic
        @Throws(BPEAException::class)
        fun Inet6Address.getHostAddressUnsafe(cert: Cert?): String =
            BaseAuthEntry.execute(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_inet6Address_getHostAddress", 100027)
            ) {
                // Every IPv6 loopback address is answered with the fixed literal "::1".
                if (isLoopbackAddress) "::1" else hostAddress
            }

        /**
         * @Link java.net.InetAddress.getHostAddress
         */
        @JvmStatic
        fun InetAddress.getHostAddress(cert: Cert?): String =
            try {
                getHostAddressUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ""
            }

        @JvmStatic
        @Throws(BPEAException::class)
        fun InetAddress.getHostAddressUnsafe(cert: Cert?): String =
            BaseAuthEntry.execute(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_inetAddress_getHostAddress", 102400)
            ) {
                if (this.isLoopbackAddress) {
                    if (this is Inet6Address) "::1" else "127.0.0.1"
                } else {
                    this.hostAddress
                }
            }
    }
}
