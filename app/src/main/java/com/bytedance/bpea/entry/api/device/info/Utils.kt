/*
 * Supports device-info entries: cacheCall keys CacheManager lookups with generateMethodKey and
 * runs its block only on a miss, safeCall turns a BPEAException into a default value, and
 * checkDeviceInfoCert runs a collection certificate check.
 */
package com.bytedance.bpea.entry.api.device.info

import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.BPEALogUtil
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.basics.CertContext
import com.bytedance.bpea.basics.CheckResult
import com.bytedance.bpea.basics.EntryCategory
import com.bytedance.bpea.entry.common.BaseAuthEntry

/**
 * Only BPEAException is caught, so other throwables propagate. A block that returns null normally
 * yields null, not the default.
 */
internal inline fun <T> safeCall(defaultValue: T, block: () -> T): T {
    var result: T = defaultValue
    try {
        result = block()
    } catch (e: BPEAException) {
        e.printStackTrace()
    }
    return result
}

/**
 * The key is the name followed by "_" and the toString of each argument, so ("getX", 1, "a") gives
 * "getX_1_a". Every argument must be non-null because of the !! cast.
 */
fun generateMethodKey(methodName: String, vararg params: Any?): String {
    val builder = StringBuilder()
    builder.append(methodName)
    for (arg in params) {
        BPEALogUtil.log("class=" + arg!!::class.java)
        builder.append("_")
        builder.append(arg.toString())
    }
    return builder.toString()
}

@Throws(BPEAException::class)
fun checkDeviceInfoCert(cert: Cert?, dataTypes: Array<String>, entryToken: String): CheckResult {
    return BaseAuthEntry.checkCert(CertContext(cert, entryToken, dataTypes, EntryCategory.BPEA_ENTRY.type, "Collect"))
}

internal inline fun <T> cacheCall(methodName: String, params: Array<out Any?>, block: () -> T): T {
    val key = generateMethodKey(methodName, *params)
    try {
        val valueCache = CacheManager.getCache<Any>(key)
        BPEALogUtil.log("DeviceInfo", "getCache<$key>:$valueCache")
        if (valueCache != null) {
            BPEALogUtil.log("DeviceInfo", "getCache success , return the cache value!")
            return valueCache as T
        }
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
    BPEALogUtil.log("DeviceInfo", "getCache failed , need call system api!")
    // This runs on a cache miss or a failed lookup. A null result is never saved, so it is
    // recomputed on every call, and an exception from block leaves the cache untouched.
    val value = block()
    if (value != null) {
        CacheManager.saveCache(key, value)
    }
    return value
}
