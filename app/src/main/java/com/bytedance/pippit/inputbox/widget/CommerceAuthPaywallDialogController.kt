/*
 * Decides which commerce-authorization block dialog to show after a request is refused, shows it
 * through CommerceAuthDialogPresenter, and reports each show and click through
 * InputBoxReportHelper. showPaywall first freezes the report context's business extra into a
 * copied config, then requires a paywall presenter from commerceAuthConfig; without one it reports
 * a failure, shows a toast and returns false. Otherwise resolveBlockType chooses a credit,
 * subscribe or fallback dialog. Each dialog reports "show" first, and its positive button calls
 * invokePresenter to open the paywall and then reports whether that worked. Remaining credits come
 * from the paywall detail or, failing that, from the injected provider, which by default sums
 * credits from BusinessApi.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.ui.CommerceBlockType
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.commerce.kotlin.CommerceAuthInfo
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.sumCredits
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.report.InputBoxTechMonitorContext
import com.lemon.lv.clipmonetize.wrapper.ConsumeType
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import org.json.JSONObject

/**
 * 商业化鉴权拒绝弹窗控制器。
 *
 * 根据 [PaywallInfo] 与 [CommerceAuthInfo] 判定弹窗形态和文案类型，
 * 并打点上报弹窗行为。
 *
 * 如果调用方未注入 [CommerceAuthPaywallPresenter]，
 * 则回退为简单 toast 提示后返回 false。
 */
