/*
 * Builds the homepage tool configuration that ships inside the app. The configuration has two
 * parts: section lists that name tools by id, and a tools list that defines each id with a title,
 * an optional subtitle and badge, icon resource names and a deep-link route. Every id in the
 * enhanced and regular lists also appears in the all list, and every id in all has exactly one
 * entry in tools. The section lists, not the tools list, hold the order of ids; for example,
 * hot_gameplay_ranking comes first in tools but last in all. Each tool has a more icon, and each
 * tool listed in enhanced or regular also has an icon for that slot.
 */
package com.bytedance.pippit.homepageimpl.scenario

import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2Config
import com.bytedance.pippit.homepageimpl.config.ScenarioIconConfig
import com.bytedance.pippit.homepageimpl.config.ScenarioIconsConfig
import com.bytedance.pippit.homepageimpl.config.ScenarioRouteConfig
import com.bytedance.pippit.homepageimpl.config.ScenarioSectionsConfig
import com.bytedance.pippit.homepageimpl.config.ScenarioToolConfig

/**
 * Scenario tool configuration bundled with the app.
 */
object ScenarioToolsBundled {
    /**
     * Each call builds a new configuration object from literals, and nothing is cached or read
     * from outside. Optional fields are simply left out, so creative_assistant has no subtitle,
     * and only imitate_video ("new") and drama ("hot") have a badge. Tools outside enhanced and
     * regular (montage_model, ai_talking_photo, ai_moving_photo, ai_character) have only a more
     * icon. Most routes open the creation tab with query parameters that choose the agent, scene
     * or skill. Three tools open a lynx page whose parameters set its channel, colours and
     * transitions. If you rename an id, change it in both the sections and the tools list.
     */
    fun createToolConfig(): PippitHomepageToolV2Config = PippitHomepageToolV2Config(
        sections = ScenarioSectionsConfig(
            enhanced = listOf("imitate_video", "drama"),
            regular = listOf("marketing_agent", "music_mv", "creative_assistant"),
            all = listOf(
                "imitate_video",
                "drama",
                "marketing_agent",
                "music_mv",
                "creative_assistant",
                "montage_model",
                "ai_talking_photo",
                "ai_moving_photo",
                "ai_character",
                "hot_gameplay_ranking",
            ),
        ),
        tools = listOf(
            ScenarioToolConfig(
                id = "hot_gameplay_ranking",
                title = "热门玩法榜",
                subtitle = "发现热门玩法",
                icons = ScenarioIconsConfig(
                    regular = ScenarioIconConfig("pp_ic_homepage_ranking_trend"),
                    more = ScenarioIconConfig("pp_ic_homepage_ranking_trend"),
                ),
                route = ScenarioRouteConfig("pippit://homepage/hot_gameplay_ranking"),
            ),
            ScenarioToolConfig(
                id = "imitate_video",
                title = "爆款复刻",
                subtitle = "全网首发",
                icons = ScenarioIconsConfig(
                    enhanced = ScenarioIconConfig("m02_enhanced_replicate"),
                    more = ScenarioIconConfig("m02_more_replicate"),
                ),
                badge = "new",
                route = ScenarioRouteConfig(
                    "pippit://main/tab/creation?home_input_type=UNIFIED_AGENT&scene_id=integrated_agent&initial_action=replicate",
                ),
            ),
            ScenarioToolConfig(
                id = "drama",
                title = "短剧创作",
                subtitle = "下个热门短剧就是你",
                icons = ScenarioIconsConfig(
                    enhanced = ScenarioIconConfig("m02_enhanced_drama"),
                    more = ScenarioIconConfig("m02_more_drama"),
                ),
                badge = "hot",
                route = ScenarioRouteConfig("pippit://ralmedor/short_drama_creation?enter_from=tool_box"),
            ),
            ScenarioToolConfig(
                id = "marketing_agent",
                title = "营销带货",
                subtitle = "制作营销短片",
                icons = ScenarioIconsConfig(
                    regular = ScenarioIconConfig("m02_regular_marketing"),
                    more = ScenarioIconConfig("m02_more_marketing"),
                ),
                route = ScenarioRouteConfig(
                    "pippit://main/tab/creation?home_input_type=UNIFIED_AGENT&scene_id=integrated_agent&initial_action=marketing_creative&entry_source=homepage_marketing_agent",
                ),
            ),
            ScenarioToolConfig(
                id = "music_mv",
                title = "音乐MV",
                subtitle = "沉浸式短片",
                icons = ScenarioIconsConfig(
                    regular = ScenarioIconConfig("m02_regular_music"),
                    more = ScenarioIconConfig("m02_more_music"),
                ),
                route = ScenarioRouteConfig(
                    "pippit://main/tab/creation?home_input_type=UNIFIED_AGENT&scene_id=integrated_agent&skill_id=sk_official_10aafbda75379710",
                ),
            ),
            ScenarioToolConfig(
                id = "creative_assistant",
                title = "创意助手",
                icons = ScenarioIconsConfig(
                    regular = ScenarioIconConfig("m02_regular_creative"),
                    more = ScenarioIconConfig("m02_more_creative"),
                ),
                route = ScenarioRouteConfig(
                    "pippit://main/tab/creation?home_input_type=UNIFIED_AGENT&scene_id=integrated_agent&skill_id=sk_official_19ae0bcde93eb2dc&generate_mode=agent",
                ),
            ),
            ScenarioToolConfig(
                id = "montage_model",
                title = "一镜到底",
                subtitle = "特效丝滑转场",
                icons = ScenarioIconsConfig(more = ScenarioIconConfig("m02_more_one_take")),
                route = ScenarioRouteConfig(
                    "pippit://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=light&support_gesture_exit=0&silent_load=1&enter_mode=modal&exit_mode=slide_from_bottom_out&bundle=template.js&with_asset=1&current_page=other&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_frame_video_generator&session_id=native_home_tool&tab_name=creation&entrance_from=tool_box&enter_from=tool_box&page_from=creation&entry=home",
                ),
            ),
            ScenarioToolConfig(
                id = "ai_talking_photo",
                title = "照片会说话",
                subtitle = "百变灵感成真",
                icons = ScenarioIconsConfig(more = ScenarioIconConfig("m02_more_talking_photo")),
                route = ScenarioRouteConfig(
                    "pippit://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=light&support_gesture_exit=0&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&bundle=template.js&with_asset=1&current_page=other&loading_bgcolor=00000000&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_omni_human_input&session_id=native_home_tool&tab_name=creation&entrance_from=tool_box&enter_from=tool_box&page_from=creation&present_style=over_full_screen",
                ),
            ),
            ScenarioToolConfig(
                id = "ai_moving_photo",
                title = "照片跟我动",
                subtitle = "一键复制热门舞蹈",
                icons = ScenarioIconsConfig(more = ScenarioIconConfig("m02_more_photo_move")),
                route = ScenarioRouteConfig(
                    "pippit://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=light&support_gesture_exit=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&bundle=template.js&with_asset=1&current_page=other&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_dreamactor_video_generator&session_id=native_home_tool&tab_name=creation&entrance_from=tool_box&enter_from=tool_box&page_from=creation",
                ),
            ),
            ScenarioToolConfig(
                id = "ai_character",
                title = "数字人讲解",
                subtitle = "你的AI数字分身",
                icons = ScenarioIconsConfig(more = ScenarioIconConfig("m02_more_digital_human")),
                route = ScenarioRouteConfig(
                    "pippit://main/tab/creation?home_input_type=DIGITALHUMAN&edit_type=ai_character",
                ),
            ),
        ),
    )
}
