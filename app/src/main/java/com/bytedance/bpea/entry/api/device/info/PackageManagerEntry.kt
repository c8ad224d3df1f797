/*
 * Wraps PackageManager.getInstalledPackages and getInstalledApplications so each runs through
 * BaseAuthEntry.checkAndCall, with a context built from the Cert, a string tag and a numeric id.
 * The plain forms call their Unsafe counterparts and, on BPEAException, print the stack trace and
 * return a new empty ArrayList, so a failed check yields an empty list rather than null. Other
 * exceptions are not caught and reach the caller.
 */
package com.bytedance.bpea.entry.api.device.info

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.entry.common.BaseAuthEntry

class PackageManagerEntry {
    companion object {
        @JvmStatic
        fun PackageManager.getInstalledPackages(flags: Int, cert: Cert): List<PackageInfo> {
            return try {
                getInstalledPackagesUnsafe(flags, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ArrayList()
            }
        }

        @JvmStatic
        fun PackageManager.getInstalledApplications(flags: Int, cert: Cert): List<ApplicationInfo> {
            return try {
                getInstalledApplicationsUnsafe(flags, cert)
            } catch (e: BPEAException) {
                e.printStackTrace()
                ArrayList()
            }
        }

        // =================== get Installed Applications ==========================

        @JvmStatic
        @Throws(BPEAException::class)
        fun PackageManager.getInstalledApplicationsUnsafe(flags: Int, cert: Cert): List<ApplicationInfo> {
            // Inside the block, getInstalledApplications(flags) resolves to the PackageManager
            // member with one Int argument, not this extension that also needs a Cert, so there is
            // no recursion.
            return BaseAuthEntry.checkAndCall(
                    DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_packageManger_getInstalledApplications", 101304)
            ) { getInstalledApplications(flags) }
        }

        // =================== get Installed Packages ==========================

        @JvmStatic
        @Throws(BPEAException::class)
        fun PackageManager.getInstalledPackagesUnsafe(flags: Int, cert: Cert): List<PackageInfo> {
            // As above, the one-argument member is called, with flags passed through unchanged.
            return BaseAuthEntry.checkAndCall(
                    DeviceInfoEntry.buildDeviceInfoContext(cert, "deviceInfo_packageManger_getInstalledPackages", 101309)
            ) { getInstalledPackages(flags) }
        }
    }

}
