package com.mimenix.ug_dy_back_tips.api

import android.app.Activity
import android.net.Uri
import com.mimenix.ug.common.api.UGModulesInitConfig

/**
 * The private constructor means every instance comes from build and has passed its check.
 */
class UGDyBackTipsInitConfig private constructor() : UGModulesInitConfig {

    /**
     * 接收深链的 activity 名称，必须在 [build] 中设置。
     */
    var deeplinkActivityNames: Set<String>? = null

    /**
     * Defaults to false unless the build block sets it.
     */
    var enabled: Boolean = false
    /**
     * 拦截条件：业务方传入可能存在多层跳转关系的 activity[?也有可能明确需要走指定activity]
     * @return true 表示交给本模块处理；false 表示让系统默认行为。
     */
    var interceptPredicate: ((Activity) -> Boolean)? = null

    /**
     * 当前页面名称（用于自动拦截的起点判断/日志）。
     */
    var activityNameProvider: ((Activity) -> String)? = null

    /**
     * 自动拦截：按 enterFrom 与 Uri 判断是否拦截。
     */
    var enterFromUriPredicate: ((String, Uri) -> Boolean)? = null

    /**
     * 自动拦截全局开关。
     */
    var enableAutoAddByEnterFrom: () -> Boolean = { true }

    /**
     * 自动移除全局开关。
     */
    var enableAutoRemoveOnBackground: () -> Boolean = { true }

    /**
     * 是否允许当前 activity 自动触发拦截添加。
     *
     * interceptPredicate 用于手动/显式拦截；
     * autoInterceptPredicate 用于自动 enterFrom 拦截，宿主可在这里按 targetActivity/sceneType 差异化控制。
     */
    var autoInterceptPredicate: ((Activity, String, UGDyBackTipsAutoInterceptReason) -> Boolean)? = null

    /**
     * 默认屏蔽的 activity（通过 activity simpleName 或完整类名）。
     */
    var blockedActivityNames: Set<String> = emptySet()

    /**
     * 自动拦截提示自动消失时间（ms）设置
     */
    var autoDismissDelayMs : () -> Long = { -1 }

    /**
     * 深链的跳转延迟时间（ms）设置
     */
    var delayMs : Long = 0

    var uriInterceptPredicate: ((Activity, String, Uri?) -> Boolean)? = null

    companion object {
        /**
         * The block runs before validation, so deeplinkActivityNames must be set inside it.
         * Leaving it null throws IllegalArgumentException, while an empty set passes.
         */
        fun build(updateValue: UGDyBackTipsInitConfig.() -> Unit): UGDyBackTipsInitConfig {
            val config = UGDyBackTipsInitConfig()
            updateValue(config)
            if (config.deeplinkActivityNames == null) {
                throw IllegalArgumentException("deeplinkActivityNames is required")
            }
            return config
        }
    }
}
