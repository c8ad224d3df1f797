package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * ```
 * {
 *     "main": {},
 *     "video_edit": {},
 *     "p2i_main": {},
 *     "ai_text_template": {},
 *     "p2t_feedback": {},
 *     "p2i_refer_image_feedback": {},
 *     "p2v_main": {},
 *     "image_edit": {}
 * }
 * ```
 */
data class SmartEditConfig(
    @SerializedName("main")
    val main: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=smart_edit_main&bundle=pages%2Findex%2Ftemplate.js&theme=dark&hide_nav_bar=1&status_font_dark=0&hide_loading=1&loading_bgcolor=181818&immersive_mode=1&full_screen=1&async_layout=0&dynamic=3&enable_latch=1&whitelist_test=1"),
    @SerializedName("video_edit")
    val videoEdit: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=smart_edit_video_edit&bundle=pages%2Fvideo_edit%2Ftemplate.js&dynamic=3"),
    @SerializedName("p2i_main")
    val p2iMain: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=p2i_main&bundle=pages%2Fmain%2Ftemplate.js&theme=dark&immersive_mode=1&hide_nav_bar=1&loading_bgcolor=000000&keyboard_mode=squash&dynamic=3&async_layout=0"),
    @SerializedName("ai_text_template")
    val aiTextTemplate: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?enter_from=text_template&async_layout=0&entrance_location=text_template&channel=vicut_lynx_p2i_text_template&hide_nav_bar=1&scene=3&immersive_mode=1&theme=dark&dynamic=3&loading_bgcolor=000000&keyboard_mode=squash&bundle=pages%2Ftext-template%2Ftemplate.js"),
    @SerializedName("p2t_feedback")
    val p2tFeedback: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=vicut_lynx_feedback&bundle=pages%2Fmain%2Ftemplate.js&hide_nav_bar=1&loading_bgcolor=00000000&should_full_screen=1&immersive_mode=1&enter_mode=modal&present_style=over_full_screen&view_mode=modal&container_background_color=00000080&scene=2&theme_style=smart_edit"),
    @SerializedName("p2i_refer_image_feedback")
    val p2iReferImageFeedback: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=p2i_feedback&bundle=pages%2Ffeedback%2Ftemplate.js&hide_nav_bar=1&loading_bgcolor=00000000&should_full_screen=1&immersive_mode=1&enter_mode=none&present_style=over_full_screen&view_mode=modal&exit_mode=none&scene=blend&theme_style=dark&keyboard_mode=squash"),
    @SerializedName("p2v_main")
    val p2vMain: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=p2v_main&bundle=pages%2Fmain%2Ftemplate.js&theme=dark&immersive_mode=1&hide_nav_bar=1&loading_bgcolor=000000&keyboard_mode=squash&dynamic=3&async_layout=0"),
    @SerializedName("image_edit")
    val imageEdit: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=smart_edit_image_edit&bundle=pages%2Fimage_edit%2Ftemplate.js&dynamic=3")
)
