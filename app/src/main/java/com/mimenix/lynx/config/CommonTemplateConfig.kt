/*
 * Maps a JSON object of Lynx page schemas onto one entry per template page, and Gson fills each
 * field from the key named in its annotation. Each field has a default schema string. Its query
 * names a bundle script under pages and a channel, plus display options such as theme, colours,
 * nav bar visibility, immersive mode and enter or exit modes. Only templateMain and discover are
 * public. The other fields are private, so outside code cannot read them directly.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists, and JSON that sets only some
 * keys keeps the defaults for the rest. For example, a payload holding just discover replaces that
 * entry and leaves portal at its preset. Some property names differ from their keys: templateMain
 * reads portal, musicPage reads music_tpl and adTemplateDetail reads script_detail. Renaming a
 * property is harmless, but changing an annotation string means JSON that uses the old key no
 * longer fills the field.
 */
data class CommonTemplateConfig(
    @SerializedName("script_feed")
    private val scriptFeed: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?async_layout=1&hide_nav_bar=1&theme=light&title_color=000000ff&loading_bgcolor=ffffff&nav_bar_color=e5e5e5&channel=image_lynx_lv_template_script_feed&bundle=pages%2Fscript_feed%2Ftemplate.js&status_bar_color=e5e5e5&status_font_dark=1"),
    @SerializedName("life_challenge")
    private val lifeChallenge: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?hide_nav_bar=1&theme=light&loading_bgcolor=ffffff&channel=image_lynx_lv_template_life_challenge&bundle=pages%2Flife_challenge%2Ftemplate.js&status_bar_color=f5f5f5&status_font_dark=1"),
    @SerializedName("challenge_honor")
    private val challengeHonor: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?hide_nav_bar=1&theme=light&loading_bgcolor=ffffff&channel=image_lynx_lv_template_challenge_honor&bundle=pages%2Fchallenge_honor%2Ftemplate.js&status_bar_color=f5f5f5&status_font_dark=1"),
    @SerializedName("challenge_record")
    private val challengeRecord: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?hide_nav_bar=1&theme=light&loading_bgcolor=ffffff&channel=image_lynx_lv_template_challenge_record&bundle=pages%2Fchallenge_record%2Ftemplate.js&status_bar_color=f5f5f5&status_font_dark=1"),
    @SerializedName("anchor_detail")
    private val anchorDetail: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_template_anchor_detail&bundle=pages%2Fanchor_detail%2Ftemplate.js"),
    @SerializedName("activity_modal")
    private val activityModal: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_template_activity_modal&bundle=pages%2Factivity_modal%2Ftemplate.js"),
    @SerializedName("surprise_box")
    private val surpriseBox: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_template_surprise_box&bundle=pages%2Fsurprise_box%2Ftemplate.js&dynamic=3"),
    @SerializedName("search")
    private val search: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?status_bar_color=181818&loading_bgcolor=181818&nav_bar_color=ffffff&theme=dark&hide_nav_bar=1&channel=image_lynx_lv_template_search&bundle=pages%2Fsearch%2Ftemplate.js&enter_mode=none&exit_mode=none&immersive_mode=1"),
    @SerializedName("synthesis_search")
    private val synthesisSearch: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?status_bar_color=18181800&loading_bgcolor=181818&nav_bar_color=ffffff&theme=dark&hide_nav_bar=1&channel=image_lynx_lv_search_all&bundle=pages%2Fall%2Ftemplate.js&enter_mode=none&exit_mode=none&immersive_mode=1&dynamic=3&support_gesture_exit=1"),
    @SerializedName("commercial_tpl")
    private val commercialTpl: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_template_commercial_tpl&bundle=pages%2Fcommercial_tpl%2Ftemplate.js&dynamic=3&hide_loading=1&immersive_mode=1&hide_nav_bar=1&loading_bgcolor=181818&status_bar_color=ffffff00&theme=dark"),
    @SerializedName("music_tpl")
    private val musicPage: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?loading_bgcolor=ffffff&nav_bar_color=ffffff&title_color=000000cc&theme=light&status_bar_color=000000&hide_nav_bar=1&channel=image_lynx_lv_template_music_tpl&bundle=pages%2Fmusic_tpl%2Ftemplate.js&immersive_mode=1&dynamic=3"),
    @SerializedName("portal")
    val templateMain: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_template_portal&bundle=pages%2Fportal%2Ftemplate.js&dynamic=3&with_asset=1"),
    @SerializedName("discover")
    val discover: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview?channel=image_lynx_lv_template_discover&bundle=pages%2Fdiscover%2Ftemplate.js&dynamic=3&with_asset=1&enable_template_latch=1"),
    @SerializedName("smart_templates")
    private val smartTemplates: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_template_smart_templates&bundle=pages%2Fsmart_templates%2Ftemplate.js&dynamic=3&should_full_screen=1&loading_bgcolor=00000000&hide_nav_bar=1&immersive_mode=1&enter_mode=modal&present_style=over_full_screen&view_mode=modal"),
    @SerializedName("detail_main")
    private val detailMain: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview?channel=image_lynx_lv_template_detail&bundle=pages%2Fdetail_main%2Ftemplate.js&dynamic=3&with_asset=1"),
    @SerializedName("picture_detail_main")
    private val pictureDetailMain: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_template_picture_detail&bundle=pages%2Fpicture_detail_main%2Ftemplate.js&dynamic=3&with_asset=1"),
    @SerializedName("marketing_picture_detail_main")
    private val marketingPictureDetailMain: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_template_marketing_picture_detail&bundle=pages%2Fmarketing_picture_detail_main%2Ftemplate.js&dynamic=3"),
    @SerializedName("script_detail")
    private val adTemplateDetail: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview?channel=image_lynx_lv_template_script_detail&bundle=pages%2Fcommercial_script_detail%2Ftemplate.js&dynamic=3")
)
