/*
 * Holds the core log settings: a debug flag, two optional sizes, whether main-thread writes are
 * offloaded, and a log level defaulting to android.util.Log.INFO. The data class's equals,
 * hashCode and toString are written out by hand. Each one first lets the static patchRedirect
 * answer through PatchProxy, and only then compares, hashes or prints the five fields.
 */
package com.lm.components.core.log

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class CoreALogConfig internal constructor(
        internal val debugLog: Boolean = false,
        internal val maxDirSize: Int? = null,
        internal val perSize: Int? = null,
        internal val offloadMainThreadWrite: Boolean = true,
        internal val logLevel: Int = android.util.Log.INFO
) {

    companion object {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect = CoreALogConfig.patchRedirect
        // booleans are handed to the patch as bytes
        if (patchRedirect != null && PatchProxy.a(arrayOf<Any?>(
                        if (debugLog) 1.toByte() else 0.toByte(),
                        maxDirSize,
                        perSize,
                        if (offloadMainThreadWrite) 1.toByte() else 0.toByte(),
                        logLevel
                ), this, patchRedirect, false, 137514).a) {
        }
    }

    /**
     * When a patch handles the call, its Boolean result wins. Otherwise two configs are equal only
     * if all five fields match; the nullable sizes are compared by value, so null equals only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        val patchRedirect = CoreALogConfig.patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 137513)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is CoreALogConfig) {
            return false
        }
        return debugLog == other.debugLog &&
                maxDirSize == other.maxDirSize &&
                perSize == other.perSize &&
                offloadMainThreadWrite == other.offloadMainThreadWrite &&
                logLevel == other.logLevel
    }

    override fun hashCode(): Int {
        val patchRedirect = CoreALogConfig.patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 137511)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Booleans hash as 1 or 0 and null sizes as 0. With all defaults the steps give 0, 0, 0, 1
        // and finally 1*31+4 = 35, since Log.INFO is 4.
        var result = if (debugLog) 1 else 0
        result = result * 31 + (maxDirSize?.hashCode() ?: 0)
        result = result * 31 + (perSize?.hashCode() ?: 0)
        result = result * 31 + (if (offloadMainThreadWrite) 1 else 0)
        return result * 31 + logLevel
    }

    /**
     * A patch result is cast straight to String, so a patch that handles this call must return a
     * String.
     */
    override fun toString(): String {
        val patchRedirect = CoreALogConfig.patchRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 137515)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return "CoreALogConfig(debugLog=$debugLog, maxDirSize=$maxDirSize, perSize=$perSize, offloadMainThreadWrite=$offloadMainThreadWrite, logLevel=$logLevel)"
    }
}
