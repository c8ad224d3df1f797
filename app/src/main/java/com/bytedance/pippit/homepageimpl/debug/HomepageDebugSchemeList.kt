package com.bytedance.pippit.homepageimpl.debug

/**
 * 首页调试用的 scheme 分组配置。
 */
internal object HomepageDebugSchemeList {

    /**
     * Items may share a scheme. pippit_home appears in both groups, once with a custom title, and
     * both calls produce the same scheme string because the title never enters the URL. Entries
     * given withAsset = false get with_asset=0, and the rest leave that parameter out entirely.
     * The two user-setting entries pass bundle paths that are already percent-encoded. The
     * upload_test_page entry writes its Lynx query by hand through createItem, with with_asset=0
     * and the usual nav-bar and loading flags.
     */
    val groups: List<HomepageDebugSchemeGroup> = listOf(
        HomepageDebugSchemeGroup(
            title = "Route Schemes",
            items = listOf(
                createSimpleItem("commerce_page/subscription"),
                createSimpleItem("commerce_page/credits_recharge"),
                createSimpleItem("commerce_page/credits_center"),
                createSimpleItem("commerce_page/subscription_management"),
                createSimpleItem("commerce_page/continuous_check_in"),
                createSimpleItem("ralmedor/inspiration_detail"),
                createSimpleItem("ralmedor/challenge_detail"),
                createSimpleItem("ralmedor/tab/challenge"),
                createLynxItem("pippit_home", title = "main/lynx / pippit_home"),
                createItem(
                    title = "main/web",
                    raw = "main/web",
                    query = "need_encode=1&append_schema_params=1"
                ),
                createSimpleItem("main/open_settings"),
                createSimpleItem("main/login"),
                createSimpleItem("main/personalized_content_recommendation"),
                createSimpleItem("main/tab/inspiration"),
                createSimpleItem("main/tab/creation"),
                createSimpleItem("main/tab/portfolio"),
                createSimpleItem("main/tab/profile"),
                createSimpleItem("main/tab/challenge"),
                createSimpleItem("main/inspiration_detail"),
                createSimpleItem("main/challenge_detail"),
                createItem(
                    title = "lynxview / pippit_home",
                    raw = "lynxview",
                    query = "channel=pippit_home&bundle=template.js&dynamic=3"
                ),
                createSimpleItem("template/cutsame"),
                createSimpleItem("refined_anchor/ai_feature"),
                createSimpleItem("share/model_invited"),
                createSimpleItem("ug/pick_preview"),
                createSimpleItem("editor_debug/page"),
                createSimpleItem("editor_debug/input_panel_demo"),
                createSimpleItem("editor_debug/input_panel_jsb_demo"),
                createSimpleItem("kmp_debug/page")
            )
        ),
        HomepageDebugSchemeGroup(
            title = "Lynx Channel Schemes",
            items = listOf(
                createLynxItem("pippit_account"),
                createLynxItem("pippit_account_remove"),
                createLynxItem("pippit_ai_avatar_generator"),
                createLynxItem("pippit_ai_background", withAsset = false),
                createLynxItem("pippit_ai_omni"),
                createLynxItem("pippit_ai_video_generator"),
                createLynxItem("pippit_credit_details"),
                createLynxItem("pippit_digital_human_input"),
                createLynxItem("pippit_digital_human_select"),
                createLynxItem("pippit_drama_agent"),
                createLynxItem("pippit_dreamactor_video_generator"),
                createLynxItem("pippit_edit_name"),
                createLynxItem("pippit_edit_personal_info"),
                createLynxItem("pippit_feed_back"),
                createLynxItem("pippit_feed_back_history"),
                createLynxItem("pippit_frame_video_generator"),
                createLynxItem("pippit_home"),
                createLynxItem("pippit_image_agent"),
                createLynxItem("pippit_in_app_message"),
                createLynxItem("pippit_inspiration"),
                createLynxItem("pippit_omni_human_crop", withAsset = false),
                createLynxItem("pippit_omni_human_input"),
                createLynxItem("pippit_omni_human_select"),
                createLynxItem("pippit_personal_recommend", withAsset = false),
                createLynxItem("pippit_phone_auto_bind"),
                createLynxItem("pippit_phone_bind"),
                createLynxItem("pippit_phone_bind_conflict"),
                createLynxItem("pippit_prompt_input"),
                createLynxItem("pippit_turbo_video_generator"),
                createLynxItem("pippit_ugc_inspiration_release"),
                createLynxItem("pippit_ugc_published_auth"),
                createLynxItem("pippit_ugc_published_list"),
                createLynxItem("pippit_unified_agent"),
                createLynxItem(
                    channel = "pippit_user_setting",
                    title = "pippit_user_setting / sub/personal-info-management",
                    bundle = "sub%2Fpersonal-info-management%2Ftemplate.js"
                ),
                createLynxItem(
                    channel = "pippit_user_setting",
                    title = "pippit_user_setting / sub/user-info-collect-list",
                    bundle = "sub%2Fuser-info-collect-list%2Ftemplate.js"
                ),
                createLynxItem("pippit_video_agent"),
                createLynxItem("pippit_vidu_template"),
                createItem(
                    title = "upload_test_page",
                    raw = "main/lynx",
                    query = "channel=upload_test_page&bundle=template.js&dynamic=3&with_asset=0&hide_nav_bar=1&hide_loading=1"
                )
            )
        )
    )

    // 判断 scheme 是否在调试列表中
    fun containsScheme(scheme: String): Boolean {
        // Uses whole-string equality against every item in every group. The argument must
        // therefore include the full appended query, with the parameters in the same order. A bare
        // route without the debug parameters returns false. Duplicate entries do not affect the
        // result, since any stops at the first match and returns false only after checking all
        // items.
        return groups.any { group ->
            group.items.any { it.scheme == scheme }
        }
    }
}
