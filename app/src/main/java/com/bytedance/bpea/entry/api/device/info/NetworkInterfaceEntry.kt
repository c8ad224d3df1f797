/*
 * Gates two java.net.NetworkInterface lookups, the interface list and an interface's hardware
 * address, behind BaseAuthEntry.checkAndCall, with a context that
 * DeviceInfoEntry.buildDeviceInfoContext builds from the caller's Cert, a string tag and a numeric
 * id. Each lookup is a pair: the Unsafe form declares BPEAException, and the plain form calls it,
 * prints the stack trace of any BPEAException and returns null. The hardware address block also
 * wraps the real getter in HeliosApiHook preInvoke and postInvoke calls.
 */
package com.bytedance.bpea.entry.api.device.info

import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import java.net.NetworkInterface
import java.util.Enumeration

class NetworkInterfaceEntry {
    companion object {
        @JvmStatic
        fun getNetworkInterfaces(cert: Cert): Enumeration<NetworkInterface>? {
            // Only BPEAException is caught; any other exception from the check or the platform
            // call still reaches the caller.
            return try {
                getNetworkInterfacesUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        @Throws(BPEAException::class)
        fun getNetworkInterfacesUnsafe(cert: Cert): Enumeration<NetworkInterface>? = BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_networkInterface_getNetworkInterfaces", 100016)
        ) { NetworkInterface.getNetworkInterfaces() }


        // ================ get hardware address ====================

        @JvmStatic
        fun NetworkInterface.getHardwareAddress(cert: Cert): ByteArray? {
            return try {
                this.getHardwareAddressUnsafe(cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Java callers see this as a static method whose first parameter is the NetworkInterface.
         * The id 101701 given to the context is the same one passed to both hook calls.
         */
        @JvmStatic
        @Throws(BPEAException::class)
        fun NetworkInterface.getHardwareAddressUnsafe(cert: Cert): ByteArray? = BaseAuthEntry.checkAndCall(
                DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_networkInterface_getHardwareAddress", 101701)
        ) {
            // The call is reported to Helios before and after; Helios may intercept it and supply the value.
            val hook = HeliosApiHook()
            val args = arrayOf<Any?>()
            // "()[B" is the JVM descriptor of a no-argument method returning byte[]. The same args
            // and info objects go to both preInvoke and postInvoke.
            val info = ExtraInfo(false, "()[B")
            val result = hook.preInvoke(
                    101701,
                    "java/net/NetworkInterface",
                    "getHardwareAddress",
                    this,
                    args,
                    "byte[]",
                    info
            )
            // When intercepted, the real getter is never called: postInvoke gets null and false,
            // and the hook's value is cast, so a non-null value of another type throws
            // ClassCastException.
            if (result.isIntercept()) {
                hook.postInvoke(101701, "java/net/NetworkInterface", "getHardwareAddress", this, args, null, info, false)
                result.getReturnValue() as ByteArray?
            } else {
                // If this platform getter throws, postInvoke is skipped and the exception passes
                // up to the caller.
                val hardwareAddress = this.hardwareAddress
                hook.postInvoke(101701, "java/net/NetworkInterface", "getHardwareAddress", this, args, hardwareAddress, info, true)
                hardwareAddress
            }
        }
    }
}
