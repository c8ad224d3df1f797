/*
 * Runs one attempt to cancel auto-renewal and reports the outcome only through the view model's
 * updateState, sendEvent and reload calls. When there is no ID, no request is made. Otherwise the
 * network call runs on the IO dispatcher. In the retention flow the result is applied only if the
 * view model still matches requestId for this subscription. Success invalidates requests, shows a
 * toast, reports an event and reloads, while failure clears the flag for the flow that started it.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.unsubscribe_failed
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.unsubscribe_success
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

/**
 * 取消自动订阅的纯业务动作：
 * - 无订阅 ID 时的降级处理；
 * - 调用网络接口取消；
 * - 请求版本判定、状态回滚、成功上报与 Toast；
 * - 成功后触发重新加载。
 */
class CancelSubscriptionAction(
    private val subscriptionId: String?,
    private val viewModel: SubscriptionManagementViewModel,
    private val isRetention: Boolean,
    private val requestId: Long,
) {
    suspend operator fun invoke() {
        // Only isLoading is cleared here, so a retention flow's isCancellingRetention keeps its
        // value on this path.
        if (subscriptionId == null) {
            viewModel.updateState { resetStateForCancel(it) }
            KMPLog.v("SubscriptionManagementViewModel", "subscription action: subscribe id is null")
            viewModel.sendEvent(
                SubscriptionManagementPageEvent.ShowToast(
                    message = getString(Res.string.unsubscribe_failed),
                ),
            )
            return
        }

        // Any exception thrown by the call becomes false, so it takes the same failure path as a
        // false reply.
        val success = runCatching {
            withContext(Dispatchers.IO) {
                viewModel.netApi.cancelSubscribe(subscriptionId!!)
            }
        }.getOrDefault(false)

        // 留存流程中，若请求已过期则丢弃结果
        if (isRetention && !viewModel.isSameRequest(requestId, subscriptionId)) {
            return
        }

        if (success) {
            KMPLog.w("SubscriptionManagementViewModel", "cancel subscribe success")
            viewModel.invalidateRequests()
            // A successful retention cancel changes no page state here and leaves its flags to the
            // reload that follows.
            if (!isRetention) {
                viewModel.updateState { resetStateForSuccess(it) }
            }
            viewModel.sendEvent(
                SubscriptionManagementPageEvent.ShowToast(
                    message = getString(Res.string.unsubscribe_success),
                ),
            )
            // If getPlatform returns null the report is skipped, but the reload still runs.
            GlobalDIContainer.getKoin()
                .get<ICommercePageService>()
                .getPlatform()
                ?.reportEvent("cancelAutoSubscribe", emptyMap())
            viewModel.loadInitialData()
        } else {
            // For example, a failed retention cancel clears isCancellingRetention and leaves
            // isLoading unchanged.
            viewModel.updateState { resetStateAfterCancel(isRetention, it) }
            KMPLog.w("SubscriptionManagementViewModel", "cancel subscribe failed")
            viewModel.sendEvent(
                SubscriptionManagementPageEvent.ShowToast(
                    message = getString(Res.string.unsubscribe_failed),
                ),
            )
        }
    }

    private fun resetStateForCancel(state: SubscriptionManagementPageState) =
        state.copy(isLoading = false)

    private fun resetStateAfterCancel(
        isRetention: Boolean,
        state: SubscriptionManagementPageState,
    ) = if (isRetention) state.copy(isCancellingRetention = false) else state.copy(isLoading = false)

    private fun resetStateForSuccess(state: SubscriptionManagementPageState) =
        state.copy(isLoading = false)
}
