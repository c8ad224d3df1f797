/*
 * Connects one share panel to a share channel manager. handleShareToTargetPlatform stamps the
 * channel's start time and wraps the panel ability. Once the panel listener's handleChannelShare
 * hands back control, it runs an optional pre-gate and then clickChannel with this object as the
 * listener. The ShareStateListener overrides then show and hide loading dialogs, log DOUYIN share
 * status, toast errors and close the panel through dismissCheck. These callbacks share per-channel
 * start times, the start times cancelled from the loading dialog, two lazily built dialogs and the
 * DOUYIN share data captured before the channel call.
 */
package com.bytedance.ralmedor.ugimpl.spi

import androidx.activity.ComponentActivity
import android.app.Activity
import android.app.Dialog
import android.widget.Toast
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.ui.theme.DreaminaLoadingDialog
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugimpl.AnchorSyncPublishPreDouyin
import com.bytedance.ralmedor.ugimpl.ui.ShareWXNoticeTipsDialog
import com.bytedance.ralmedor.ugimpl.ui.UGShareDouyinGuideDialog
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.log.BLog
import com.mimenix.ug_share.api.IShareChannelManager
import com.mimenix.ug_share.api.IShareResultDataContext
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.SharePlatformType
import com.mimenix.ug_share.data.UGShareRequest
import com.mimenix.ug_share.manager.ShareFailReason
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.manager.ShareStateListener
import com.mimenix.ug_share.model.SharePlatform
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * The defaults build a channel manager from the panel content, make dismissCheck do nothing and
 * make needShowLoading always return true. notifySharePanelListenerResult decides whether onResult
 * forwards the outcome to the panel listener.
 */
