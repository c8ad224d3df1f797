/*
 * Unwraps the guide-popup action, popup type and tab name enums to their values and sends one
 * report.
 */
package com.bytedance.dreamina.report.pippit.homepage

/**
 *  首页引导弹窗上报器
 *
 */
object HomepageGuidePopupTracker {
    fun report(
        action: GuidePopupAction,
        popupType: GuidePopupType,
        tabName: GuidePopupTabName
    ) {
        HomepageGuidePopupReporter(action.value, popupType.value, tabName.value).report()
    }
}
