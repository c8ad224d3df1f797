/*
 * Shows a bottom action sheet for one generated image and handles each choice: like, feedback,
 * report or cancel. Choosing report opens a second sheet whose submission is sent on an IO
 * coroutine through a lazily created report API. Each step also reports an event through the
 * injected imageReporter. The only shared state is the interactiveShowing flag, which is set when
 * the action sheet opens and cleared by its dismiss listener.
 */
package com.bytedance.ralmedor.delegate

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.service.ReportApi
import com.bytedance.ralmedor.service.ReportApiServiceFactory
import com.bytedance.ralmedor.utils.ProducerReportUtils
import com.bytedance.ralmedor.view.InteractActionSheetItem
import com.bytedance.ralmedor.view.OnItemClickListener
import com.bytedance.ralmedor.view.OnReportActionDialogSubmitListener
import com.bytedance.ralmedor.view.ProducerInteractiveActionSheetBuilder
import com.bytedance.ralmedor.view.ProducerReportActionSheetBuilder
import com.bytedance.ralmedor.viewmodel.ImageProducerEvent
import com.bytedance.ralmedor.viewmodel.ImageReportEventType
import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonItem
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.google.gson.Gson
import com.mimenix.core.net.TypedJson
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProducerInteractionDelegate(
    private var context: Context,
    private var lifecycleOwner: LifecycleOwner,
    private var feedbackLink: String,
    private var imageReporter: IImageReporter,
    private var showLikeTips: () -> Unit,
) {
    /**
     * The API client is created only when reportApi is first read, which happens only when a
     * report is submitted.
     */
    private val reportApiLazy = lazy { ReportApiServiceFactory.createReportApi() }

    // Prevents the interactive sheet from being opened twice at once
    private var interactiveShowing = false

    private val reportApi: ReportApi
        get() = reportApiLazy.value

    /**
     * The reasons sheet can be opened directly or from the report choice in showInteractiveDialog,
     * and it has no guard against being opened twice.
     */
    fun showReportDialog() {
        ProducerReportActionSheetBuilder().apply {
            setSubmitListener(object : OnReportActionDialogSubmitListener {
                override fun onSubmit(dialog: DialogInterface?, reasons: List<PippitCommunityReportReasonItem?>, desc: String?) {
                    // A null reason becomes an empty label, so tagList always has the same size as
                    // reasons.
                    val tagList = reasons.map { it?.label ?: "" }
                    val reportParams = imageReporter.getReportParams()
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        // The outer runCatching stops exceptions from the main-thread toast block
                        // or the submit tracking call from escaping the coroutine.
                        runCatching {
                            // isSuccess below means only that the request and the log line
                            // finished without throwing. The body of the response is only logged,
                            // never checked.
                            runCatching {
                                val response = reportApi.report(
                                    TypedJson.obj2Typed(
                                        mapOf(
                                            "tag_list" to tagList,
                                            "description" to desc,
                                            "task_id" to reportParams.id,
                                            "item_id" to reportParams.pictureId,
                                            "task_detail" to reportParams.imageExtra,
                                            "scene" to "image"
                                        )
                                    )
                                ).execute()
                                BLog.info("ProducerImageInteractionDelegate", "showInteractiveDialog rsp: ${Gson().toJson(response)}")
                            }.apply {
                                // Dismissing the dialog and showing toasts must happen on the main
                                // thread, so the result is handled there after the IO work.
                                withContext(Dispatchers.Main) {
                                    if (isSuccess) {
                                        // The sheet closes only on success, so after a failure the
                                        // user can submit again with the same choices.
                                        dialog?.dismiss()
                                        SimpleStatusToast.showWithText(context, "举报成功！我们将尽快处理", ToastStatus.SUCCEED)
                                    } else {
                                        ToastUtils.bindAutoDismiss(SimpleTextToast.showInCenter(context, "请求失败，请稍后重试"), lifecycleOwner)
                                    }
                                }
                            }
                            // The submit event is reported whether the request succeeded or
                            // failed.
                            imageReporter.reportImageList("submit", tagList, desc)
                        }
                    }
                }
            })
            setDismissListener {
                imageReporter.reportImageList("close", null, null)
            }
        }.build().showInActivity(context as FragmentActivity)
        // The show event is reported right after showInActivity is called.
        imageReporter.reportImageList("show", null, null)
    }

    fun showInteractiveDialog(source: String) {
        // A second call while the sheet is open does nothing, so the source is not reported twice
        // for one visible sheet.
        if (interactiveShowing) {
            BLog.warn("ProducerImageInteractionDelegate", "Interactive dialog is already showing, skip showing again")
            return
        }
        interactiveShowing = true
        ProducerInteractiveActionSheetBuilder().apply {
            setItemClickListener(object : OnItemClickListener {
                override fun onItemClick(dialog: Dialog, itemTag: String) {
                    // The sheet is dismissed before the choice is handled. The dismiss listener
                    // below clears interactiveShowing, so the sheet can be opened again.
                    dialog.dismiss()
                    BLog.info("ProducerImageInteractionDelegate", "interactive dialog itemTag: $itemTag")
                    // A tag that matches none of the branches is only logged, and no event is
                    // reported.
                    when {
                        // 点赞
                        itemTag == ProducerReportUtils.getLikeType() -> {
                            showLikeTips()
                            // Each branch first sends a typed click event through
                            // handleReportEvent and then records the option name with
                            // reportOptionAction. The cancel branch sends only the typed event.
                            ImageProducerEvent.ReportEvent(ImageReportEventType.ClickLike(imageReporter.getReportParams())).apply {
                                imageReporter.handleReportEvent(this)
                            }
                            imageReporter.reportOptionAction("like")
                        }
                        // 反馈
                        itemTag == ProducerReportUtils.getFeedbackType() -> {
                            ImageProducerEvent.ReportEvent(ImageReportEventType.ClickFeedback(imageReporter.getReportParams())).apply {
                                imageReporter.handleReportEvent(this)
                            }
                            // The current report JSON is passed to openFeedback together with
                            // feedbackLink.
                            ProducerReportUtils.openFeedback(context, feedbackLink, params = imageReporter.getReportJson())
                            imageReporter.reportOptionAction("feedback")
                        }
                        // 举报
                        itemTag == ProducerReportUtils.getReportType() -> {
                            ImageProducerEvent.ReportEvent(ImageReportEventType.ClickReport(imageReporter.getReportParams())).apply {
                                imageReporter.handleReportEvent(this)
                            }
                            // The report sheet opens after this sheet is dismissed, so only one of
                            // them is in view at a time.
                            showReportDialog()
                            imageReporter.reportOptionAction("report")
                        }
                        // 取消
                        itemTag == "cancel" -> {
                            ImageProducerEvent.ReportEvent(ImageReportEventType.ClickCancel(imageReporter.getReportParams())).apply {
                                imageReporter.handleReportEvent(this)
                            }
                        }
                    }
                }
            })
            setOnDismissListener {
                interactiveShowing = false
            }
            addItem(
                InteractActionSheetItem(
                    "点赞",
                    ProducerReportUtils.getLikeType()
                )
            )
            addItem(
                InteractActionSheetItem(
                    "反馈",
                    ProducerReportUtils.getFeedbackType()
                )
            )
            addItem(
                InteractActionSheetItem(
                    "举报",
                    ProducerReportUtils.getReportType(),
                    itemTextColor = Color.RED
                )
            )
            // Items are shown in the order they were added. The report item is drawn in red.
            setDarkTheme(false)
        }.build().showInActivity(context as FragmentActivity)
        // After showing the sheet, the caller's source is reported and pending reports are
        // flushed.
        imageReporter.reportOptionAction(source)
        imageReporter.flushReports()
    }
}