class ShareDelegate(
    private var activity: ComponentActivity,
    private var sharePanelContent: SharePanelContent,
    private var isFromGenerate: Boolean = false, // 是否为从生成结果页
    private var shareChannelManager: IShareChannelManager = sharePanelContent.createShareChannelManager(activity),
    private var dismissCheck: (String, Boolean) -> Unit = { _: String, _: Boolean -> },  //分享点击前与结果返回后回调，用于控制面板关闭
    private var needShowLoading: (String) -> Boolean = { true },  //是否展示loading
    private var notifySharePanelListenerResult: Boolean = false,
) : ShareStateListener {
    companion object {
        private const val TAG: String = "ShareDelegate"
    }
    // Maps each channel to the millisecond time its latest share started; a new share of the same
    // channel overwrites the entry.
    private var channelTimestamps = hashMapOf<String, Long>()
    // Holds start times whose loading dialog was cancelled. It is keyed by time, not channel, so a
    // later share of the same channel gets a new time and does not read as cancelled.
    private var loadingDismissedMap = hashMapOf<Long, Boolean>()
    // Prefix for the progress text, replaced per channel when a loading dialog shows; progress 40
    // is appended as "40%".
    private var loadingText = "下载中..."
    // Channel whose load loadingDialog is currently showing, read by that dialog's cancel
    // listener.
    private var loadingButtonId: String = ""

    // loading的dialog
    private var loadingDialog: PippitLoadingDialog? = null
    // Non-cancelable dialog used for every channel that does not get loadingDialog.
    private var dialog: Dialog? = null

    // Set to the wrapper by handleShareToTargetPlatform and read by onLoading, the DOUYIN gate and
    // downloadResources; downloadResources does nothing while it is null.
    var sharePanelAbility: ISharePanelAbility? = null

    private fun showWxNoticeTips(context: IShareResultDataContext?) {
        activity?.let {
            ShareWXNoticeTipsDialog.showIfNeeded(
                it, isFromGenerate, sharePanelContent.shareParamsRequest?.reportExtra, context
            )
        }
    }

    override fun shareIsCancel(
        channel: String
    ): Boolean {
        // Looks up the channel's start time and checks whether it was marked cancelled; a channel
        // with no stamped start time looks up key 0 instead.
        return loadingDismissedMap[channelTimestamps[channel] ?: 0L] == true
    }

    fun updateLoadingProgress(progress: Int) {
        // Appends the percentage to the current channel prefix; nothing happens if loadingDialog
        // has not been built yet.
        loadingDialog?.setText("$loadingText$progress%")
    }

    override fun beforeClickShare(
        channel: String,
        shareType: String?,
    ) {
        // The true flag marks this as the before-click call; onResult passes false in the cases
        // that close the panel.
        dismissCheck(channel, true)
    }

    private var shareDataInfo: JSONObject? = null

    override fun beforeJumpToSocialMediaChannel(
        channel: String,
        shareType: String?
    ) {
        // Cleared on every jump, so the launch report below sends no share data;
        // beforeCallSocialMediaChannelShare fills it again for DOUYIN.
        shareDataInfo = null
        if (channel == SharePlatform.DOUYIN.type) {
            // 埋点开始唤端
            ShareAwemeChannelHelper.toastStartAweme(activity)
            // takeIf gives null when isFromGenerate is true, so the elvis picks
            // generate_item_download; otherwise the module is editor_export.
            val module = "editor_export".takeIf { !isFromGenerate } ?: "generate_item_download"
            ShareAwemeChannelHelper.reportShareStatus(
                "launch",
                module,
                "generate_item_share",
                null,
                null,
                shareDataInfo,
                sharePanelContent.shareParamsRequest.extraQuery,
            )
        }
    }

    override fun onLoading(channel: String, isLoadingShow: Boolean) {
        //抖音渠道面板展示中时不显示loading
        if (channel == SharePlatform.DOUYIN.type) {
            // While the panel shows its own loading, both dialogs are hidden and needShowLoading
            // is never consulted.
            if (sharePanelAbility?.isPanelShowing() == true) {
                showLoadingDialog(channel, false)
                return
            }
        }
        if (needShowLoading(channel)) {
            showLoadingDialog(channel, isLoadingShow)
        }
    }

    private fun showLoadingDialog(
        buttonId: String,
        isLoadingShow: Boolean
    ) {
        activity.launchInLifecycle {
            // Hiding dismisses both dialogs because either one may be the one showing.
            if (!isLoadingShow) {
                dialog?.dismiss()
                loadingDialog?.dismiss()
            } else {
                // 根据渠道设置loading文案
                loadingText = if (buttonId == SharePlatform.DOUYIN.type) {
                    "资源下载中.."
                } else if (buttonId == SharePlatform.XIAOHONGSHU.type) {
                    "资源准备中.."
                } else "下载中.."
                // LOCAL_SAVE gets the cancelable progress dialog, and so does DOUYIN unless
                // allowWechatForChallengeResult is exactly false (null counts as allowed). Every
                // other channel gets the plain blocking dialog. Each branch first hides the other
                // dialog, so only one shows at a time.
                if (buttonId == SharePlatform.LOCAL_SAVE.type ||
                    (buttonId == SharePlatform.DOUYIN.type && sharePanelContent.allowWechatForChallengeResult != false)
                ) {
                    dialog?.dismiss()
                    // Built once and reused for later loads; its cancel listener reads the
                    // buttonId of the load currently shown.
                    loadingButtonId = buttonId
                    if (loadingDialog == null) {
                        loadingDialog =  PippitLoadingDialog.Builder()
                            .setDimAmount(0.3f)
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(false)
                            .setOnCancel {
                                loadingDialog?.dismiss()
                                // Cancelling marks the current share's start time, which
                                // shareIsCancel and then onResult read as a cancellation.
                                channelTimestamps[loadingButtonId]?.let {
                                    loadingDismissedMap[it] = true
                                }
                            }.build(activity)
                    }
                    loadingDialog?.show()
                    // The text is reset after show, so a reused dialog drops the last percentage.
                    loadingDialog?.setText(loadingText)
                } else {
                    loadingDialog?.dismiss()
                    // Built on first use and reused after that.
                    if (dialog == null) {
                        dialog = DreaminaLoadingDialog.Builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setBackgroundVisible(true).createDialog(activity)
                    }
                    dialog?.show()
                }
            }
        }
    }

    /**
     * 抖音分享前置引导：确认后若正在提交则直接继续分享，否则先执行同步发布前置检查
     */
    private fun runDouyinPreGate(doShareNext: () -> Unit, onConfirmCancel: () -> Unit) {
        // On confirm, the share either continues straight away after the panel is locked, or goes
        // through the sync-publish check, which receives both continuation callbacks.
        UGShareDouyinGuideDialog.showIfNeed(
            activity = activity,
            onDialogShow = {},
            onConfirm = {
                if (sharePanelAbility?.isSubmitting() == true) {
                    // Locks the panel against input and dismissal before continuing; the wrapper
                    // records these flags and passes them on to the inner ability.
                    sharePanelAbility?.setInteractive(false)
                    sharePanelAbility?.setCancelable(false)
                    doShareNext()
                } else {
                    AnchorSyncPublishPreDouyin.runBeforeDouyinIfNeeded(
                        activity = activity,
                        scene = sharePanelContent.scene,
                        ability = sharePanelAbility,
                        onContinue = doShareNext,
                        onCancel = onConfirmCancel,
                    )
                }
            },
            onCancel = onConfirmCancel,
        )
    }

    override fun beforeCallSocialMediaChannelShare(
        channel: String, shareType: String?, shareDataInfo: JSONObject?
    ) {
        super.beforeCallSocialMediaChannelShare(channel, shareType, shareDataInfo)
        if (channel == SharePlatform.DOUYIN.type) {
            // Only DOUYIN data is kept, for the failure report in onResult.
            this.shareDataInfo = shareDataInfo
        }
    }

    override fun downloadResources(
        channel: String,
        templateId: String?,
        shareItemInfos: List<ShareItemInfo>?,
        needUpdateShareRequestMetadata: Boolean,
        callback: ShareStateDownloadResourceCallback,
    ) {
        // Hands the resource download and its callback to the panel listener; with no ability set,
        // no download starts here and the callback is never invoked.
        sharePanelAbility?.let { ability ->
            sharePanelContent.sharePanelListener.startShare(
                channel = channel,
                firstTemplateId = templateId.orEmpty(),
                templateInfoList = shareItemInfos.orEmpty(),
                isPublicAgent = needUpdateShareRequestMetadata,
                panel = ability,
                shareStateDownloadResourceCallback = callback
            )
        }
    }

    override fun onResult(
        channel: String,
        sharePlatformType: String?,
        success: Boolean,
        errorReason: ShareFailReason?,
        dataContext: IShareResultDataContext?
    ) {
        // Read before the branches so the cancel state can reach the panel listener at the end.
        val isCancel = shareIsCancel(channel)
        if (success) {
            // Only a WECHAT link share shows the notice tips, COPY_LINK shows a copied toast and
            // XIAOHONGSHU reports success; every success then closes the panel.
            if (channel == SharePlatform.WECHAT.type && sharePlatformType == SharePlatformType.LINK.type) {
                showWxNoticeTips(dataContext)
            } else if (channel == SharePlatform.COPY_LINK.type) {
                SimpleTextToast.showText(activity, "已复制链接，快去分享给好友吧", Toast.LENGTH_SHORT)
            } else if (channel == SharePlatform.XIAOHONGSHU.type) {
                ShareXhsChannelHelper.reportShareResult(ShareResultReporter.Result.SUCCESS, extra = sharePanelContent.shareParamsRequest.extraQuery)
            }
            //关闭面板
            dismissCheck(channel, false)
        } else {
            BLog.error(
                TAG,
                "share failed, channel=$channel, sharePlatformType=$sharePlatformType, errorCode=${errorReason?.errorCode}, msg=${errorReason?.msg}, scene=${sharePanelContent.scene}"
            )
            // Local-save failures close the panel and return, which skips both the toasts and the
            // listener result below.
            if (channel == SharePlatform.LOCAL_SAVE.type) {
                dismissCheck(channel, false)
                //本地保存特殊处理
                BLog.debug(TAG, "[saveLocal]onResult fail, errorReason = $errorReason")
                return
            }
            // Code 1 also closes the panel and returns early; every other failure leaves the panel
            // open.
            if (errorReason?.errorCode == 1) {
                //关闭面板
                dismissCheck(channel, false)
                return
            }
            // Code 6 shows the error's own message, or a default text when that message is empty.
            if (errorReason?.errorCode == 6) {
                //展示错误信息
                activity?.let {
                    SimpleStatusToast.showWithText(
                        it,
                        errorReason.msg.nonEmptyOrNull() ?: "分享失败，请重试",
                        ToastStatus.ERROR
                    )
                }
            } else if (errorReason?.errorCode == 2) {
                // Code 2 shows a not-installed toast that names the app for XIAOHONGSHU.
                activity?.let {
                    val toastText = when (channel) {
                        SharePlatform.XIAOHONGSHU.type -> "未安装小红书"
                        else -> "暂未安装该应用"
                    }
                    SimpleStatusToast.showWithText(it, toastText, ToastStatus.ERROR)
                }
            } else if (channel == SharePlatform.DOUYIN.type) {
                //埋点
                val module = "editor_export".takeIf { !isFromGenerate } ?: "generate_item_download"
                // Reached only for DOUYIN failures whose code is not 1, 2 or 6; the report carries
                // the data saved in beforeCallSocialMediaChannelShare.
                ShareAwemeChannelHelper.reportShareStatus(
                    "fail",
                    module,
                    "generate_item_share",
                    null,
                    errorReason?.msg,
                    shareDataInfo,
                    sharePanelContent.shareParamsRequest.extraQuery,
                )
            } else if (channel == SharePlatform.XIAOHONGSHU.type) {
                // Reports the failure with its code, or 0 when there is none, then toasts a text
                // chosen by code, falling back to the error message.
                ShareXhsChannelHelper.reportShareResult(ShareResultReporter.Result.FAILED, msg = errorReason?.msg, extra = sharePanelContent.shareParamsRequest.extraQuery, errorCode = errorReason?.errorCode ?: 0)
                activity?.let {
                    val textId = when (errorReason?.errorCode) {
                        7 -> "分享功能暂不可用，请更新到最新版本后重试"
                        2 -> "暂未安装小红书"
                        else -> errorReason?.msg?.nonEmptyOrNull() ?: "分享失败，请重试"
                    }
                    SimpleStatusToast.showWithText(it, textId, ToastStatus.ERROR)
                }
            } else {
                // Any other failed channel gets a generic short toast.
                SimpleTextToast.showText(activity, "此作品暂不支持直接分享，可以保存发送给好友哦～", Toast.LENGTH_SHORT)
            }
        }
        // Reached for every success and for each failure that did not return early. A failure
        // becomes CancellationException if its loading was cancelled, and otherwise an Exception
        // carrying the error message.
        if (notifySharePanelListenerResult) {
            sharePanelContent.sharePanelListener.onShareResult(
                success = success,
                channel = channel,
                t = if (!success) {
                    if (isCancel) CancellationException("share cancelled")
                    else Exception(errorReason?.msg ?: "share failed")
                } else null
            )
        }
    }

    fun handleShareToTargetPlatform(
        targetPlatform: String,
        ability: ISharePanelAbility?,
        forceEnabled: Boolean = false,
        runDouyinGate: Boolean = false,
        onPreGateCancelled: () -> Unit = {},
        preGate: ((String, ISharePanelAbility?, () -> Unit) -> Boolean)? = null,
    ) {
        // Stamped first so the loading cancel listener and shareIsCancel can key this share.
        channelTimestamps[targetPlatform] = System.currentTimeMillis()
        // Wraps the caller's ability and keeps its own copies of the flags, so it can still answer
        // when the inner ability is null; progress also goes to loadingDialog.
        val wrappedAbility = object : ISharePanelAbility {
            private var isInteractive = false
            private var isCancelable = false
            private var enabled = false
            override fun setInteractive(interactive: Boolean) {
                isInteractive = interactive
                ability?.setInteractive(interactive)
            }

            // Reports submitting if this wrapper was set interactive or the inner ability says it
            // is submitting.
            override fun isSubmitting(): Boolean {
                return isInteractive || (ability?.isSubmitting() == true)
            }

            override fun setCancelable(cancelable: Boolean) {
                isCancelable = cancelable
                ability?.setCancelable(cancelable)
            }

            // Returns the last cancelable flag as the downloading state.
            override fun isDownloading(): Boolean {
                return isCancelable
            }

            override fun setTitle(type: String) {
                ability?.setTitle(type)
            }

            // Reports showing while setLoading(true) was the last call or the inner panel says it
            // is showing; onLoading reads this to skip the DOUYIN dialog.
            override fun isPanelShowing(): Boolean {
                return enabled || ability?.isPanelShowing() == true
            }

            override fun dismissPanel() {
                ability?.dismissPanel()
            }

            override fun updateProgress(progress: Int) {
                loadingDialog?.setText("$loadingText$progress%")
                ability?.updateProgress(progress)
            }


            override fun showErrorMessage(type: String) {
                ability?.showErrorMessage(type)
            }

            override fun setLoading(isLoading: Boolean) {
                enabled = isLoading
                ability?.setLoading(isLoading)
            }

        }
        // Replaces any earlier wrapper, so later callbacks act on this share's panel.
        sharePanelAbility = wrappedAbility
        sharePanelContent.sharePanelListener.handleChannelShare(
            targetPlatform,
            wrappedAbility,
        ) {
            val doShareNext: () -> Unit = {
                shareChannelManager.clickChannel(targetPlatform, this)
            }
            // A preGate that returns true takes over and must call doShareNext itself. If it
            // returns false or there is none, a DOUYIN share runs the DOUYIN gate when
            // runDouyinGate is set, and anything else starts at once.
            val preGateHandled = preGate?.invoke(targetPlatform, sharePanelAbility, doShareNext) == true
            when {
                preGateHandled -> Unit
                runDouyinGate && targetPlatform == SharePlatform.DOUYIN.type -> runDouyinPreGate(doShareNext, onPreGateCancelled)
                else -> doShareNext()
            }
        }
    }
}

/**
 * Builds the manager from the panel's scene and request parameters; this is the default for
 * ShareDelegate's shareChannelManager.
 */
fun SharePanelContent.createShareChannelManager(activity: Activity): IShareChannelManager {
    return UGShareAPI.getShareChannelManager(
        activity,
        UGShareRequest(
            scene,
            shareParamsRequest,
            panelParamsRequest
        )
    )
}
