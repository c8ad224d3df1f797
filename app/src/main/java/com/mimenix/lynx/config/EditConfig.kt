/*
 * Holds the Lynx page schema entries used by editing screens, one field per JSON key, each with a
 * built-in schema URL as its default. Gson matches each field by its @SerializedName key, not by
 * its property name. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor that Gson can use. As a result, a key missing from the JSON leaves that field at its
 * default entry.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their keys: exportGremoreAd is read from export_ad_ng and
 * knowledgeSharePage from social_media. Renaming a property therefore leaves parsing unchanged,
 * but editing a key string changes which JSON field feeds it. Each default is a schema URL whose
 * query carries a channel, a percent-encoded bundle path and display flags. For example,
 * pages%2Fhome%2Ftemplate.js is pages/home/template.js. The artist_sticker and artist_audio
 * defaults share channel and bundle and differ only in type=2 versus type=3. The defaults use two
 * hosts, main/lynx and lynxview, and lynxview appears both with and without a trailing slash.
 */
data class EditConfig(
    @SerializedName("artist_sticker")
    private val artistSticker: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?async_layout=1&hide_nav_bar=1&theme=dark&loading_bgcolor=101010&type=2&channel=image_lynx_heycan_art_shop&bundle=pages%2Fhome%2Ftemplate.js&immersive_mode=1&hide_status_bar=1&enter_mode=modal"),
    @SerializedName("artist_audio")
    private val artistAudio: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?async_layout=1&hide_nav_bar=1&theme=dark&loading_bgcolor=101010&type=3&channel=image_lynx_heycan_art_shop&bundle=pages%2Fhome%2Ftemplate.js&immersive_mode=1&hide_status_bar=1&enter_mode=modal"),
    @SerializedName("artist_filter")
    private val artistFilter: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?async_layout=1&hide_nav_bar=1&theme=light&loading_bgcolor=ffffff&type=3&nav_bar_color=e5e5e5&channel=image_lynx_heycan_filter_shop&bundle=pages%2Ffeed%2Ftemplate.js&immersive_mode=1&hide_status_bar=1&enter_mode=modal&status_bar_color=e5e5e5&status_font_dark=1"),
    @SerializedName("try_it")
    private val tryIt: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_edit_try_it&bundle=pages%2Ftry_it%2Ftemplate.js&loading_bgcolor=ffffffff&theme=light&hide_nav_bar=1&status_bar_color=ffffffff&status_font_dark=1&dynamic=3"),
    @SerializedName("artist_detail")
    private val artistDetail: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_heycan_art_shop_detail&bundle=pages%2Fdetail%2Ftemplate.js&theme=light&hide_loading=1&loading_bgcolor=ffffff&hide_status_bar=0&status_font_dark=1&status_bar_color=ffffff&hide_nav_bar=1&immersive_mode=1&enter_mode=modal&dynamic=3"),
    @SerializedName("artist_user")
    private val artistUser: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_heycan_art_shop_user&bundle=pages%2Fuser%2Ftemplate.js&theme=light&hide_loading=1&loading_bgcolor=ffffff&hide_status_bar=0&status_font_dark=1&status_bar_color=ffffff&hide_nav_bar=1&immersive_mode=1&enter_mode=modal&dynamic=3"),
    @SerializedName("try_it_history_list")
    private val tryItHistoryList: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_edit_try_it_history_list&bundle=pages%2Ftry_it_history_list%2Ftemplate.js&loading_bgcolor=181818&status_bar_color=181818&theme=dark&hide_nav_bar=1&dynamic=3&immersive_mode=1"),
    @SerializedName("export_ad")
    private val exportAd: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview?channel=image_lynx_lv_edit_export_ad&bundle=pages%2Fexport_ad%2Ftemplate.js&dynamic=3"),
    @SerializedName("album_ad")
    private val albumAd: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_edit_album_ad&bundle=pages%2Falbum_ad%2Ftemplate.js&dynamic=3"),
    @SerializedName("export_ad_ng")
    private val exportGremoreAd: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_edit_export_ad_ng&bundle=pages%2Fexport_ad_ng%2Ftemplate.js&dynamic=3"),
    @SerializedName("reward_ad_banner")
    private val rewardAdBanner: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview?bundle=pages%2Freward_ad%2Ftemplate.js&channel=image_lynx_lv_edit_reward_ad&hide_nav_bar=1&immersive_mode=1&present_style=over_full_screen&enter_mode=none&exit_mode=none&hide_loading=1&loading_bgcolor=00000000"),
    @SerializedName("social_media")
    private val knowledgeSharePage: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?surl=http%3A%2F%2F203.0.113.57%3A4001%2Fvicut_lynx_edit_social_media%2Fpages%2Fhome%2Ftemplate.js&status_bar_color=18181800&loading_bgcolor=181818&nav_bar_color=ffffff&theme=dark&hide_nav_bar=1&channel=vicut_lynx_edit_social_media&bundle=pages%2Fhome%2Ftemplate.js&enter_mode=none&exit_mode=none&immersive_mode=1&dynamic=3&support_gesture_exit=1"),
    @SerializedName("business_edit_home_tool")
    private val businessEditHomeTool: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?status_bar_color=18181800&loading_bgcolor=181818&nav_bar_color=ffffff&theme=dark&hide_nav_bar=1&channel=vicut_lynx_edit_ad_form_page&bundle=pages%2Fhome%2Ftemplate.js&enter_mode=none&exit_mode=none&immersive_mode=1&dynamic=3&support_gesture_exit=1&business_edit_position=business_edit_tool&tab_name=edit")
) {
}
