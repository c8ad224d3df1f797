/*
 * Builds the hardcoded input box configuration for the marketing creative debug button. It is a
 * NEST task with a preset title and prompt, plus a launch context that points at a debug marketing
 * template.
 */
@file:JvmName("MarketingCreativeInputConfigKt")

package com.bytedance.dreamina.developer.config.debug

import com.bytedance.pippit.homepage.widget.HomeInputBoxConfig
import com.bytedance.pippit.homepageapi.model.MarketingCreativeLaunchContext
import com.bytedance.pippit.homepageapi.model.MarketingTemplateRef

/**
 * Each call returns a fresh instance holding the same values.
 */
fun createInputBoxConfig(): HomeInputBoxConfig {
    return HomeInputBoxConfig(
        taskType = "NEST",
        title = "营销创意",
        initialPrompt = "生成一个新品营销视频",
        marketingCreativeLaunchContext = MarketingCreativeLaunchContext(
            template = MarketingTemplateRef(
                "marketing_showcase:debug_inspiration:debug_template",
                "debug_marketing_group",
                "debug_inspiration",
                "debug_template",
                "营销创意调试模板"
            )
        )
    )
}
