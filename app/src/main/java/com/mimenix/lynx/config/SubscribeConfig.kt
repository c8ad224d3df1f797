/*
 * Holds the default Lynx page addresses for the subscription, credits, link-sharing and template
 * screens, one LynxSchemaEntry per screen, and lets Gson replace any of them from JSON. Each
 * property's @SerializedName gives the JSON key, and the default value applies when that key is
 * absent. Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson uses, so a partial JSON object overrides only the keys it names. The
 * class holds no logic and no shared state. Callers read an address and hand it to whatever opens
 * Lynx pages.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

data class SubscribeConfig(
    @SerializedName("vas_center")
    private val subscribeCenter: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_vas_center&bundle=pages%2Fvas_center%2" +
                "Ftemplate.js&theme=light&loading_bgcolor=ffffff&status_font_dark=1&hide_nav_bar=1&im" +
                "mersive_mode=1&dynamic=3"
    ),
    @SerializedName("link_invitation")
    private val linkInvitation: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_upload_link&bundle=pages%2Flink_inv" +
                "itation%2Ftemplate.js&theme=light&loading_bgcolor=ffffff&hide_nav_bar=1&status_font" +
                "_dark=1&immersive_mode=1&dynamic=3"
    ),
    @SerializedName("link_management")
    private val linkManagement: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_upload_link&bundle=pages%2Flink_mana" +
                "gement%2Ftemplate.js&theme=light&loading_bgcolor=ffffff&hide_nav_bar=1&status_font_" +
                "dark=1&immersive_mode=1&dynamic=3"
    ),
    @SerializedName("vas_popup")
    private val subscribePanel: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_vas_popup&bundle=pages%2Fva" +
                "s_popup%2Ftemplate.js&dynamic=3&should_full_screen=1&loading_bgcolor=00000000&hide" +
                "_nav_bar=1&immersive_mode=1&enter_mode=modal&present_style=over_full_screen&view_mo" +
                "de=modal&min_channel_version=441909460"
    ),
    @SerializedName("vas_popup_new")
    private val subscribePanelNew: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_vas_popup&bundle=pages%2Fex" +
                "port_popup%2Ftemplate.js&dynamic=3&should_full_screen=1&loading_bgcolor=00000000&hi" +
                "de_nav_bar=1&immersive_mode=1&enter_mode=modal&present_style=over_full_screen&view_" +
                "mode=modal&min_channel_version=445060564"
    ),
    @SerializedName("used_vip_popup")
    private val subscribeUsedVip: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_vas_popup&bundle=pages%2Fus" +
                "age_popup%2Ftemplate.js&dynamic=3&should_full_screen=1&loading_bgcolor=00000000&hid" +
                "e_nav_bar=1&immersive_mode=1&enter_mode=modal&present_style=over_full_screen&view_m" +
                "ode=modal&min_channel_version=442479274"
    ),

    @SerializedName("group_tpl_feed")
    private val groupTplFeed: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_group_template&bundle=pages%2Fgrou" +
                "p_template%2Ftemplate.js&theme=light&hide_loading=0&loading_bgcolor=ffffff&immersiv" +
                "e_mode=1&hide_nav_bar=1&status_font_dark=1&dynamic=3"
    ),

    @SerializedName("enterprise_template")
    private val enterpriseTemplateFeed: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://lynxview/?channel=image_lynx_lv_commerce_enterprise_template&bundle=pages%2Fe" +
                "nterprise_template%2Ftemplate.js&theme=light&hide_loading=0&loading_bgcolor=ffffff&" +
                "immersive_mode=1&hide_nav_bar=1&status_font_dark=1&dynamic=3"
    ),

    @SerializedName("vas_person_center")
    private val subscribePersonCenter: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_vas_person_center&bundle=pages%2Fvas" +
                "_person_center%2Ftemplate.js&theme=light&loading_bgcolor=ffffff&status_font_dark=1&" +
                "hide_nav_bar=1&immersive_mode=1&dynamic=3"
    ),

    @SerializedName("vas_team_center")
    private val subscribeTeamCenter: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_vas_team_center&bundle=pages%2Fvas_t" +
                "eam_center%2Ftemplate.js&theme=light&loading_bgcolor=ffffff&status_font_dark=1&hide_" +
                "nav_bar=1&immersive_mode=1&dynamic=3"
    ),
    @SerializedName("renewal_reminder_popup")
    private val renewalReminderPopup: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_renewal_reminder_popup&bundle=pages%" +
                "2Frenewal_reminder_popup%2Ftemplate.js&hide_nav_bar=1&immersive_mode=1&present_style" +
                "=over_full_screen&enter_mode=none&exit_mode=none&hide_loading=1&loading_bgcolor=000" +
                "00000&silent_load=1"
    ),
    @SerializedName("free_trial_gift_modal")
    private val freeTrialGift: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_free_trial_gift_modal&bundle=pages%2" +
                "Ffree_trial_gift_modal%2Ftemplate.js&hide_nav_bar=1&loading_bgcolor=00000000&immer" +
                "sive_mode=1&hide_loading=1&present_style=over_full_screen&enter_mode=none&exit_mode" +
                "=none&scene=use_free_benefit_transfer_pay"
    ),
    @SerializedName("credits_aigc_popup")
    private val creditsPopup: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_credits_aigc_popup&bundle=pages%2Fcr" +
                "edits_aigc_popup%2Ftemplate.js&dynamic=3&should_full_screen=1&loading_bgcolor=00000" +
                "000&hide_nav_bar=1&immersive_mode=1&enter_mode=modal&present_style=over_full_screen" +
                "&view_mode=modal"
    ),
    @SerializedName("credits_center")
    private val creditsCenter: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_credits_center&bundle=pages%2Fcredit" +
                "s_center%2Ftemplate.js&theme=light&loading_bgcolor=ffffff&status_font_dark=1&hide_nav" +
                "_bar=1&immersive_mode=1&dynamic=3"
    ),
    @SerializedName("digital_popup")
    val digitalHumanCreateActive: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_commerce_digital_popup&bundle=pages%2Fdigita" +
                "l_popup%2Ftemplate.js&dynamic=3&should_full_screen=1&loading_bgcolor=00000000&hide_" +
                "nav_bar=1&immersive_mode=1&enter_mode=modal&present_style=over_full_screen&view_mode" +
                "=modal"
    )
)
