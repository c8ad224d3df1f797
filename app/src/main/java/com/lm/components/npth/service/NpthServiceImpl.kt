/*
 * Adapts the app's crash-reporting calls to the Npth crash library: device ID, tags, crash
 * callbacks, SDK registration, custom activity names and alog collection. Each public method other
 * than sendCrashEvent and setTags first checks changeQuickRedirect. When PatchProxy's result has
 * its a flag set, the method returns early or returns result.b instead of running its body. The
 * lambdas handed to Npth repeat that check each time they run. Crash types are converted by name
 * in both directions between the app's CrashType and the library's.
 */
package com.lm.components.npth.service

import android.app.Activity
import com.bytedance.crash.AttachUserData
import com.bytedance.crash.Npth
import com.bytedance.crash.NpthBus
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.npth.CrashType
import com.lm.components.npth.IAlogUploadStrategy
import com.lm.components.npth.ICrashCallback
import java.util.concurrent.ConcurrentHashMap

class NpthServiceImpl : INpthService {

    /**
     * Keyed by the caller's callback, so registering the same callback again replaces its stored
     * wrapper in this map.
     */
    private lateinit var callbackMap: ConcurrentHashMap<ICrashCallback, com.bytedance.crash.ICrashCallback>
    private lateinit var userDataMap: ConcurrentHashMap<Any, AttachUserData>

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(arrayOfNulls<Any>(0), this, redirect, false, 141616).a) {
            callbackMap = ConcurrentHashMap()
            userDataMap = ConcurrentHashMap()
        }
    }

    /**
     * 设置设备 ID
     */
    fun setDeviceId(deviceId: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(deviceId), this, redirect, false, 141594).a) {
            return
        }
        NpthBus.e().a(deviceId)
    }


    /**
     * Crash events go along with the next crash report: the stack is kept as a tag under its type.
     */
    fun sendCrashEvent(crashType: Int, crashStack: String?) {
        // A null stack adds no tag. The key is the type number in decimal, so type 3 becomes the
        // tag "3" holding that stack.
        if (crashStack != null) {
            Npth.addTag(crashType.toString(), crashStack)
        }
    }

    fun registerCrashCallback(callback: ICrashCallback, type: CrashType) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(callback, type), this, redirect, false, 141607).a) {
            return
        }
        // The wrapper converts the library's crash type back to the app's CrashType before calling
        // the caller's onCrash with the same message and throwable. Its redirect check runs on
        // every crash, not once at registration.
        val bytedanceCallback = com.bytedance.crash.ICrashCallback { sdkType, message, t ->
            val lambdaRedirect = changeQuickRedirect
            if (lambdaRedirect == null || !PatchProxy.a(arrayOf<Any?>(callback, this, sdkType, message, t), null, lambdaRedirect, true, 141615).a) {
                callback.onCrash(fromBytedanceCrashType(sdkType), message, t)
            }
        }
        callbackMap[callback] = bytedanceCallback
        // The app-side type is converted first, so a type whose string matches no listed name
        // registers the callback for ALL.
        Npth.registerCrashCallback(
            bytedanceCallback, toBytedanceCrashType(type)
        )
    }


    @Suppress("UNCHECKED_CAST")
    override fun crashAlogUploaderConfig(
        alogFilePath: String, flushAlogDataToFile: () -> Unit, alogUploadStrategy: IAlogUploadStrategy
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(alogFilePath, flushAlogDataToFile, alogUploadStrategy), this, redirect, false, 141595).a) {
            return
        }
        // Npth gets two lambdas: the first runs flushAlogDataToFile, and the second picks files
        // through alogUploadStrategy. Both read changeQuickRedirect each time they are invoked,
        // not once here.
        Npth.enableALogCollector(alogFilePath,
            {
                val lambdaRedirect = changeQuickRedirect
                if (lambdaRedirect == null || !PatchProxy.a(arrayOf<Any?>(flushAlogDataToFile), null, lambdaRedirect, true, 141605).a) {
                    flushAlogDataToFile()
                }
            },
            { dirPath, maxTimeStamp ->
                val lambdaRedirect = changeQuickRedirect
                val result: PatchProxyResult? = if (lambdaRedirect != null) {
                    PatchProxy.a(arrayOf<Any?>(alogUploadStrategy, dirPath, maxTimeStamp), null, lambdaRedirect, true, 141602)
                } else {
                    null
                }
                if (result != null && result.a) {
                    // This cast accepts null, so a redirect result can hand Npth a null list. It
                    // is the unchecked cast that the annotation on this method suppresses.
                    result.b as List<String>?
                } else {
                    alogUploadStrategy.selectAlogFiles(dirPath, maxTimeStamp)
                }
            })
    }

    fun addTags(tagMap: Map<String, String>) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(tagMap), this, redirect, false, 141598).a) {
            return
        }
        Npth.addTags(tagMap)
    }

    /**
     * Has no behaviour of its own; it runs addTags with the same map, including its redirect
     * check.
     */
    fun setTags(tagMap: Map<String, String>) = addTags(tagMap)

    fun setCustomActivityName(customActivity: (activity: Activity) -> String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(customActivity), this, redirect, false, 141614).a) {
            return
        }
        // Npth receives the name from customActivity for the given activity, unless the redirect
        // result's a flag is set, in which case result.b is used, possibly null.
        Npth.customActivityName {
            val lambdaRedirect = changeQuickRedirect
            val result: PatchProxyResult? = if (lambdaRedirect != null) {
                PatchProxy.a(arrayOf<Any?>(customActivity, it), null, lambdaRedirect, true, 141592)
            } else {
                null
            }
            if (result != null && result.a) {
                result.b as String?
            } else {
                customActivity(it)
            }
        }
    }

    fun registerSdk(
        sdkId: Int, sdkVersion: String?
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(sdkId, sdkVersion), this, redirect, false, 141612).a) {
            return
        }
        Npth.registerSdk(sdkId, sdkVersion)
    }

    private fun toBytedanceCrashType(type: CrashType): com.bytedance.crash.CrashType {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(arrayOf<Any?>(type), this, redirect, false, 141617)
            if (result.a) {
                return result.b as com.bytedance.crash.CrashType
            }
        }
        // Compares the app type's type string with each library constant's name exactly, so "JAVA"
        // maps to JAVA while "java" or any unlisted string falls back to ALL.
        return when (type.type) {
            com.bytedance.crash.CrashType.LAUNCH.name -> com.bytedance.crash.CrashType.LAUNCH
            com.bytedance.crash.CrashType.JAVA.name -> com.bytedance.crash.CrashType.JAVA
            com.bytedance.crash.CrashType.NATIVE.name -> com.bytedance.crash.CrashType.NATIVE
            com.bytedance.crash.CrashType.ASAN.name -> com.bytedance.crash.CrashType.ASAN
            com.bytedance.crash.CrashType.TSAN.name -> com.bytedance.crash.CrashType.TSAN
            com.bytedance.crash.CrashType.ANR.name -> com.bytedance.crash.CrashType.ANR
            com.bytedance.crash.CrashType.BLOCK.name -> com.bytedance.crash.CrashType.BLOCK
            com.bytedance.crash.CrashType.ENSURE.name -> com.bytedance.crash.CrashType.ENSURE
            com.bytedance.crash.CrashType.DART.name -> com.bytedance.crash.CrashType.DART
            com.bytedance.crash.CrashType.GAME.name -> com.bytedance.crash.CrashType.GAME
            com.bytedance.crash.CrashType.CUSTOM_JAVA.name -> com.bytedance.crash.CrashType.CUSTOM_JAVA
            com.bytedance.crash.CrashType.OOM.name -> com.bytedance.crash.CrashType.OOM
            else -> com.bytedance.crash.CrashType.ALL
        }
    }

    private fun fromBytedanceCrashType(type: com.bytedance.crash.CrashType): CrashType {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(arrayOf<Any?>(type), this, redirect, false, 141606)
            if (result.a) {
                return result.b as CrashType
            }
        }
        // Any library constant not listed here, ALL included, comes back as the app's
        // CrashType.ALL.
        return when (type.name) {
            com.bytedance.crash.CrashType.LAUNCH.name -> CrashType.LAUNCH
            com.bytedance.crash.CrashType.JAVA.name -> CrashType.JAVA
            com.bytedance.crash.CrashType.NATIVE.name -> CrashType.NATIVE
            com.bytedance.crash.CrashType.ASAN.name -> CrashType.ASAN
            com.bytedance.crash.CrashType.TSAN.name -> CrashType.TSAN
            com.bytedance.crash.CrashType.ANR.name -> CrashType.ANR
            com.bytedance.crash.CrashType.BLOCK.name -> CrashType.BLOCK
            com.bytedance.crash.CrashType.ENSURE.name -> CrashType.ENSURE
            com.bytedance.crash.CrashType.DART.name -> CrashType.DART
            com.bytedance.crash.CrashType.GAME.name -> CrashType.GAME
            com.bytedance.crash.CrashType.CUSTOM_JAVA.name -> CrashType.CUSTOM_JAVA
            com.bytedance.crash.CrashType.OOM.name -> CrashType.OOM
            else -> CrashType.ALL
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
