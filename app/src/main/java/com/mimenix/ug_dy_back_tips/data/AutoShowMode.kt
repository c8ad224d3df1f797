package com.mimenix.ug_dy_back_tips.data

import android.app.Activity
import com.mimenix.ug_dy_back_tips.setting.DyBackTipsPageConfig

/**
 * 自动弹出返回免广模式。
 *
 * @see ExactPage 精准匹配一组页面配置
 * @see Fuzzy 模糊自动弹出
 */
sealed class AutoShowMode(val logValue: String) {
    /**
     * 精准页面自动弹出模式。
     *
     * 只有当前 [Activity.javaClass.name] 在 [pages] 中才会命中。
     */
    data class ExactPage(private val pages: List<DyBackTipsPageConfig>) : AutoShowMode("exact_page") {
        /** 取 [pages] 中最大的 [DyBackTipsPageConfig.waitingTimeMs]，无配置时为 6000 */
        val maxDelayMs: Long get() = pages.maxOfOrNull { it.waitingTimeMs } ?: 6000L

        /** 返回 [activity] 命中的页面配置，未命中返回 null */
        fun findPageConfig(activity: Activity): DyBackTipsPageConfig? =
            pages.find { it.page == activity.javaClass.name }
    }

    /** 模糊自动弹出模式：无页面精准过滤 */
    object Fuzzy : AutoShowMode("fuzzy")
}
