/*
 * Builds user center settings items whose visibility or target comes from config objects fetched
 * with obtainConfig. The message notification item is built first and then dropped unless the
 * native settings config enables its native page. The published permission item is always
 * returned, with its schema read from the Lynx schema config. An extension checks an item's id
 * against the notification item's id.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.bytedance.ralmedor.usercenter.feature.center.components.BaseItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.LynxItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.NextItemData
import com.bytedance.dreamina.settings.nativesettings.NativeSettingsConfig
import com.bytedance.dreamina.settings.nativesettings.SettingsConfig
import com.tordetix.settings.LynxSchemaConfig
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.getUserHouse
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.getString

fun isMessageNotificationEnabled(): Boolean {
    // 从SettingsConfig读取配置值
    val config = obtainConfig<SettingsConfig>(NativeSettingsConfig::class)
    return config.messageNotificationSettings.enableNativePage
}

fun createMessageNotificationSettingsItem(): NextItemData? {
    // takeIf runs after the item is built, so the config is read on every call and a disabled page
    // yields null.
    return NextItemData(
        id = "MessageNotificationSettings",
        icon = IconPack.Common.getUserHouse(),
        title = getString(2130905036),
        schema = "information_center"
    ).takeIf { isMessageNotificationEnabled() }
}

fun createPublishedPermissionSettingsItem(): LynxItemData {
    return LynxItemData(
        id = "PublishedPermissionSettings",
        icon = IconPack.Common.getUserHouse(),
        title = getString(2130905974),
        schema = obtainConfig<LynxSchemaConfig>(PipPitLynxSchemaConfigSettings::class)
            .userCenter
            .publishedPermissionSettings
            .schema
    )
}

/**
 * Matches the id set in createMessageNotificationSettingsItem, so the two strings must stay equal.
 */
fun BaseItemData.isMessageNotificationSettings(): Boolean {
    return id == "MessageNotificationSettings"
}
