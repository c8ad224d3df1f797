/*
 * Builds the query parameters for checking a user's phone-binding status. The data class holds the
 * scene, an optional masked number and two check flags, and toMap turns them into a string map.
 */
package com.ss.android.ugc.aweme.account.saas.api.credential.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

/**
 * 检查用户绑定手机号状态接口参数
 * @param checkScene 调用检查接口的场景
 * @param needCheckFreq 是否校验调用接口的频率
 * @param needCheckManualReviewResult 检查当前手机号状态时是否校验人审结果
 * @param maskMobile 手机号掩码
 */
data class BindStatusParams(
    val checkScene: CheckScene,
    val maskMobile: String? = null,
    val needCheckFreq: Boolean = false,
    val needCheckManualReviewResult: Boolean = false,
) : IReadableMap {
    /**
     * Each constant carries the exact string sent as check_scene.
     */
    enum class CheckScene(val value: String) {
        /**
         * - 场景为绑定手机号
         */
        BIND("mobile_bind"),
        /**
         * - 场景为更换手机号
         */
        CHANGE("mobile_change")
    }

    override fun toMap(): MutableMap<String, String> {
        // Booleans become "true" or "false" through the string templates, and mix_mode is fixed to
        // "1".
        return mutableMapOf(
            "mix_mode" to "1",
            "check_scene" to checkScene.value,
            "need_check_freq" to "$needCheckFreq",
            "need_check_manual_review_result" to "$needCheckManualReviewResult",
        ).apply {
            // mask_mobile is left out only when it is null, so an empty string is still sent.
            maskMobile?.let {
                put("mask_mobile", it)
            }
        }
    }
}
