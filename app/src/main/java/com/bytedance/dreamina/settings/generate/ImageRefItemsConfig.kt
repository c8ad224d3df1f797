/*
 * Lists the reference items offered for image-to-image generation. Gson fills refItems from the
 * item_list field, and the constructor default supplies seven built-in entries, the first with id
 * none standing for no reference. Each construction evaluates the listOf default again, so every
 * default instance gets its own new list and item objects.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * 图生图支持的参考项
*/
data class ImageRefItemsConfig(
    @SerializedName("item_list")
    var refItems: List<RefItemConfig> = listOf(//default value
        RefItemConfig(id = "none", name = "无参考", image = ""),
        RefItemConfig(
            id = "ip_keep",
            name = "角色特征",
            image = "https://cdn.example/ref/ip_keep.webp"
        ),
        RefItemConfig(
            id = "face_gan",
            name = "人物长相",
            image = "https://cdn.example/ref/face_gan.webp"
        ),
        RefItemConfig(
            id = "style_reference",
            name = "风格特征",
            image = "https://cdn.example/ref/style_reference.webp"
        ),
        RefItemConfig(
            id = "canny",
            name = "边缘轮廓",
            image = "https://cdn.example/ref/canny.webp"
        ),
        RefItemConfig(
            id = "depth",
            name = "景深构图",
            image = "https://cdn.example/ref/depth.webp"
        ),
        RefItemConfig(
            id = "pose",
            name = "人物姿势",
            image = "https://cdn.example/ref/pose.webp"
        )
    )
) : IConfig<ImageRefItemsConfig> {

    /**
     * Returns defaultConfig() and ignores this instance's state, so a config parsed from JSON
     * still creates the built-in list.
     */
    override fun create(): ImageRefItemsConfig {
        return defaultConfig()
    }

    /**
     * Builds a new instance from the constructor default and never copies refItems from this one.
     */
    fun defaultConfig(): ImageRefItemsConfig {
        return ImageRefItemsConfig()
    }
}
