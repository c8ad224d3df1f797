/*
 * Models a three-part numeric version, builds one from the app's version string and orders
 * versions part by part, so they can be compared or sorted. The lazy companion value parses that
 * string only once. A malformed string is logged and yields 0.0.0 instead of throwing.
 */
package com.bytedance.dreamina.utils

import com.bytedance.dreamina.agreement.version
import com.mimenix.log.BLog

class AigcFlowVersion(
    private var major: Int,
    private var minor: Int,
    private var patch: Int
) : Comparable<AigcFlowVersion> {

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    override fun compareTo(other: AigcFlowVersion): Int {
        return compareVersion(other)
    }

    /**
     * 比较版本大小
     * @return 正数：当前版本更新；0：版本相同；负数：当前版本更旧
     */
    fun compareVersion(other: AigcFlowVersion): Int {
        // Major decides first: 2.0.0 against 1.9.9 returns 1 without looking at minor or patch.
        if (this.major != other.major) {
            return this.major - other.major
        }
        if (this.minor != other.minor) {
            return this.minor - other.minor
        }
        return this.patch - other.patch
    }

    companion object {
        /**
         * Parsed on first access; every later read reuses that same instance.
         */
        val aigcFlowVersion: Lazy<AigcFlowVersion> = lazy { parse(getVersionName()) }

        fun getVersionName(): String {
            return version
        }

        fun getVersion(): String = getVersionName()

        /**
         * 解析版本字符串，格式: major.minor.patch（如 1.0.0）
         */
        fun parse(version: String): AigcFlowVersion {
            return runCatching {
                val list = version.split(".")
                if (list.size != 3) {
                    throw IllegalArgumentException("Invalid version format: $version. Expected format: major.minor.patch")
                }
                AigcFlowVersion(
                    major = list[0].toInt(),
                    minor = list[1].toInt(),
                    patch = list[2].toInt(),
                )
            }.onFailure {
                BLog.error("AigcFlowVersion", "parse: ${it.message}")
            }.getOrDefault(AigcFlowVersion(0, 0, 0))
        }
    }
}
