/*
 * Swaps the app's notification channels for a configured set and later puts the originals back,
 * running both jobs on the push thread handler. clearNotificationChannels keeps reserved channels,
 * creates the channels named in the online channel model, deletes the rest and stores serialized
 * copies of the deleted ones in LocalSettings. recoverNotificationChannels reads that cache,
 * deletes configured channels whose names still match the model, recreates the cached ones and
 * empties the cache. Both send a bd_push_notification_clear event carrying the step type and the
 * current channel model.
 */
package com.bytedance.android.push.permission.boot.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.bytedance.android.service.manager.PushServiceManager
import com.bytedance.push.settings.LocalSettings
import com.bytedance.push.settings.PushOnlineSettings
import com.bytedance.push.settings.SettingsManager
import com.bytedance.push.settings.notification.NotificationChannelSerializable
import com.bytedance.push.utils.Logger
import com.ss.android.message.AppProvider
import com.ss.android.message.PushThreadHandlerManager
import org.json.JSONObject

internal object NotificationChannelClearUtils {
    private const val TAG = "NotificationChannelClearUtils"
    private const val EVENT_NAME = "bd_push_notification_clear"
    /**
     * Resolved once when the object is first initialized and shared by every method below.
     */
    private val application = AppProvider.getApp()

    fun recoverNotificationChannels() {
        // The restore is posted to the push handler, so callers return before any channel changes.
        PushThreadHandlerManager.inst().postRunnable {
            val pushSettings = SettingsManager.getSettings(application, PushOnlineSettings::class.java)
            val onlineSettings = pushSettings.getPermissionBootChannelModel()
            val localSettings = SettingsManager.getSettings(application, LocalSettings::class.java)
            val cachedNotificationChannels = localSettings.getCachedNotificationChannels().values
            // With nothing cached there is nothing to restore, so the job ends before sending an
            // event or touching any channel.
            if (cachedNotificationChannels.isEmpty()) {
                return@postRunnable
            }
            sendChannelEvent("recover")
            val notificationManager = application.getSystemService(NotificationManager::class.java)
            val oldNotificationChannels = notificationManager.notificationChannels
            // 删除由配置创建且名称未被修改的渠道
            oldNotificationChannels.forEach {
                // A channel is deleted only if its id is a key in channelNameShowMap and its
                // current name equals the configured name; a channel whose name no longer matches
                // is kept.
                if (onlineSettings.channelNameShowMap[it.id] == it.name) {
                    try {
                        notificationManager.deleteNotificationChannel(it.id)
                    } catch (th: Exception) {
                        Logger.error(TAG, th.message)
                    }
                }
            }
            // Recreates each channel stored by clearNotificationChannels from its serialized copy.
            cachedNotificationChannels.forEach {
                notificationManager.createNotificationChannel(it.toNotificationChannel())
            }
            Logger.debug(TAG, "newNotificationChannels: ${notificationManager.notificationChannels.size}")
            // Empties both the in-memory collection and the stored map, so a later recover call
            // finds nothing and returns early.
            cachedNotificationChannels.clear()
            localSettings.setCachedNotificationChannels(emptyMap())
            Logger.debug(TAG, "cachedNotificationChannels: ${localSettings.getCachedNotificationChannels().size}")
        }
    }

    fun clearNotificationChannels() {
        // Notification channels exist only from API 26, so older systems skip the whole job.
        if (Build.VERSION.SDK_INT < 26) {
            return
        }
        PushThreadHandlerManager.inst().postRunnable {
            // The event is sent before the active-notification check, so it is reported even when
            // the job stops early.
            sendChannelEvent("clear")
            val pushSettings = SettingsManager.getSettings(application, PushOnlineSettings::class.java)
            val onlineSettings = pushSettings.getPermissionBootChannelModel()
            val localSettings = SettingsManager.getSettings(application, LocalSettings::class.java)
            val notificationManager = application.getSystemService(NotificationManager::class.java)
            // Copies the channel list so that removeIf below edits only this local list of
            // deletion candidates.
            val oldNotificationChannels =
                notificationManager.notificationChannels.toMutableList() as MutableList<NotificationChannel>
            val cachedNotificationChannels = mutableMapOf<String, NotificationChannelSerializable>()
            // 保留 mipush、包名同名及配置中指定的渠道
            oldNotificationChannels.removeIf {
                it.id.contains("mipush") || it.id == application.packageName || onlineSettings.reservedChannelIds.contains(it.id)
            }
            // If any notification is showing, the job stops here: no channel is created or deleted
            // and the stored cache stays as it was.
            if (notificationManager.activeNotifications.isNotEmpty()) {
                return@postRunnable
            }
            // Every configured channel is created at high importance before any deletion.
            onlineSettings.channelNameShowMap.forEach {
                notificationManager.createNotificationChannel(NotificationChannel(it.key, it.value, NotificationManager.IMPORTANCE_HIGH))
            }
            Logger.debug(TAG, "deleteChannels: ${oldNotificationChannels.size}")
            oldNotificationChannels.forEach {
                try {
                    notificationManager.deleteNotificationChannel(it.id)
                    // Only channels whose deletion did not throw are recorded for a later restore.
                    cachedNotificationChannels[it.id] = NotificationChannelSerializable(it)
                } catch (th: Exception) {
                    Logger.error(TAG, th.message)
                }
            }
            // Replaces the stored cache with this run's deletions; an empty map is written if none
            // succeeded.
            localSettings.setCachedNotificationChannels(cachedNotificationChannels)
        }
    }

    /**
     * Reads the channel model afresh on each call and sends it, with the step type, through the
     * multi-process event sender.
     */
    fun sendChannelEvent(type: String) {
        val onlineSettings =
            SettingsManager.getSettings(application, PushOnlineSettings::class.java).getPermissionBootChannelModel()
        val jsonParams = try {
            JSONObject()
                .put("event_type", type)
                .put("settings", onlineSettings)
        } catch (ex: Throwable) {
            // If building the JSON throws, the event is still sent, with an empty object.
            Logger.error(TAG, ex.message)
            JSONObject()
        }
        PushServiceManager.get().pushExternalService.multiProcessEventSenderService.onEventV3(EVENT_NAME, jsonParams)
    }
}
