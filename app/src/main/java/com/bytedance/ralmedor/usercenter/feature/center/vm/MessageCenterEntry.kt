/*
 * Builds the message center entry for the user center list, carrying the caller's inbox red dot,
 * or yields null when the follow feature is enabled.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.bytedance.ralmedor.usercenter.feature.center.components.LynxWithRedDotItemData
import com.bytedance.dreamina.settings.profile.isFollowEnabled
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.getUserHouse
import com.mimenix.core.utils.getString

fun createMessageCenterEntry(inboxRedDot: String): LynxWithRedDotItemData? {
    // The entry is only shown while the personal page follow config is off
    if (!invert(isFollowEnabled())) return null
    
    // The red dot string is passed through unchanged; the title comes from a string resource and
    // the schema is a fixed in-app deep link.
    return LynxWithRedDotItemData(
        id = "MessageCenter",
        redDot = inboxRedDot,
        icon = IconPack.Common.getUserHouse(),
        title = getString(2130905939),
        schema = "pippit://main/lynx?status_font_dark=1&enter_from=information_center&page_from=personal&async_layout=1&title_color=000000ff&channel=pippit_in_app_message&hide_nav_bar=1&nav_bar_color=ffffff&silent_load=1&should_full_screen=0&immersive_mode=0&support_gesture_exit=1&hide_loading=1&dynamic=3&theme=light&loading_bgcolor=ffffff&status_bar_color=f5f5f5&bundle=template.js&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&preserve_legacy_notification=1",
        group = "information_center"
    )
}

fun invert(value: Boolean): Boolean {
    return !value
}
