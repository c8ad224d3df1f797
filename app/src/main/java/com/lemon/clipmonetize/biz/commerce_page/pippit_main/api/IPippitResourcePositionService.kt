package com.lemon.clipmonetize.biz.commerce_page.pippit_main.api

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.data.ImcActivityPopupData
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData

/**
 * 资源位服务
 */
interface IPippitResourcePositionService {

    /**
     * 获取资源位数据通用方法
     * @param scene 资源位场景
     * @param params 附加参数
     * @param forceRefresh 是否强制刷新
     * @param useCache 是否使用缓存
     * @param tag 日志标签
     */
    suspend fun fetchResourcePositionData(
        scene: String,
        params: Map<String, Any?> = emptyMap(),
        forceRefresh: Boolean = false,
        useCache: Boolean = false,
        tag: String? = null
    ): ResourcePositionData?

    /**
     * 获取活动 Pop 弹窗数据
     * @return ImcActivityPopupData? 弹窗数据
     */
    suspend fun fetchActivityPopupData(): ImcActivityPopupData?

    /**
     * 显示活动 Pop 弹窗
     * @param activityData 活动弹窗数据
     */
    fun showActivityPopup(activityData: ImcActivityPopupData)

    /**
     * 隐藏活动 Pop 弹窗
     * @param activityData 活动弹窗数据
     */
    fun dismissActivityPopup(activityData: ImcActivityPopupData)

    /**
     * 标记活动 Pop 弹窗为已展示
     * @param activityData 活动弹窗数据
     */
    fun markActivityPopupShown(activityData: ImcActivityPopupData)

    /** The report forms the IMC guide calls: exposure, click and close, as the three above record them. */
    fun reportImcActivityPopupExposure(activityData: ImcActivityPopupData) = showActivityPopup(activityData)

    fun reportImcActivityPopupClick(activityData: ImcActivityPopupData) = dismissActivityPopup(activityData)

    fun reportImcActivityPopupClose(activityData: ImcActivityPopupData) = markActivityPopupShown(activityData)

    /**
     * 设置回调
     * @param onShow 显示回调
     * @param onDismiss 隐藏回调
     */
    fun setCallbacks(
        onShow: () -> Unit,
        onDismiss: () -> Unit
    )

    /**
     * 重置状态
     */
    fun reset()

    /**
     * Shows the export-complete dialog when the resource position has one for this user.
     */
    fun showExportCompleteDialogIfNeeded(onShow: () -> Unit, onClose: () -> Unit)
}
