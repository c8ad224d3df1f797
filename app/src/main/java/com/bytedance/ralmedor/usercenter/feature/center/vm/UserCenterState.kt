/*
 * Holds one immutable snapshot of the user center page's UI state for an MVI flow, so each change
 * yields a new instance through the data class copy. Dialog overlays are separate Boolean flags,
 * so several can be true at once. The setting list is nested lists of items, and navigationEvent
 * starts at IDLE. Navigation is a route list that starts with the home route. currentRoute reads
 * its last entry and falls back to Route_UserCenterHome when a copy leaves the list empty.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.bytedance.ralmedor.usercenter.feature.center.SettingsScene
import com.bytedance.ralmedor.usercenter.feature.center.components.BaseItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.InspirationBadgeUIModel
import com.mimenix.ui.mvi.MviUiState

/**
 * ============================================================
 * UserCenterState - 用户中心页面 UI 状态
 *
 * 聚合用户中心页面的所有 UI 需求：
 *   - 用户信息（头像、用户名）
 *   - 浮层控制（头像设置弹窗、退出登录弹窗）
 *   - 设置列表（分组结构）
 *   - 导航事件（一次性事件驱动路由跳转）
 *
 * 设计原则：
 *   - 浮层（AvatarSetting / Logout）使用独立 Boolean，叠加在页面上
 *   - navigationStack 维护导航栈
 * ============================================================
 */
data class UserCenterState(

    val userName: String = "",
    val avatarUrl: String = "",
    val avatarDialogVisible: Boolean = false,  // 头像弹窗
    val versionClickTime: Int = 0,

    val settingItems: List<List<BaseItemData>> = ArrayList(),
    val navigationEvent: NavigationEvent = NavigationEvent.IDLE,
    val logoutDialogVisible: Boolean = false,   // 退出登录确认弹窗
    val showAvatarHeader: Boolean = false,      // 是否展示头像 header
    val loadingShow: Boolean = false,

    val hasFeedBackUpdated: Boolean = false, // 反馈是否有更新
    val inboxMessageRedDot: String = "", // 收件箱消息红点
    val showPhoneBindRedDot: Boolean = false, // 绑定手机号红点
    val inspirationBadge: InspirationBadgeUIModel? = null, // 灵感角标

    val aigcWatermarkBanEnabled: Boolean = false,   // AIGC水印开关是否为true
    val showAigcWatermarkAgreeDialog: Boolean = false, // AIGC 水印同意弹窗是否展示

    val reportExtra: Map<String, String> = LinkedHashMap(),
    val navigationStack: List<NavigationRoute> = listOf(Route_UserCenterHome),
    val refreshNum: Int = 1,
    /** 设置页场景 */
    val settingsScene: SettingsScene = SettingsScene.DEFAULT,

) : MviUiState {
    /** 导航栈顶路由，栈为空时为用户中心首页 */
    val currentRoute: NavigationRoute
        get() = navigationStack.lastOrNull() ?: Route_UserCenterHome

    /**
     * The companion is declared empty and adds no members here, but it gives
     * UserCenterState.Companion as a receiver that extension functions or properties can target.
     */
    companion object
}
