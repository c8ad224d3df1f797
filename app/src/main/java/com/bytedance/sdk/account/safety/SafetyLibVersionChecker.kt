/*
 * Checks installed versions of three optional security and network libraries against expected
 * minimums, and reports any that are older or unreadable. checkSdkVersions picks the expected
 * versions for a subscription and reads each actual version through reflection. It then compares
 * the two with compareVersions and hands the list of mismatches to the callback. Reflection
 * failures are logged and turned into null, which is reported as "Unknown" rather than thrown.
 */
package com.bytedance.sdk.account.safety

import com.bytedance.common.utility.concurrent.ThreadPlus
import com.bytedance.sdk.account.bus.util.AccountBusUtils
import com.bytedance.sdk.account.log.AccountLog

object SafetyLibVersionChecker {

    /**
     * Expected versions per subscription id; getExpectedVersions falls back to defaultVersions
     * when an id has no entry.
     */
    private val versionCache = mutableMapOf<Int, Map<String, Any>>()

    data class MismatchInfo(val sdkName: String, val expectedVersion: String, val actualVersion: String)

    fun checkSdkVersions(subscriptionId: Int, onResult: (List<MismatchInfo>) -> Unit) {
        // The whole check, including the onResult call, runs inside the runnable given to
        // ThreadPlus, so callers cannot rely on the result being ready when this returns.
        ThreadPlus.submitRunnable {
            val expectVersions = getExpectedVersions(subscriptionId)
            val mismatchedSdks = mutableListOf<MismatchInfo>()
            expectVersions.forEach { (sdkName, expected) ->
                val expectedVersion = expected.toString()
                val actualVersion = getSdkVersion(sdkName)
                // A missing version counts as a mismatch, and so does a lower one; an equal or
                // higher version is not reported.
                if (actualVersion == null || compareVersions(actualVersion, expectedVersion) < 0) {
                    mismatchedSdks.add(MismatchInfo(sdkName, expectedVersion, actualVersion ?: "Unknown"))
                }
            }
            onResult(mismatchedSdks)
        }
    }

    fun getExpectedVersions(subscriptionId: Int): Map<String, Any> {
        return versionCache[subscriptionId] ?: defaultVersions
    }

    /**
     * Names without a reader get "0.0.0" instead of null.
     */
    fun getSdkVersion(name: String): String? {
        return when (name) {
            "mssdk" -> getMssdkVersion()
            "bdturing" -> getBdturingVersion()
            "ttnet" -> getTtnetVersion()
            else -> "0.0.0"
        }
    }

    private val defaultVersions = mapOf(
        "mssdk" to 67699200,
        "bdturing" to "3.7.5",
        "ttnet" to "4.2.223.13"
    )

    /**
     * Calls the static getVersionName by reflection; any exception, such as the class being
     * absent, yields null.
     */
    private fun getBdturingVersion(): String? {
        return try {
            val versionUtilsClass = Class.forName("com.bytedance.bdturing.reflect.VersionUtils")
            val method = versionUtilsClass.getDeclaredMethod("getVersionName")
            val version = method.invoke(null)
            AccountLog.info("SafetyLibVersionChecker", "getVersionByBDTuring: $version")
            version as? String
        } catch (e: Exception) {
            AccountLog.error("SafetyLibVersionChecker", "getVersionByBDTuring error: ${e.message}")
            null
        }
    }

    private fun getTtnetVersion(): String? {
        return try {
            val versionInfoClass = Class.forName("com.bytedance.frameworks.baselib.network.ok3.BuildConfig")
            val field = versionInfoClass.getDeclaredField("VERSION_NAME")
            val version = field.get(null) as? String
            AccountLog.info("SafetyLibVersionChecker", "getVersionByTTNet: $version")
            version
        } catch (e: Exception) {
            AccountLog.error("SafetyLibVersionChecker", "getVersionByTTNet error: ${e.message}")
            null
        }
    }

    /**
     * Returns the digits after "versionCode", so "versionCode 67699200" gives "67699200". With no
     * match the result is "0" rather than null, and a reflection error gives null.
     */
    private fun getMssdkVersion(): String? {
        return try {
            val msManagerUtilsClass = Class.forName("com.bytedance.mobsec.metasec.ml.MSManagerUtils")
            val versionMethod = msManagerUtilsClass.getDeclaredMethod("versionInfo")
            val version = versionMethod.invoke(null)?.toString().orEmpty()
            AccountLog.info("SafetyLibVersionChecker", "getVersionByMSSDK: $version")
            val versionCode = """versionCode\s+(\d+)""".toRegex().find(version)?.groupValues?.get(1) ?: "0"
            AccountLog.info("SafetyLibVersionChecker", "getVersionByMSSDK trim: $versionCode")
            return versionCode
        } catch (e: Exception) {
            AccountLog.error("SafetyLibVersionChecker", "getVersionByMSSDK error: ${e.message}")
            null
        }
    }

    // Plain integer versions are compared numerically, anything else as a version string.
    fun compareVersions(version1: String, version2: String): Int {
        // Two integers compare by subtraction: "67699100" against "67699200" gives -100, so
        // mssdk's version code is reported as older.
        val vi1 = version1.toIntOrNull()
        val vi2 = version2.toIntOrNull()
        if (vi1 != null && vi2 != null) {
            return vi1 - vi2
        }
        return AccountBusUtils.compareVersions(version1, version2)
    }

}
