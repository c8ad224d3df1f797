/*
 * Turns on the video engine's local-server connection pool settings at most once per process.
 * setEnabled stores the flag and calls applyConnectionPool. That call does nothing while disabled;
 * otherwise it writes six integer options through the static TTVideoEngine.setIntValue and logs
 * each one. Two AtomicBooleans hold the shared state: enabled gates applying, and applied makes it
 * a one-time action across threads.
 */
package com.mimenix.libmedia

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.logservice.alog.BLog
import com.ss.ttvideoengine.TTVideoEngine
import java.util.concurrent.atomic.AtomicBoolean

object VideoDataLoaderGlobalConfig {
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    private const val TAG = "RemixVideoPlaybackOpt"
    private const val DATALOADER_KEY_INT_ENABLE_PRECONNECT = 1001
    private const val DATALOADER_KEY_INT_PRECONNECT_NUM = 1002
    private const val DATALOADER_KEY_INT_CONNECT_POOL_STRAGETY_VALUE = 1144
    private const val DATALOADER_KEY_INT_MAX_ALIVE_HOST_NUM = 1145
    private const val DATALOADER_KEY_INT_ENABLE_SESSION_REUSE = 101
    private const val DATALOADER_KEY_INT_ENABLE_SOCKET_REUSE = 8

    private val enabled = AtomicBoolean(false)
    /**
     * Once applied becomes true it is never reset, so disabling later leaves the written options
     * in place.
     */
    private val applied = AtomicBoolean(false)

    fun setEnabled(value: Boolean, reason: String) {
        if (patchRedirect != null && PatchProxy.a(
            value,
            reason,
            this,
            patchRedirect,
            false,
            174825
        ).a
        ) {
            return
        }
        enabled.set(value)
        applyConnectionPool(reason)
    }

    fun applyConnectionPool(reason: String) {
        if (patchRedirect != null && PatchProxy.a(
            reason,
            this,
            patchRedirect,
            false,
            174822
        ).a
        ) {
            return
        }
        val enabledFlag = enabled
        // Returning here leaves applied untouched, so a call made before enabling does not use up
        // the single apply.
        if (!enabledFlag.get()) {
            return
        }
        val appliedFlag = applied
        // compareAndSet lets exactly one caller through, and it flips the flag before the options
        // are written. A concurrent caller can therefore log alreadyApplied while the options are
        // still being set. For example, setEnabled(true, "a") applies the options, and a later
        // setEnabled(true, "b") only logs.
        if (!appliedFlag.compareAndSet(false, true)) {
            BLog.i(TAG, "localServerConnectionPool alreadyApplied reason=$reason")
            return
        }
        setIntOption("DATALOADER_KEY_INT_CONNECT_POOL_STRAGETY_VALUE",
            DATALOADER_KEY_INT_CONNECT_POOL_STRAGETY_VALUE,
            3
        )
        setIntOption("DATALOADER_KEY_INT_ENABLE_PRECONNECT",
            DATALOADER_KEY_INT_ENABLE_PRECONNECT,
            1
        )
        setIntOption("DATALOADER_KEY_INT_PRECONNECT_NUM",
            DATALOADER_KEY_INT_PRECONNECT_NUM,
            2
        )
        setIntOption("DATALOADER_KEY_INT_ENABLE_SESSION_REUSE",
            DATALOADER_KEY_INT_ENABLE_SESSION_REUSE,
            1
        )
        setIntOption("DATALOADER_KEY_INT_ENABLE_SOCKET_REUSE",
            DATALOADER_KEY_INT_ENABLE_SOCKET_REUSE,
            1
        )
        setIntOption("DATALOADER_KEY_INT_MAX_ALIVE_HOST_NUM",
            DATALOADER_KEY_INT_MAX_ALIVE_HOST_NUM,
            2
        )
        BLog.i(TAG, "localServerConnectionPool applied reason=$reason")
    }

    /**
     * name appears only in the log line, and key and value go unchanged to the engine.
     */
    private fun setIntOption(name: String, key: Int, value: Int) {
        if (patchRedirect != null && PatchProxy.a(
            name,
            key,
            value,
            this,
            patchRedirect,
            false,
            174826
        ).a
        ) {
            return
        }
        TTVideoEngine.setIntValue(key, value)
        BLog.i(TAG, "localServerConnectionPool option=$name key=$key value=$value")
    }
}
