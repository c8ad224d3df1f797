/*
 * Gson-mapped set of LynxSchemaEntry routes, one per JSON key. Eleven entries start from a
 * built-in route string passed to LynxSchemaEntry; the last three, home_page, asset and
 * lynx_route, use LynxSchemaEntry's own no-argument default. Because every parameter has a
 * default, Kotlin emits a no-argument constructor that Gson uses, so a key missing from the JSON
 * keeps its built-in entry, while an explicit JSON null is written into the non-null field as
 * null.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName

/**
 * The built-in strings share one scheme, host and path and differ only in query parameters:
 * channel names the page, and flags such as immersive_mode, should_full_screen,
 * support_gesture_exit, enter_mode and exit_mode vary between entries. Three of them, ai_cut_same,
 * omni_cut_same and video_part_cut_same, carry a fixed session_id. A server value replaces the
 * whole entry rather than merging with the default, since Gson builds each LynxSchemaEntry afresh
 * from its own JSON object.
 */
data class InspirationConfig(

    @SerializedName("ai_cut_same")
    val aiCutSame: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=00000000&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_prompt_input&hide_nav_bar=1&hide_loading=1&immersive_mode=1&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&with_asset=1&should_full_screen=0&session_id=a8ad05a7-35fb-4706-9765-6c00c7b35293"),

    @SerializedName("digital_human_input")
    val digitalHumanInput: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=00000000&nav_bar_color=ffffff&status_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_digital_human_input&present_style=over_full_screen&hide_nav_bar=1&hide_loading=1&immersive_mode=1&support_gesture_exit=0&silent_load=1&enter_mode=none&exit_mode=none&with_asset=1&current_page=agent_edit&should_full_screen=0"),

    @SerializedName("omni_cut_same")
    val omniCutSame: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&bundle=template.js&loading_bgcolor=00000000&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_omni_human_input&present_style=over_full_screen&hide_nav_bar=1&hide_loading=1&immersive_mode=1&support_gesture_exit=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&current_page=other&session_id=433c9124-a49f-4449-8c35-e151b8aa7381&enter_from=click_ai_talking_photo&tab_name=creation&page_from=creation"),

    @SerializedName("montage_cut_same")
    val montageCutSame: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&nav_bar_color=ffffff&status_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_frame_video_generator&hide_nav_bar=1&hide_loading=1&immersive_mode=1&support_gesture_exit=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&should_full_screen=0&support_gesture_exit=0"),

    @SerializedName("template_cut_same")
    val templateCutSame: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&status_font_dark=1&title_color=000000ff&channel=pippit_vidu_template&hide_nav_bar=1&hide_loading=1&immersive_mode=1&support_gesture_exit=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0"),

    @SerializedName("publish_inspiration")
    val publishInspiration: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?status_font_dark=1&enter_from=button&async_layout=1&title_color=000000ff&channel=pippit_ugc_inspiration_release&hide_nav_bar=1&nav_bar_color=ffffff&silent_load=1&should_full_screen=0&immersive_mode=0&support_gesture_exit=1&hide_loading=1&dynamic=3&theme=light&loading_bgcolor=ffffff&status_bar_color=ffffff&bundle=template.js&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1"),

    @SerializedName("video_part_cut_same")
    val videoPartCutSame: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=00000000&nav_bar_color=ffffff&status_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_turbo_video_generator&present_style=over_full_screen&hide_nav_bar=1&hide_loading=1&immersive_mode=0&support_gesture_exit=0&silent_load=1&enter_mode=none&exit_mode=none&with_asset=1&current_page=agent_edit&should_full_screen=0&session_id=f5d5d584-6228-4828-bae8-06007c3eb140"),

    @SerializedName("agent_video_cut_same")
    val agentVideoCutSame: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_video_agent&hide_nav_bar=1&hide_loading=1&immersive_mode=1&support_gesture_exit=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&should_full_screen=0&support_gesture_exit=0"),

    @SerializedName("video_dreamactor_cut_same")
    val videoDreamactorCutSame: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_dreamactor_video_generator&hide_nav_bar=1&hide_loading=1&immersive_mode=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0"),

    @SerializedName("nest_cut_same")
    val nestCutSame: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_unified_agent&hide_nav_bar=1&hide_loading=1&immersive_mode=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0"),

    @SerializedName("structured_inspiration_cut_same")
    val structuredInspirationCutSame: LynxSchemaEntry = LynxSchemaEntry("pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_inspiration_structured&hide_nav_bar=1&hide_loading=1&immersive_mode=0&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0&should_full_screen=0&async_layout=1"),

    @SerializedName("home_page")
    val homePage: LynxSchemaEntry = LynxSchemaEntry(),

    @SerializedName("asset")
    val assetConfig: LynxSchemaEntry = LynxSchemaEntry(),

    @SerializedName("lynx_route")
    val lynxRoute: LynxSchemaEntry = LynxSchemaEntry()
)
