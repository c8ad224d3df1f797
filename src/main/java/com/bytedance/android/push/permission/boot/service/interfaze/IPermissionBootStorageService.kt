/*
 * Declares the persisted state behind the permission boot flow: boot history, last leave time,
 * per-scene dialog times and dialog records, plus the settings models it reads. Dialog records
 * saved with a scene can later be looked up by that scene's time, and clearCache drops whatever
 * the implementation holds in memory.
 */
package com.bytedance.android.push.permission.boot.service.interfaze

import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.model.LeaveAppHistory
import com.bytedance.android.push.permission.boot.model.PushPermissionBootHistory
import com.bytedance.push.settings.PushOnlineSettings
import com.bytedance.push.settings.permission.boot.PermissionBootSettingsModel

interface IPermissionBootStorageService {

    /**
     * 获取开关引导记录的持久化数据
     */
    fun getPushPermissionBootHistory2(): PushPermissionBootHistory

    /**
     * 获取上次离开App时间
     */
    fun getLastLeaveTime(): Long

    /**
     * 保存弹窗记录
     */
    fun saveDialogRecord(scene: String, reason: String, dialogType: DialogType)

    /**
     * 通过场景获取该场景弹窗时间
     */
    fun getTimeByScene(scene: String): Long

    /**
     * 获取开关引导配置
     */
    fun getPermissionBootSettings(): PermissionBootSettingsModel

    /**
     * 清除缓存的数据
     */
    fun clearCache()

    /**
     * Returns the whole online settings object, unlike getPermissionBootSettings, which returns
     * only the boot-specific model.
     */
    fun getPushOnlineSettings(): PushOnlineSettings

    /**
     * 最近离开App记录
     */
    fun getLeaveAppHistory(): LeaveAppHistory

    /**
     * 保存公共数据
     */
    fun saveEventParam(eventCommonParam: EventCommonParam)
}
