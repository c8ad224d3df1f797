/*
 * Keeps at most one upload auth per biz key in memory, with a deadline on the monotonic
 * elapsedRealtime clock. putAuth decides whether to store an auth and for how long, getAuth
 * returns it until the deadline passes, and both are synchronized on the object that guards the
 * map.
 */
package com.mimenix.upload

import android.os.SystemClock
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object UploadAuthCache {
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    private val authCache = mutableMapOf<String, Pair<UploadTosAuth, Long>>()

    init {
        if (patchRedirect != null) {
            PatchProxy.proxy(arrayOfNulls<Any>(0), null, patchRedirect, true, 304825)
        }
    }

    @Synchronized
    fun getAuth(func: UploadFunc): UploadTosAuth? {
        if (patchRedirect != null) {
            val patch = PatchProxy.proxy(arrayOf<Any>(func), this, patchRedirect, false, 304824)
            if (patch.isSupported) {
                return patch.result as UploadTosAuth?
            }
        }

        val cache = authCache[func.biz] ?: return null
        val elapsedRealTime = SystemClock.elapsedRealtime()
        val (cachedAuth, expiredTimeStamp) = cache
        // Expired entries are removed lazily here, on read.
        if (elapsedRealTime > expiredTimeStamp) {
            authCache.remove(func.biz)
            return null
        }
        return cachedAuth
    }

    @Synchronized
    fun putAuth(func: UploadFunc, auth: UploadTosAuth): Boolean {
        if (patchRedirect != null) {
            val patch = PatchProxy.proxy(arrayOf<Any>(func, auth), this, patchRedirect, false, 304823)
            if (patch.isSupported) {
                return patch.booleanResult
            }
        }

        // illegal auth
        if (auth.expiredTimestamp == 0L || auth.currentTimestamp == 0L) return false

        // existed auth
        val existedAuth = authCache[func.biz]
        // An auth equal to the stored one is refused without refreshing its deadline.
        if (existedAuth?.first == auth) return false


        // block auth
        val validTimeStamp = ((auth.expiredTimestamp - auth.currentTimestamp) * 0.8).toInt()
        // Kept lifetimes under 120 s or over 86,400 s are refused, so a 100 s gap (80 s kept)
        // fails.
        if (validTimeStamp < 120 || validTimeStamp >= 24*3600+1) return false

        // cache auth
        authCache[func.biz] = auth to SystemClock.elapsedRealtime() + validTimeStamp * 1000L

        return true
    }
}
