/*
 * Persists the permission-prompt history and the last leave-app record in one key-value store, and
 * reads the online permission-boot settings. The history is parsed from storage on first use and
 * then kept in memory. onDialogShow changes that in-memory copy and writes the whole object back.
 * Show timestamps are stored in seconds, and the getters return them in milliseconds so callers
 * can subtract them from System.currentTimeMillis().
 */
package com.bytedance.android.push.permission.boot.service.impl

import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.model.LeaveAppHistory
import com.bytedance.android.push.permission.boot.model.PushPermissionBootHistory
import com.bytedance.android.push.permission.boot.service.interfaze.IPermissionBootStorageService
import com.bytedance.common.support.PushCommonSupport
import com.bytedance.push.settings.PushOnlineSettings
import com.bytedance.push.settings.SettingsManager
import com.bytedance.push.settings.permission.boot.PermissionBootSettingsModel
import com.bytedance.push.settings.storage.SingleProcessStorage
import com.bytedance.push.utils.GsonUtils
import com.bytedance.push.utils.Logger
import com.ss.android.message.AppProvider

/**
 * Description: Manage permission boot data storage and read IO
 */
object PermissionBootStorageServiceImpl : IPermissionBootStorageService {

    /**
     * Both the "permission_boot_push_strategy_history" JSON and the "leave_app_history" JSON are
     * stored under keys of this one store.
     */
    val storage: SingleProcessStorage by lazy {
        SingleProcessStorage(AppProvider.getApp(), "push_multi_process_config")
    }

    /**
     * If the data is null, a new one will be generated.
     */
    private val pushPermissionBootHistory: PushPermissionBootHistory by lazy {
        // Parsed only once, on first access, so later edits to the store made outside this object
        // are not seen. If parsing yields null, an empty history is used instead.
        GsonUtils.fromJson<PushPermissionBootHistory>(
            storage.getString("permission_boot_push_strategy_history", ""),
            PushPermissionBootHistory::class.java
        ) ?: PushPermissionBootHistory()
    }

    private val onlineSettings: PushOnlineSettings by lazy {
        SettingsManager.obtain(AppProvider.getApp(), PushOnlineSettings::class.java)
    }

    /*
      获取当前内存中的PushPermissionBootHistory对象
     */
    override fun getPermissionBootHistory(): PushPermissionBootHistory {
        // Returns the same instance that onDialogShow changes, so callers see updated counts
        // without reading the store again.
        return pushPermissionBootHistory
    }

    override fun clearCache() {
        // Only the leave-app record is blanked; the show history and its counters stay.
        putStorageString("leave_app_history", "")
    }

    /**
     * 从[onlineSettings]中读取PushOnlineSettings
     */
    override fun getPushOnlineSettings(): PushOnlineSettings {
        return onlineSettings
    }

    override fun getPermissionBootSettings(): PermissionBootSettingsModel {
        return onlineSettings.permissionBootSettings()
    }

    /*
       获取最后一次（无论是面向appId还是scene）存在的弹窗时间戳（毫秒）
     */
    override fun getLastLeaveTime(): Long {
        // The timestamp is looked up under the app id string and converted from seconds to
        // milliseconds. For example, a stored 120 returns 120000, and an app id that has never
        // been shown returns 0.
        return PushCommonSupport.getInstance().pushConfigurationService.pushCommonConfiguration.mAid.run {
            (pushPermissionBootHistory.lastShowTimeStamp[this.toString()] ?: 0L) * 1000
        }
    }

    override fun getLastLeaveAppHistory(): LeaveAppHistory? {
        val str = storage.getString("leave_app_history", "")
        // Any failure while parsing is logged and turned into null, so callers must handle a
        // missing record.
        return try {
            GsonUtils.fromJson(str, LeaveAppHistory::class.java)
        } catch (e: Throwable) {
            Logger.d("PermissionBootStorageServiceImpl", "[getLastLeaveAppHistory]exception:$e")
            null
        }
    }

    override fun getTimeByScene(scene: String): Long {
        // Uses the same seconds-to-milliseconds scaling as getLastLeaveTime, so a scene that has
        // never been shown gives 0.
        return pushPermissionBootHistory.lastShowTimeStamp[scene]?.let { it * 1000 } ?: 0L
    }

    override fun saveEventParam(param: EventCommonParam) {
        // The record holds the current time in milliseconds and the strategyVersion that
        // requestStrategy puts on the param, so it should be saved after the strategy request.
        val leaveAppHistory = LeaveAppHistory(
            param.scene,
            param.sceneCategory,
            param.requestId,
            System.currentTimeMillis(),
            param.strategyVersion
        )
        val leaveAppStr = GsonUtils.toJson(leaveAppHistory)
        putStorageString("leave_app_history", leaveAppStr)
    }

    private fun putStorageString(key: String, value: String) {
        val editor = storage.edit()
        editor.putString(key, value)
        editor.apply()
    }

    override fun onDialogShow(scene: String, sceneCategory: String?, dialogType: DialogType) {
        val oldPermissionBootHistory = getPermissionBootHistory()
        Logger.d("PermissionBootStorageServiceImpl", "[onDialogShow]old permissionBootHistory is $oldPermissionBootHistory")
        // The time is in seconds, which is the unit every lastShowTimeStamp entry uses and the
        // getters multiply by 1000.
        val curTime = System.currentTimeMillis() / 1000
        val appId =
            PushCommonSupport.getInstance().pushConfigurationService.pushCommonConfiguration.mAid

        // 更新弹窗时间戳
        pushPermissionBootHistory.lastShowTimeStamp[scene] = curTime
        // Scene, app id and dialog type name are all keys in one map. Because of this, the
        // app-wide timestamp read by getLastLeaveTime is refreshed on every show, whatever the
        // scene.
        pushPermissionBootHistory.lastShowTimeStamp[appId.toString()] = curTime
        pushPermissionBootHistory.lastShowTimeStamp[dialogType.typeName] = curTime

        // 更新弹窗次数
        val sceneShowCount = pushPermissionBootHistory.accumShowCount[scene] ?: 0
        // A missing count starts at 0, so the first show of a scene stores 1 for that scene and
        // adds 1 to the app total.
        val totalShowCount = pushPermissionBootHistory.accumShowCount[appId.toString()] ?: 0
        pushPermissionBootHistory.accumShowCount[scene] = sceneShowCount + 1
        pushPermissionBootHistory.accumShowCount[appId.toString()] = totalShowCount + 1

        // The whole history is serialized, so every timestamp and count is written in one value.
        val newDialogHistoryStr = GsonUtils.toJson(pushPermissionBootHistory)
        Logger.d("PermissionBootStorageServiceImpl", "[onDialogShow]update storage data to $newDialogHistoryStr")
        //保存至本地
        putStorageString("permission_boot_push_strategy_history", newDialogHistoryStr!!)
    }

}
