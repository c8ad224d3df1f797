/*
 * Bundles the limits for one upload scene: login and VIP flags, a total item cap, an optional
 * total video duration cap in seconds, and rules for each media type.
 */
package com.bytedance.pippit.inputbox.upload

/**
 * 文件上传业务场景校验配置。
 *
 * [typeRules]
 * 各媒体类型校验规则集合。
 *
 * [maxTotalCount]
 * 场景允许上传的媒体总数量。
 *
 * [maxTotalVideoDurationSec]
 * 场景允许的视频总时长上限，单位秒。
 *
 * [requireLogin]
 * 上传是否要求用户已登录。
 *
 * [requireVip]
 * 上传是否要求用户具备 VIP 权限。
 */
data class SceneValidateConfig(
    val requireLogin: Boolean = false,
    val requireVip: Boolean = false,
    val maxTotalCount: Int = 50,
    val maxTotalVideoDurationSec: Int? = 180,
    val typeRules: Map<MaterialType, TypeRule> = defaultTypeRules
) {
    companion object {
        /**
         * Only IMAGE and VIDEO have default rules, which cap each file at 30 MB and 200 MB.
         */
        val defaultTypeRules: Map<MaterialType, TypeRule> = mapOf(
            MaterialType.IMAGE to TypeRule(
                maxSizeMB = 30,
            ),
            MaterialType.VIDEO to TypeRule(
                maxSizeMB = 200,
            ),
        )
    }
}
