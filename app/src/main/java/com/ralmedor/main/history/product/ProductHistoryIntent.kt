package com.ralmedor.main.history.product

import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the product history page asks its view model to do.
 */
sealed class ProductHistoryIntent : MviUiIntent {
    data class LoadInitial(val routeContext: ProductHistoryRouteContext) : ProductHistoryIntent()
    data class Route(val routeContext: ProductHistoryRouteContext) : ProductHistoryIntent()
    data class ResolveRoute(val routeContext: ProductHistoryRouteContext) : ProductHistoryIntent()
    data class SelectTab(val tab: AssetHistoryTab) : ProductHistoryIntent()
    data class SelectCategory(val category: ProductHistoryCategory) : ProductHistoryIntent()
    data class UpdateCategoryOrder(val categories: List<ProductHistoryCategory>) : ProductHistoryIntent()
    object Refresh : ProductHistoryIntent()
    object LoadMore : ProductHistoryIntent()
    object AccountChanged : ProductHistoryIntent()
    data class OpenCanvas(
        val item: ProductHistoryItemUiModel,
        val chatId: String? = null,
        val canvasTopLevel: Boolean = false,
    ) : ProductHistoryIntent()
    data class ToggleCanvas(val projectId: Long, val force: Boolean = false) : ProductHistoryIntent()
    data class Rename(val item: ProductHistoryItemUiModel) : ProductHistoryIntent()
    data class SaveRename(val title: String) : ProductHistoryIntent()
    object CancelRename : ProductHistoryIntent()
    data class DeleteProduct(val generateId: String) : ProductHistoryIntent()
    data class MarkRead(val generateId: String, val generateVersion: Long) : ProductHistoryIntent()
    data class MarkNotified(val generateId: String, val generateVersion: Long) : ProductHistoryIntent()
    data class PerformAction(val action: ProductHistoryAction) : ProductHistoryIntent()
    data class ConfirmVipQueueSwitch(val action: ProductHistoryAction) : ProductHistoryIntent()
    data class ActionExecutionResult(
        val action: ProductHistoryAction,
        val success: Boolean,
        val reason: String? = null,
    ) : ProductHistoryIntent()
    data class ReportPageAction(val action: String) : ProductHistoryIntent()
    data class ReportRenderSuccess(val trace: ProductHistoryRenderTrace, val durationMs: Long) : ProductHistoryIntent()
    data class ReportHistoryTaskAction(
        val item: ProductHistoryItemUiModel,
        val action: String,
        val taskRank: Int? = null,
    ) : ProductHistoryIntent()
}
