/*
 * Holds the defaults for named user-center page routes that Gson fills from a settings payload.
 * Each field's SerializedName maps a hyphenated JSON key onto a LynxSchemaEntry, and every default
 * wraps one app-scheme URI whose query string sets page chrome such as status and nav bar colours,
 * loading behaviour, theme, the bundle to load and enter and exit transitions. Every constructor
 * parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, and a payload
 * omitting a key keeps that field's default.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName

/**
 * The defaults differ mainly in channel, bundle and colours: six use bundle template.js while
 * user-info-collect-list points at a bundle under sub and message-center at main.lynx.bundle;
 * edit-name sets no enter or exit mode, my-publish-creations and published-permission-settings set
 * immersive_mode=1 with no status_bar_color, only personal-recommend sets with_asset=0, and only
 * user-info-collect-list omits should_full_screen.
 */
data class UserCenter(
    @SerializedName(value = "user-info-collect-list")
    val userInfoCollectList: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?status_font_dark=1&title_color=000000ff&channel=pippit_user_setting&hide_nav_bar=1&nav_bar_color=f5f5f5&silent_load=1&immersive_mode=0&support_gesture_exit=1&hide_loading=1&dynamic=3&theme=light&loading_bgcolor=f5f5f5&status_bar_color=f5f5f5&bundle=sub%2Fuser-info-collect-list%2Ftemplate.js&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1"),
    @SerializedName(value = "personal-recommend")
    val personalRecommend: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?status_font_dark=1&async_layout=1&title_color=000000ff&channel=pippit_personal_recommend&hide_nav_bar=1&nav_bar_color=f5f5f5&silent_load=1&should_full_screen=0&immersive_mode=0&support_gesture_exit=1&hide_loading=1&dynamic=3&theme=light&loading_bgcolor=f5f5f5&status_bar_color=f5f5f5&bundle=template.js&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=0"),
    @SerializedName(value = "user-feedback")
    val userFeedback: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?status_font_dark=1&enter_from=button&async_layout=1&title_color=000000ff&channel=pippit_feed_back&hide_nav_bar=1&nav_bar_color=ffffff&silent_load=1&should_full_screen=0&immersive_mode=0&support_gesture_exit=1&hide_loading=1&dynamic=3&theme=light&loading_bgcolor=ffffff&status_bar_color=ffffff&bundle=template.js&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1"),
    @SerializedName(value = "message-center")
    val messageCenter: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?status_font_dark=1&enter_from=information_center&page_from=personal&async_layout=1&title_color=000000ff&channel=pippit_notification_relax_2native&hide_nav_bar=1&nav_bar_color=ffffff&silent_load=1&should_full_screen=0&immersive_mode=0&support_gesture_exit=1&hide_loading=1&dynamic=3&theme=light&loading_bgcolor=ffffff&status_bar_color=f5f5f5&bundle=main.lynx.bundle&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1"),
    @SerializedName(value = "account-center")
    val accountCenter: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?status_font_dark=1&enter_from=button&async_layout=1&title_color=000000ff&channel=pippit_account&hide_nav_bar=1&nav_bar_color=f5f5f5&silent_load=1&should_full_screen=0&immersive_mode=0&support_gesture_exit=1&hide_loading=1&dynamic=3&theme=light&loading_bgcolor=f5f5f5&status_bar_color=f5f5f5&bundle=template.js&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1"),
    @SerializedName(value = "edit-name")
    val editName: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?status_font_dark=1&enter_from=button&async_layout=1&title_color=000000ff&channel=pippit_edit_name&hide_nav_bar=1&nav_bar_color=ffffff&silent_load=1&should_full_screen=0&immersive_mode=0&support_gesture_exit=1&hide_loading=1&dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&status_bar_color=ffffff&with_asset=1"),
    @SerializedName(value = "my-publish-creations")
    val myPublishCreations: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?status_font_dark=1&enter_from=button&async_layout=1&title_color=000000ff&channel=pippit_ugc_published_list&hide_nav_bar=1&nav_bar_color=ffffff&silent_load=1&should_full_screen=0&immersive_mode=1&support_gesture_exit=1&hide_loading=1&dynamic=3&theme=light&loading_bgcolor=ffffff&bundle=template.js&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1"),
    @SerializedName(value = "published-permission-settings")
    val publishedPermissionSettings: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?status_font_dark=1&enter_from=setting_page&async_layout=1&title_color=000000ff&channel=pippit_ugc_published_auth&hide_nav_bar=1&nav_bar_color=ffffff&silent_load=1&should_full_screen=0&immersive_mode=1&support_gesture_exit=1&hide_loading=1&dynamic=3&theme=light&loading_bgcolor=ffffff&bundle=template.js&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1")
)
