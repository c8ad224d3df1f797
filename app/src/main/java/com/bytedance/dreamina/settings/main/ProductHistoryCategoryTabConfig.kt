/*
 * Holds the category tabs shown for product history. The default is ten entries, each with a type,
 * a display title and a request type. The first, all, has an empty request type. Every parameter
 * has a default, so Kotlin generates a no-arg constructor that Gson can use. JSON lacking "tabs"
 * therefore keeps the ten defaults, while a "tabs" array replaces the whole list rather than
 * merging with it. The items follow the same pattern: a missing type, title or request_type
 * becomes an empty string.
 */
package com.bytedance.dreamina.settings.main

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * 产物历史分类 Tab 配置（动态 Tab）
 */
data class ProductHistoryCategoryTabConfig(

    @SerializedName("tabs")
    val tabs: List<ProductHistoryCategoryTabItemConfig> = listOf(
        ProductHistoryCategoryTabItemConfig(
            type = "all",
            title = "全部",
            requestType = ""
        ),
        ProductHistoryCategoryTabItemConfig(
            type = "integrated_agent",
            title = "全能创作Agent",
            requestType = "NEST"
        ),
        ProductHistoryCategoryTabItemConfig(
            type = "immersive_short_film",
            title = "沉浸式短片",
            requestType = "VIDEO_PART"
        ),
        ProductHistoryCategoryTabItemConfig(
            type = "drama_agent",
            title = "一起拍短剧",
            requestType = "NEST_DRAMA"
        ),
        ProductHistoryCategoryTabItemConfig(
            type = "inspiration",
            title = "灵感",
            requestType = "INSPIRATION"
        ),
        ProductHistoryCategoryTabItemConfig(
            type = "image_part",
            title = "图片",
            requestType = "IMAGE_PART"
        ),
        ProductHistoryCategoryTabItemConfig(
            type = "audio_part",
            title = "音频",
            requestType = "AUDIO_PART"
        ),
        ProductHistoryCategoryTabItemConfig(
            type = "canvas_project",
            title = "画布项目",
            requestType = "NEST_CANVAS"
        ),
        ProductHistoryCategoryTabItemConfig(
            type = "novel_project",
            title = "短剧agent",
            requestType = "NOVEL"
        ),
        ProductHistoryCategoryTabItemConfig(
            type = "other",
            title = "其他",
            requestType = "OTHER"
        )
    )
):IConfig<ProductHistoryCategoryTabConfig> {

    /**
     * 默认新建一份
     */
    override fun create(): ProductHistoryCategoryTabConfig {
        // Returns a new instance carrying the full default tab list, independent of any config
        // parsed from JSON.
        return ProductHistoryCategoryTabConfig()
    }

}
