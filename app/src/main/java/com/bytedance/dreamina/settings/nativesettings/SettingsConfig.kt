/*
 * Gson-mapped settings with a share-work flag that defaults to true and nested
 * message-notification settings, used through the IConfig contract.
 */
package com.bytedance.dreamina.settings.nativesettings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class SettingsConfig(
    /*   是否开放分享作品      */
    @SerializedName("share_work")
    private val shareWork: Boolean = true,
    @SerializedName("message_notification_settings")
    val messageNotificationSettings: MessageNotificationSettingsConfig =
        MessageNotificationSettingsConfig(),
): IConfig<SettingsConfig> {

    override fun create() = super.create()
}
