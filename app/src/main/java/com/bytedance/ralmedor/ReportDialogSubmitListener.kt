/*
 * Sends a content report when the report dialog is submitted. It gathers the reason labels and
 * description, posts them with the current video's identifiers through the fragment's report API
 * on the IO dispatcher, then shows a success or failure toast. The fragment supplies the view
 * model, position, task id and API, and the work runs in its lifecycle scope.
 */
package com.bytedance.ralmedor

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.view.OnReportActionDialogSubmitListener
import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonItem
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.mimenix.core.net.TypedJson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportDialogSubmitListener(
    private val fragment: ProducerFragment
) : OnReportActionDialogSubmitListener {

    override fun onSubmit(dialog: DialogInterface?, reasons: List<PippitCommunityReportReasonItem?>, description: String?) {
        // Null reason items become empty strings, so the tag list keeps one entry per selected
        // reason.
        val tagList = reasons.map { it?.label ?: "" }
        fragment.lifecycleScope.launch {
            // Any exception but cancellation from the lookup, the request or execute() becomes a
            // failure result instead of crashing the coroutine.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // A producerPosition outside videoList throws here and ends as a failure
                    // toast, while missing producer data only leaves item_id null.
                    val producer = fragment.viewModel.producerData.value?.videoList?.get(fragment.producerPosition)
                    fragment.reportApi.report(
                        TypedJson.fromMap(
                            mapOf(
                                "tag_list" to tagList,
                                "description" to description,
                                "task_id" to fragment.generateId,
                                "item_id" to producer?.resultId,
                                "task_detail" to fragment.viewModel.producerData.value?.extra,
                                "scene" to "video",
                            )
                        )
                    ).execute()
                }
            }.onFailure { if (it is CancellationException) throw it }
            // The dialog is dismissed only on success, so the user can retry after a failure; with
            // no context attached, no toast is shown.
            if (result.isSuccess) {
                dialog?.dismiss()
                fragment.context?.let { SimpleStatusToast.showWithText(it, "举报成功！我们将尽快处理", ToastStatus.SUCCEED) }
            } else {
                fragment.context?.let {
                    ToastUtils.bindAutoDismiss(
                        SimpleTextToast.showInCenter(it, "请求失败，请稍后重试"),
                        fragment
                    )
                }
            }
            // Runs after either outcome, logging the submit with the same tags and description.
            fragment.reportPopupShow("submit", tagList, description)
        }
    }
}