class CommerceAuthPaywallDialogController(
    private val creditLeftAmountProvider: () -> Long = { queryRemainingCredits() }
) {

    /**
     * 展示商业化鉴权拒绝弹窗
     *
     * @param activity 宿主 Activity
     * @param config [InputBoxConfig]，用于拿 commerceAuthConfig 和打点
     * @param info 鉴权结果 [CommerceAuthInfo]
     * @param creditsRequired 本次需要的积分（credit 弹窗用），可为 null
     * @param paywallInfo SDK 返回的 paywall 详情
     * @param forceFallback 是否强制走 fallback 弹窗
     * @param context 本次发送上下文（用于打点）
     * @return true 表示已展示弹窗；false 表示未注入 paywallPresenter
     */
    fun showPaywall(
        activity: FragmentActivity,
        config: InputBoxConfig,
        info: CommerceAuthInfo,
        creditsRequired: Long?,
        paywallInfo: PaywallInfo? = null,
        forceFallback: Boolean = false,
        context: InputBoxTechMonitorContext? = null,
    ): Boolean {
        // The extra provider is invoked once here; when it is absent or returns null, the static
        // businessExtra is used instead.
        val extra = config.reportContext.businessExtraProvider?.invoke()
            ?: config.reportContext.businessExtra
        // Clearing the provider in the copy means the config handed to dialogs and click callbacks
        // carries only the snapshot taken above.
        val baseConfig = config.copy(
            reportContext = config.reportContext.copy(businessExtra = extra, businessExtraProvider = null)
        )
        val presenter = baseConfig.commerceAuthConfig?.paywallPresenter
        // With no presenter there is nothing to open, so the failure is still reported, using
        // creditsRequired -1 when the caller gave none, before the toast and the false result.
        if (presenter == null) {
            BLog.warn(TAG, "paywallPresenter 未注入，无法展示 paywall 弹窗")
            reportEvent(baseConfig, "result",
                blockTypeToKey(resolveBlockType(info, paywallInfo)),
                result = "open_paywall_failed", creditsRequired = creditsRequired ?: -1,
                context = context)
            showToast("当前积分不足，请充值后重试")
            return false
        }

        // forceFallback skips block-type resolution entirely, so even a clear credit or subscribe
        // case gets the generic dialog.
        if (forceFallback) {
            showFallbackDialog(activity, baseConfig, presenter, info, paywallInfo, context)
            return true
        }

        // The when has no else branch, so a dialog is requested for every resolved type and true
        // is returned once it is.
        when (resolveBlockType(info, paywallInfo)) {
            CommerceBlockType.CREDIT -> {
                showCreditInsufficientDialog(activity, baseConfig, presenter, info,
                    creditsRequired, paywallInfo, context)
            }
            CommerceBlockType.SUBSCRIBE -> {
                showSubscribeDialog(activity, baseConfig, presenter, info, paywallInfo, context)
            }
            CommerceBlockType.UNKNOWN -> {
                showFallbackDialog(activity, baseConfig, presenter, info, paywallInfo, context)
            }
        }
        return true
    }

    /**
     * 判定阻断类型（优先级：paywallInfo.checkResult consumeType -> paywallDataJson.paywall_type
     * -> CommerceAuthInfo.consumeTypes -> payWall.data.paywall_type -> unknown）
     */
    fun resolveBlockType(info: CommerceAuthInfo, paywallInfo: PaywallInfo?): CommerceBlockType {
        // Only the first checkResult's first consume type is examined; any other consume type
        // falls through to the next source rather than yielding UNKNOWN.
        paywallInfo?.checkResult?.firstOrNull()?.consumeTypes?.firstOrNull()?.let { first ->
            when (first) {
                ConsumeType.UserCredit -> return CommerceBlockType.CREDIT
                ConsumeType.Subscribe -> return CommerceBlockType.SUBSCRIBE
                else -> { /* 未识别，继续走兜底链路 */ }
            }
        }
        // 其次从 paywall_type 字段判断
        val typeFromPaywallInfo = parsePaywallType(paywallInfo?.paywallDataJson)
        // Any non-blank paywall_type settles the result here, so an unrecognized value such as
        // "basic" gives UNKNOWN without consulting info.consumeTypes.
        if (typeFromPaywallInfo != null) return parseBlockType(typeFromPaywallInfo)
        // 再从 CommerceAuthInfo.consumeTypes 判断
        info.consumeTypes?.firstOrNull()?.let { t ->
            if (t.isNotBlank()) return when (t) {
                "user_credit" -> CommerceBlockType.CREDIT
                "subscribe" -> CommerceBlockType.SUBSCRIBE
                else -> CommerceBlockType.UNKNOWN
            }
        }
        // 最后从 payWall.data 里读取 paywall_type
        val typeFromPayWall = parsePaywallType(info.payWall?.data)
        // A null type, meaning payWall, its data or its paywall_type is missing, maps to UNKNOWN.
        return parseBlockType(typeFromPayWall)
    }

    /** 调用 presenter 打开 paywall 承接页，失败时降级 toast */
    fun invokePresenter(context: Context, presenter: CommerceAuthPaywallPresenter,
        config: InputBoxConfig, info: CommerceAuthInfo, paywallInfo: PaywallInfo?): Boolean {
        // An exception thrown by the presenter is logged and treated as not shown, so callers
        // record open_paywall_failed and the user still gets the toast.
        val present = runCatching {
            presenter.shouldShowPaywall(context, config, info, paywallInfo)
        }.getOrElse { throwable ->
            BLog.logThrowableWithMessage(TAG, "presenter.present 执行异常", throwable)
            false
        }
        // The toast covers both a false return and an exception, and it is shown before the caller
        // reports the click.
        if (!present) showToast("当前积分不足，请充值后重试")
        return present
    }

    /** 上报弹窗行为打点 */
    fun reportEvent(
        config: InputBoxConfig, event: String, blockType: String,
        clickTarget: String = "", result: String = "", creditsRequired: Long = -1,
        creditsLeft: Long = -1, context: InputBoxTechMonitorContext? = null) {
        // Missing context values are sent as -1 for the attachment count or as empty strings; the
        // source is always "commerce".
        InputBoxReportHelper.reportPaywallDialog(
            config.reportContext, event, "commerce", blockType, clickTarget, result,
            attachmentCount = context?.attachmentCount ?: -1,
            creditsRequired = creditsRequired, creditsLeft = creditsLeft,
            taskType = context?.taskType ?: "",
            selectedModel = context?.selectedModel ?: "",
            sessionId = context?.sessionId ?: "",
        )
    }

    // These keys are the same literals the dialog methods pass as blockType, so a failure event
    // with no presenter shares its key with the matching show and click events.
    private fun blockTypeToKey(type: CommerceBlockType): String {
        return when (type) {
            CommerceBlockType.CREDIT -> "credit_not_enough"
            CommerceBlockType.SUBSCRIBE -> "subscribe_required"
            CommerceBlockType.UNKNOWN -> "commerce_unknown"
        }
    }

    // Only "single_credits" means a credit block; the four tier names mean subscribe, and null or
    // anything else gives UNKNOWN.
    private fun parseBlockType(paywallType: String?): CommerceBlockType {
        return when (paywallType) {
            "single_credits" -> CommerceBlockType.CREDIT
            "standard", "pro", "ultra", "max" -> CommerceBlockType.SUBSCRIBE
            else -> CommerceBlockType.UNKNOWN
        }
    }

    // A null or blank string and malformed JSON both give null, with the parse error only logged.
    private fun parsePaywallType(paywallDataJson: String?): String? {
        if (paywallDataJson.isNullOrBlank()) return null
        return runCatching {
            // optString returns "" for a missing key; ifBlank turns that into null so
            // resolveBlockType moves on to its next source.
            JSONObject(paywallDataJson).optString("paywall_type").ifBlank { null }
        }.onFailure {
            BLog.warnf(TAG, "解析 paywall_type 失败", it)
        }.getOrNull()
    }

    private fun showSubscribeDialog(
        activity: FragmentActivity,
        baseConfig: InputBoxConfig,
        presenter: CommerceAuthPaywallPresenter,
        info: CommerceAuthInfo,
        paywallInfo: PaywallInfo?,
        context: InputBoxTechMonitorContext?,
    ) {
        // The show event is reported before the dialog call, so it is recorded even if the dialog
        // never appears.
        reportEvent(baseConfig, "show",
            "subscribe_required", context = context)
        // The dialog receives paywallInfo when present and otherwise the auth info itself.
        CommerceAuthDialogPresenter.showSubscriptionRequired(
            activity,
            null,
            paywallInfo ?: info,
            onPositive = {
                val opened = invokePresenter(activity, presenter, baseConfig, info, paywallInfo)
                reportEvent(baseConfig, "click",
                    "subscribe_required", "subscribe",
                    if (opened) "open_paywall" else "open_paywall_failed",
                    context = context)
            },
            onCancel = {
                reportEvent(baseConfig, "click",
                    "subscribe_required", "cancel",
                    "stay_input", context = context)
            },
        )
    }

    private fun showFallbackDialog(
        activity: FragmentActivity,
        baseConfig: InputBoxConfig,
        presenter: CommerceAuthPaywallPresenter,
        info: CommerceAuthInfo,
        paywallInfo: PaywallInfo?,
        context: InputBoxTechMonitorContext?,
    ) {
        // Used both for UNKNOWN and for forced fallback, so both cases report the same
        // "commerce_unknown" key.
        reportEvent(baseConfig, "show",
            "commerce_unknown", context = context)
        CommerceAuthDialogPresenter.showFallback(
            activity,
            onPositive = {
                val opened = invokePresenter(activity, presenter, baseConfig, info, paywallInfo)
                reportEvent(baseConfig, "click",
                    "commerce_unknown",
                    "view_detail",
                    if (opened) "open_paywall" else "open_paywall_failed",
                    context = context)
            },
            onCancel = {
                reportEvent(baseConfig, "click",
                    "commerce_unknown", "cancel",
                    "stay_input", context = context)
            },
        )
    }

    private fun showCreditInsufficientDialog(
        activity: FragmentActivity,
        baseConfig: InputBoxConfig,
        presenter: CommerceAuthPaywallPresenter,
        info: CommerceAuthInfo,
        creditsRequired: Long?,
        paywallInfo: PaywallInfo?,
        context: InputBoxTechMonitorContext?,
    ) {
        val paywallDetail = paywallInfo?.creditInfo?.detail
        // Paywall detail takes precedence; only without it is the provider called, and a provider
        // exception yields 0 so the dialog still shows.
        val availableCredits = paywallDetail?.totalCreditsCount() ?: try {
            creditLeftAmountProvider()
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(TAG, "获取剩余积分失败", t)
            0L
        }
        // 有 creditInfo 时以其 cost 为准（可能为 null），否则用调用方传入的值
        val requiredCredits = paywallInfo?.creditInfo.let { if (it != null) it.cost else creditsRequired }
        // When creditInfo exists its cost is used even if null, so a caller value of 50 is ignored
        // and -1 is reported; without creditInfo the caller's 50 is kept.
        reportEvent(baseConfig, "show",
            "credit_not_enough",
            creditsRequired = requiredCredits ?: -1, creditsLeft = availableCredits,
            context = context)
        // requiredCredits may be null here, while availableCredits always has a value by this
        // point.
        CommerceAuthDialogPresenter.showCreditInsufficient(
            activity,
            null,
            requiredCredits,
            availableCredits,
            onPositive = {
                val opened = invokePresenter(activity, presenter, baseConfig, info, paywallInfo)
                reportEvent(baseConfig, "click",
                    "credit_not_enough",
                    "recharge_credit",
                    if (opened) "open_paywall" else "open_paywall_failed",
                    creditsRequired = requiredCredits ?: -1, creditsLeft = availableCredits,
                    context = context)
            },
            onCancel = {
                reportEvent(baseConfig, "click",
                    "credit_not_enough", "cancel",
                    "stay_input", creditsRequired = requiredCredits ?: -1,
                    creditsLeft = availableCredits, context = context)
            },
        )
    }

    // The tag is shared by every log line and is also passed to getCreditDetail.
    companion object {
        private const val TAG = "CommerceAuthPaywallDialog"

        /** 兜底查询剩余积分（通过 BusinessApi） */
        fun queryRemainingCredits(): Long {
            // Any failure, including a missing BusinessApi binding or a null detail hitting the
            // non-null assertion, is logged and yields 0.
            return runCatching {
                val businessApi = Broker.get().with(BusinessApi::class.java).first() as BusinessApi
                val detail = businessApi.getCreditDetail(TAG)
                // Remaining credits are the summed credits plus the free count, e.g. 30 + 20 = 50.
                detail!!.sumCredits + detail.freeCreditsCount
            }.getOrElse {
                BLog.logThrowableWithMessage(TAG, "查询剩余积分失败", it)
                0L
            }
        }
    }
}
