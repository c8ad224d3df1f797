/*
 * Starts every listed UG module by calling each registrar's register in list order, so each module
 * hands its component to UGSdkManager.
 */
package com.mimenix.ug_base.protocol

/**
 * 全局注册器 - 所有 UG 模块的入口
 */
object UGGlobalAutoRegister {
    private val registrars: List<IUGModuleRegistrar> = listOf(
        UGModuleAutoRegister_ug_share,
        UGModuleAutoRegister_ug_reflow,
        UGModuleAutoRegister_ug_attribution,
        UGModuleAutoRegister_ug_dy_back_tips,
        UGModuleAutoRegister_ug_share_douyin,
        UGModuleAutoRegister_ug_share_xiaohongshu,
        UGModuleAutoRegister_ug_picker,
        UGModuleAutoRegister_ug_guideflow,
    )

    /**
     * 注册所有组件
     */
    fun registerAll() {
        // Each call runs the whole list again, so fresh instances reach registerComponent.
        registrars.forEach { registrar ->
            registrar.register()
        }
    }
}
