/*
 * Shows a report action sheet for a piece of content or a comment, then sends the user's chosen
 * reasons to a back end and reports the outcome with a toast. Reason lists come from remote
 * config, with built-in defaults as a fallback, and the sheet's submit listener picks one of two
 * paths. If the info carries a community target, the typed community-report request is used.
 * Otherwise, a generic JSON report is posted through the lazily built report API. Both network
 * calls run on the IO dispatcher inside the activity's lifecycle scope, and results are shown back
 * on the main thread.
 */
package com.bytedance.ralmedor.inspiration.spi

import android.content.DialogInterface
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.protocol.model.api.report.kotlin.SubmitCommunityReportRequest
import com.bytedance.ralmedor.protocol.model.api.report.kotlin.rpc.ReportService
import com.bytedance.ralmedor.service.ReportApi
import com.bytedance.ralmedor.service.ReportApiServiceFactory
import com.bytedance.ralmedor.ugapi.spi.CommunityReportBusiness
import com.bytedance.ralmedor.ugapi.spi.CommunityReportTarget
import com.bytedance.ralmedor.ugapi.spi.ContentReportInfo
import com.bytedance.ralmedor.ugapi.spi.IContentReportService
import com.bytedance.ralmedor.view.OnReportActionDialogSubmitListener
import com.bytedance.ralmedor.view.ProducerReportActionSheetBuilder
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfig
import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfigSettings
import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonItem
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.mimenix.config.obtainConfig
import com.mimenix.core.net.TypedJson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentReportServiceImpl : IContentReportService {

    private companion object {}

    /**
     * Built on first use, so the factory is only called once a report takes the legacy path with
     * no community target.
     */
    private val reportApi: ReportApi by lazy {
        ReportApiServiceFactory.createReportApi()
    }

    override fun showContentReport(activity: FragmentActivity, reportInfo: ContentReportInfo) {
        // If reading the remote config throws, a default config merged with its defaults is used,
        // so the sheet always has reason lists to show.
        val reasonConfig = runCatching {
            obtainConfig(PippitCommunityReportReasonConfigSettings::class).mergeWithDefaults()
        }.getOrDefault(PippitCommunityReportReasonConfig().mergeWithDefaults())
        // Only a community target whose business is COMMENT counts as a comment report; a null
        // target falls through to the content reasons and title.
        val isCommentReport = reportInfo.communityTarget?.business == CommunityReportBusiness.COMMENT
        val reasonItems = if (isCommentReport) {
            reasonConfig.commentReasonItems
        } else {
            reasonConfig.contentReasonItems
        }
        val builder = ProducerReportActionSheetBuilder()
            .setReasonItems(reasonItems, reasonConfig.effectReasonItems)
            .setTitle(if (isCommentReport) "举报原因" else "内容违规")
            .setShowEffectReason(reportInfo.showEffectReason)
        // 使用 ViewCompat 获取底部安全区域
        if (reportInfo.adaptNavigationBar) {
            // The root insets are null while the decor view is not attached, and then no bottom
            // padding is set.
            ViewCompat.getRootWindowInsets(activity.window.decorView)?.let { insets ->
                val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // This is the bottom of all system bars, so on gesture navigation it may be only
                // the small gesture area.
                val bottomInset = navigationBarInsets.bottom
                builder.setPaddingBottom(bottomInset)
            }
        }
        builder.setSubmitListener(object : OnReportActionDialogSubmitListener {
            override fun onSubmit(
                di: DialogInterface?,
                reasons: List<PippitCommunityReportReasonItem?>,
                context: String?
            ) {
                // 使用 activity.lifecycleScope 自动管理生命周期
                activity.lifecycleScope.launch {
                    val communityTarget = reportInfo.communityTarget
                    // A community target takes the typed request, and showResult decides the
                    // message; the generic JSON report below runs only when the target is null.
                    if (communityTarget != null) {
                        val result = withContext(Dispatchers.IO) {
                            submitCommunityReport(
                                target = communityTarget,
                                reasonItemList = reasons,
                                context = context
                            )
                        }
                        showResult(activity, di, result)
                        return@launch
                    }
                    // Success here only means the call finished without throwing. Cancellation is
                    // rethrown so that leaving the screen cancels the coroutine rather than
                    // showing a failure toast.
                    val isSuccess = runCatching {
                        withContext(Dispatchers.IO) {
                            val params = mapOf(
                                "tag_list" to reasons.map { it?.label.orEmpty() },
                                "description" to context,
                                "task_id" to reportInfo.taskId,
                                "item_id" to reportInfo.itemId,
                                "task_detail" to reportInfo.taskDetail,
                                "scene" to reportInfo.scene
                            )
                            val json = TypedJson.create(params)
                            reportApi.report(json).execute()
                        }
                    }.onFailure { if (it is CancellationException) throw it }.isSuccess
                    // The dialog is dismissed only on success, so after a failure the user can
                    // submit again from the same sheet.
                    if (isSuccess) {
                        di?.dismiss()
                        com.bytedance.dreamina.ui.toast.SimpleStatusToast.showWithText(
                            context = activity,
                            text = "举报成功！我们将尽快处理",
                            status = ToastStatus.SUCCEED
                        )
                    } else {
                        // The centered text toast is bound to the activity so it goes away with
                        // it.
                        val iSimpleToast = SimpleTextToast.showInCenter(activity, "请求失败，请稍后重试")
                        ToastUtils.bindAutoDismiss(iSimpleToast, activity)
                    }
                }
            }
        }).build().showInActivity(activity)
    }

    private fun showResult(
        activity: FragmentActivity,
        dialog: DialogInterface?,
        result: CommunityReportResult
    ) {
        // A server message is used only when it is non-blank after trimming; for example, "  "
        // becomes null and the built-in text is shown.
        val tip = result.message?.trim()?.takeIf { it.isNotEmpty() }
        if (result.isSuccess) {
            // Failure leaves the dialog open, matching the legacy path.
            dialog?.dismiss()
            SimpleStatusToast.showWithText(
                context = activity,
                text = tip ?: "举报成功，我们会尽快处理",
                status = ToastStatus.SUCCEED
            )
        } else {
            SimpleStatusToast.showWithText(
                context = activity,
                text = tip ?: "举报失败，请检查网络或者稍后重试",
                status = ToastStatus.ERROR
            )
        }
    }

    /**
     * Checks the input locally and returns a failed result, without any network call, when there
     * are no non-null reasons, the item id is blank, or a comment report lacks a parent id.
     */
    private suspend fun submitCommunityReport(
        target: CommunityReportTarget,
        reasonItemList: List<PippitCommunityReportReasonItem?>,
        context: String?
    ): CommunityReportResult {
        // Keys map to labels; if two items share a key, the later label wins.
        val reasonMap = reasonItemList.filterNotNull().associate { it.key to it.label }
        if (reasonMap.isEmpty()) {
            return CommunityReportResult(isSuccess = false)
        }
        val itemId = target.itemId.trim().takeIf { it.isNotEmpty() }
            ?: return CommunityReportResult(isSuccess = false)
        // A blank parent id becomes null, so it is never sent as an empty string.
        val commentParentId = target.commentParentId?.trim()?.takeIf { it.isNotEmpty() }
        if (target.business == CommunityReportBusiness.COMMENT && commentParentId == null) {
            return CommunityReportResult(isSuccess = false)
        }
        // The description is cut to its first 400 characters. A request that yields no value
        // counts as failure.
        val result = ReportService.getReportContract().request(
            SubmitCommunityReportRequest(
                business = target.business.protocolValue,
                itemID = itemId,
                commentParentID = commentParentId,
                reasonKeys = reasonMap,
                description = context.orEmpty().take(400),
                extra = mapOf("enter_from" to target.enterFrom.protocolValue),
                iDType = target.itemIdType.protocolValue
            )
        ).getOrNull() ?: return CommunityReportResult(isSuccess = false)
        val envelope = result.data
        // A blank or "0" ret code together with a blank error message means success
        val isSuccess = (result.ret.isNullOrBlank() || result.ret == "0") && result.errmsg.isNullOrBlank()
        return CommunityReportResult(
            isSuccess = isSuccess,
            message = envelope?.message,
            duplicated = envelope?.duplicated == true,
            reportID = envelope?.reportID
        )
    }

    /**
     * showResult reads only isSuccess and message; duplicated and reportID are carried but not
     * used there.
     */
    private data class CommunityReportResult(
        val isSuccess: Boolean,
        val message: String? = null,
        val duplicated: Boolean = false,
        val reportID: String? = null,
    )
}
