/*
 * Keeps the latest secure time snapshot in memory and in shared preferences under one key, and
 * tells registered listeners when it changes. getSecTimeStruct loads the stored value once per
 * process. updateSecTime accepts only a server time newer than the current one, then replaces the
 * snapshot, persists it with apply, sends a monitor event and calls each listener with the new and
 * previous snapshots. The listener list has its own lock, separate from the object lock that
 * updateSecTime holds.
 */
package com.ss.android.token

import android.content.Context
import android.os.SystemClock
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitor
import com.bytedance.sdk.account.time.SystemInfoManager
import com.bytedance.sdk.account.utils.JsonUtilsKt
import com.mimenix.kv.keva.KevaSpAopHook
import org.json.JSONException

object SecTimeManager {

    fun interface SecTimeUpdateListener {

        /**
         * 为了监听安全时钟的改变。
         *
         * @see SecTimeStruct
         */
        fun onSecTimeUpdated(current: SecTimeStruct, last: SecTimeStruct?)

    }

    private val secTimeUpdateListeners: ArrayList<SecTimeUpdateListener> = ArrayList()

    fun addSecTimeUpdateListener(listener: SecTimeUpdateListener) {
        synchronized(secTimeUpdateListeners) {
            secTimeUpdateListeners.add(listener)
        }
    }

    fun removeSecTimeUpdateListener(listener: SecTimeUpdateListener) {
        synchronized(secTimeUpdateListeners) {
            secTimeUpdateListeners.remove(listener)
        }
    }

    @Volatile
    private var isLoadedFromSp: Boolean = false
    @Volatile
    private var secTimeStruct: SecTimeStruct? = null
    /**
     * The load happens only once even when nothing is stored, so a missing entry stays null until
     * updateSecTime sets one.
     */
    fun getSecTimeStruct(context: Context): SecTimeStruct? {
        if (!isLoadedFromSp) {
            val p = KevaSpAopHook.getSharedPreferences(context, "bd_account_sec_time", 0)
            val line: String? = p.getString("sec_time_struct", null)
            secTimeStruct = if (line == null) null else SecTimeStruct.fromJson(line)
            isLoadedFromSp = true
        }
        return secTimeStruct
    }

    @Throws(JSONException::class)
    fun monitorSecTsUpdate(
        current: SecTimeStruct,
        last: SecTimeStruct?,
        scene: String,
        logid: String? = null,
        path: String = ""
    ) {
        // Without a previous snapshot, the last_ fields are sent as an empty string and zeros.
        AccountMonitor.a(
            "bd_ticket_guard_sec_ts_update",
            JsonUtilsKt.a(
                "server_sec_ts" to current.secTime,
                "server_origin_ts" to current.serverTime,
                "local_ts" to current.systemTime,
                "local_system_run_ts" to current.elapsedRealTimeMs,
                "last_server_sec_ts" to last?.secTime.orEmpty(),
                "last_server_origin_ts" to (last?.serverTime ?: 0L),
                "last_local_ts" to (last?.systemTime ?: 0L),
                "last_local_system_run_ts" to (last?.elapsedRealTimeMs ?: 0L),
                "scene" to scene,
                "logid" to logid,
                "path" to path,
            )
        )
    }

    @Synchronized
    @Throws(JSONException::class)
    fun updateSecTime(
        context: Context,
        /* only for monitor */
        path: String?,
        secTime: String,
        serverTimeMs: Long,
        elapsedRealTime: Long = SystemClock.elapsedRealtime(),
        systemTime: Long = System.currentTimeMillis()
    ): Boolean {
        // last comes from the in-memory field only, not from preferences, so before any load or
        // update every server time is accepted.
        val last: SecTimeStruct? = secTimeStruct
        val lastServerTimeMs: Long = last?.serverTime ?: 0
        // Equal times are rejected too: with a last serverTime of 1000, an incoming 1000 is
        // rejected and 1001 is accepted.
        if (last != null && serverTimeMs <= lastServerTimeMs) {
            AccountLog.d(
                "SecTimeManager", "updateSecTime aborted because server time recedes, " +
                        "serverTimeMs: $serverTimeMs, lastServerTime: $lastServerTimeMs, " +
                        "elapsedRealTime: $elapsedRealTime, systemTime: $systemTime, " +
                        "secTime: $secTime"
            )
            return false
        }

        val current: SecTimeStruct = SecTimeStruct(
            secTime, serverTimeMs, systemTime, elapsedRealTime,
            SystemInfoManager.a.a(context)
        )
        secTimeStruct = current
        KevaSpAopHook.getSharedPreferences(context, "bd_account_sec_time", 0).edit()
            .putString("sec_time_struct", current.serializeToJson()).apply()
        AccountLog.c(
            "SecTimeManager", "updateSecTime, " +
                    "serverTimeMs: $serverTimeMs, elapsedRealTime: $elapsedRealTime, " +
                    "systemTime: $systemTime, " +
                    "secTime: $secTime"
        )

        // The scene is always interceptor here, and a null path is reported as an empty string.
        monitorSecTsUpdate(current, last, "interceptor", null, path ?: "")
        // Listeners run on this thread while the list lock is held, so one that adds or removes a
        // listener during the callback makes the ArrayList iteration fail; any exception thrown
        // here leaves the new snapshot already stored.
        synchronized(secTimeUpdateListeners) {
            for (listener in secTimeUpdateListeners) {
                listener.onSecTimeUpdated(current, last)
            }
        }
        return true
    }
}
