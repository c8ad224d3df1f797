/*
 * Compares two versions by wrapping each name and build code in a Version and letting
 * Version.compareVersion decide the order.
 */
package com.bytedance.sdk.account.bus.util

object AccountBusUtils {

    @JvmStatic
    fun compareVersions(versionName1: String?, versionName2: String?): Int {
        // This name-only overload passes 0 as the build code of both sides.
        return compareVersions(versionName1, 0, versionName2, 0)
    }

    /**
     * 按版本名和构建号versionCode比较两个版本
     */
    @JvmStatic
    fun compareVersions(versionName1: String?, versionCode1: Int, versionName2: String?, versionCode2: Int): Int {
        val version1 = Version(versionName1, versionCode1)
        val version2 = Version(versionName2, versionCode2)
        return version1.compareVersion(version2)
    }
}
