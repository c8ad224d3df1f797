/*
 * Builds the rows for a permission settings screen as two groups. The first group holds system
 * permissions, each a GoSettingItemData whose hasPermission comes from PermissionUtil or the
 * notification manager. The second group holds one SwitchItemData for clipboard access. Which
 * system rows exist depends on the device SDK level, checked during the call, so the same code
 * gives different lists on different Android versions. Grant states are read once per call, and
 * the returned lists keep those values without tracking later changes.
 */
package com.bytedance.ralmedor.usercenter.feature.center.helper

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.bytedance.ralmedor.usercenter.feature.center.components.BaseItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.GoSettingItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.SwitchItemData
import com.lm.components.permission.PermissionUtil
import com.tordetix.manager.ClipboardPermissionManager
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.getVersion

/**
 * Holds no state, so each call to getPermissionSettingItems builds new lists and nothing is shared
 * between callers.
 */
object AppPermissionSettingHelper {

    /**
     * The answer comes only from ClipboardPermissionManager.isEnabled(), and no Android runtime
     * permission is checked.
     */
    private fun isClipboardPermissionGranted(context: Context): Boolean {
        return ClipboardPermissionManager.isEnabled()
    }

    /**
     * Returns exactly two lists in fixed order: index 0 holds the system rows and index 1 the
     * clipboard switch. Keys and tags are constant strings, one per row, so a caller can tell rows
     * apart whichever SDK branch added them.
     */
    fun getPermissionSettingItems(context: Context): List<List<BaseItemData>> {
        val systemPermissions = mutableListOf<BaseItemData>()

        // Camera is the first row on every SDK level.
        systemPermissions.add(
            GoSettingItemData(
                key = "PermissionSetting_Camera",
                title = "使用摄像头",
                description = "帮助你通过手机相机拍摄导入图片、视频、音频等素材，进行音视频编辑、制作、保存、发布和上传等",
                hasPermission = PermissionUtil.hasPermissions(context, listOf(android.Manifest.permission.CAMERA)),
                tag = "Camera",
                goSettingDialogTitle = "关闭摄像头权限？",
                goSettingDialogDesc = "关闭后，小云雀无法使用摄像头，可能影响作品创作"
            )
        )

        // From API 33 (TIRAMISU), media storage is split into three permissions, so separate rows
        // for audio, images and video are added and each is checked alone. Below 33, the else
        // branch adds one READ_EXTERNAL_STORAGE row in their place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            systemPermissions.addAll(listOf(
                // 读取音频
                GoSettingItemData(
                    key = "PermissionSetting_ReadAudio",
                    title = "读取音频",
                    description = "帮助你通过读取手机存储中的音频导入相关素材，进行音视频编辑、制作、保存、发布和上传等",
                    hasPermission = PermissionUtil.hasPermissions(context, listOf(android.Manifest.permission.READ_MEDIA_AUDIO)),
                    tag = "ReadAudio",
                    goSettingDialogTitle = "关闭读取音频权限？",
                    goSettingDialogDesc = "关闭后，小云雀无法读取音频，可能影响作品创作"
                ),
                // 读取图片
                GoSettingItemData(
                    key = "PermissionSetting_ReadImages",
                    title = "读取图片",
                    description = "帮助你通过读取手机存储中的图片导入相关素材，进行音视频编辑、制作、保存、发布和上传等",
                    hasPermission = PermissionUtil.hasPermissions(context, listOf(android.Manifest.permission.READ_MEDIA_IMAGES)),
                    tag = "ReadImages",
                    goSettingDialogTitle = "关闭读取图片权限？",
                    goSettingDialogDesc = "关闭后，小云雀无法读取图片，可能影响作品创作"
                ),
                // 读取视频
                GoSettingItemData(
                    key = "PermissionSetting_ReadVideos",
                    title = "读取视频",
                    description = "帮助你通过读取手机存储中的视频导入相关素材，进行音视频编辑、制作、保存、发布和上传等",
                    hasPermission = PermissionUtil.hasPermissions(context, listOf(android.Manifest.permission.READ_MEDIA_VIDEO)),
                    tag = "ReadVideos",
                    goSettingDialogTitle = "关闭读取视频权限？",
                    goSettingDialogDesc = "关闭后，小云雀无法读取视频，可能影响作品创作"
                )
            ))
        } else {
            systemPermissions.add(
                GoSettingItemData(
                    key = "PermissionSetting_ReadExternalStorage",
                    title = "读取外置存储空间",
                    description = "帮助你导入相关素材，进行音视频编辑、制作、保存、发布和上传等",
                    hasPermission = PermissionUtil.hasPermissions(context, listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)),
                    tag = "ReadExternalStorage",
                    goSettingDialogTitle = "关闭读取外置存储空间权限？",
                    goSettingDialogDesc = "关闭后，小云雀无法访问存储空间，可能影响作品创作"
                )
            )
        }

        // 访问麦克风
        systemPermissions.add(
            GoSettingItemData(
                key = "PermissionSetting_RecordAudio",
                title = "访问麦克风",
                description = "帮助你进行音频录制,辅助音视频编辑、制作、发布等",
                hasPermission = PermissionUtil.hasPermissions(context, listOf(android.Manifest.permission.RECORD_AUDIO)),
                tag = "RecordAudio",
                goSettingDialogTitle = "关闭访问麦克风权限？",
                goSettingDialogDesc = "关闭后，小云雀无法使用麦克风，可能影响作品创作"
            )
        )

        // 读取选取的媒体文件
        if (Build.VERSION.SDK_INT >= 34) {
            // Partial media access exists from API 34, so this row appears only there. The
            // permission is passed as a literal string, not a Manifest constant.
            systemPermissions.add(
                GoSettingItemData(
                    key = "PermissionSetting_ReadSelectedMedia",
                    title = "读取选取的媒体文件",
                    description = "帮助你通过读取你选取的媒体文件导入相关素材，进行音视频编辑、制作、保存、发布和上传等",
                    hasPermission = if (Build.VERSION.SDK_INT >= 34) {
                        PermissionUtil.hasPermissions(context, listOf("android.permission.READ_MEDIA_VISUAL_USER_SELECTED"))
                    } else false,
                    tag = "ReadSelectedMedia",
                    goSettingDialogTitle = "关闭读取选取的媒体文件权限？",
                    goSettingDialogDesc = "关闭后，小云雀无法读取选取的媒体文件，可能影响作品创作"
                )
            )
        }

        // The write row is shown only below API 29 (Q), so from Q on the list has no write entry.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 写入外置存储空间
            systemPermissions.add(
                GoSettingItemData(
                    key = "PermissionSetting_WriteExternalStorage",
                    title = "写入外置存储空间",
                    description = "帮助你将制作的音视频作品保存到本地",
                    hasPermission = PermissionUtil.hasPermissions(context, listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)),
                    tag = "WriteExternalStorage",
                    goSettingDialogTitle = "关闭写入外置存储空间权限？",
                    goSettingDialogDesc = "关闭后，小云雀无法写入存储空间，可能影响作品保存"
                )
            )
        }

        // 发送通知
        systemPermissions.add(
            GoSettingItemData(
                key = "PermissionSetting_SendNotifications",
                title = "发送通知",
                description = "向你发送通知",
                hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33, notifications are a runtime permission and are checked like the
                    // others. Below 33, the row shows whether notifications are enabled for the
                    // app, read through NotificationManagerCompat.
                    PermissionUtil.hasPermissions(context, listOf("android.permission.POST_NOTIFICATIONS"))
                } else NotificationManagerCompat.from(context).areNotificationsEnabled(),
                tag = "SendNotifications",
                goSettingDialogTitle = "关闭通知权限？",
                goSettingDialogDesc = "关闭后，小云雀无法向你发送通知"
            )
        )

        // 其他权限
        systemPermissions.add(
            GoSettingItemData(
                key = "PermissionSetting_Another",
                title = "其他权限",
                description = null,
                hasPermission = false,
                tag = "Another",
                goSettingDialogTitle = null,
                goSettingDialogDesc = null
            )
        )

        // The system list has just ended with the Another row, whose hasPermission is fixed at
        // false and whose description and dialog texts are null. The single clipboard switch takes
        // its checked state from isClipboardPermissionGranted at this moment.
        val customPermissions = listOf(
            SwitchItemData(
                id = "PermissionSetting_ClipboardAccess",
                imageVector = IconPack.Common.getVersion(),
                text = "剪切板读写权限",
                checked = isClipboardPermissionGranted(context),
                content = "关闭后，将无法识别到你复制的口令以展示相应内容"
            )
        )

        // Example: on API 34 the first list has 8 rows (camera, audio, images, video, microphone,
        // selected media, notifications, Another) and no write row. On API 28 it has 6 rows
        // (camera, external read, microphone, external write, notifications, Another).
        return listOf(systemPermissions, customPermissions)
    }
}
