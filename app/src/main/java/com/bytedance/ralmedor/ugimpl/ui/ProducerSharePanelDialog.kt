/*
 * A bottom share panel dialog that builds one row per configured share channel and routes taps to
 * the panel listener. It also reacts to the share manager's state callbacks. bindChannels inflates
 * rows from a fixed text and icon map, and a tap goes through dispatchChannelClick to the
 * listener. While a share runs, onLoading switches between two loading dialogs, and
 * downloadResources hands the download to the listener's startShare. onResult then shows a toast
 * for the channel and outcome, reports to the listener, and dismisses the dialog unless that
 * channel's config disables auto close. The cancelled flag, set from the loading dialog's cancel
 * action, is what shareIsCancel returns; the downloading flag, set by setLoading, is what
 * isPanelShowing returns and also suppresses the loading dialog for DOUYIN.
 */
package com.bytedance.ralmedor.ugimpl.ui

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugimpl.R
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.settings.ug.UgInviteActivityConfig
import com.bytedance.dreamina.ui.theme.DreaminaLoadingDialog
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.withDuration
import com.bytedance.dreamina.ui.toast.core.withStatus
import com.bytedance.dreamina.ui.toast.core.withText
import com.bytedance.dreamina.ui.toast.core.withUrl
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.toPx
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.ug_share.api.IShareResultDataContext
import com.mimenix.ug_share.data.ShareContent
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.data.SharePlatformType
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareFailReason
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.manager.ShareStateListener
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.report.SharePanelReportHelper
import org.json.JSONObject

open class ProducerSharePanelDialog : BaseSharePanelDialog(), ISharePanelAbility, ShareStateListener {

    /**
     * Overwritten each time showLoadingDialog shows a dialog, but only the pippit dialog receives
     * it through setText.
     */
    var loadingText: String = "下载中..."
    var loadingDialog: PippitLoadingDialog? = null
    /**
     * Set to true only by the pippit loading dialog's cancel action, and never reset in this
     * class, so once set it stays set for this dialog instance.
     */
    @JvmField
    var cancelled = false
    /**
     * Written only by setLoading and read by isPanelShowing and onLoading.
     */
    private var downloading = false
    /**
     * Assigned in bindChannels; dismissPanel hides this view rather than dismissing the dialog.
     */
    private var panelView: View? = null // 缓存panelView，提供给容器整体控制

    @JvmField
    var dreaminaLoadingDialog: Dialog? = null

    /**
     * Maps a channel type to its label and drawable; channels with no entry get no row, because
     * setChannelIcon and setChannelTitle return false for them.
     */
    private val channelTextIconMap: HashMap<String, Pair<String, Int>> = hashMapOf(
        SharePlatform.COPY_LINK.type to Pair("复制链接", com.bytedance.dreamina.ug_res.R.drawable.ug_producer_ic_share_copy_link),
        SharePlatform.WECHAT.type to Pair("分享给好友", com.bytedance.dreamina.ug_res.R.drawable.ug_producer_ic_share_wechat),
        SharePlatform.LOCAL_SAVE.type to Pair("保存到本地", com.bytedance.dreamina.ug_res.R.drawable.ug_producer_ic_share_save_local),
    )

    companion object {
        private val TAG = "ProducerSharePanelDialog"
        // Used as the top margin between rows, converted with toPx before being applied.
        private val defaultSpacing: Int = 8
    }

    /**
     * Read lazily on the first WECHAT row; if the settings value is null, no subtitle is shown.
     */
    private val ugInviteActivityConfig: UgInviteActivityConfig? by lazy {
        SettingsObtainer.obtain(UGShareConfig::class.java).ugInviteActivityConfig
    }

    /**
     * Reports the downloading flag from setLoading, not whether the panel view is visible.
     */
    override fun isPanelShowing(): Boolean {
        return downloading
    }

    override fun getLayoutId(): Int {
        return R.layout.ug_producer_share_panel_dialog
    }

    override fun bindChannels(itemView: View, channels: List<SharePanelChannelConfig>) {
        val panelView = itemView.also {
            this.panelView = it
        }
        // Title text falls back to an empty string when there is no panel UI config.
        val title = panelView.findViewById<TextView>(R.id.bottom_dialog_title)
        val bottom_dialog_btn_layout = panelView.findViewById<ViewGroup>(R.id.bottom_dialog_btn_layout)
        panelView.findViewById<View>(R.id.bottom_dialog_close_btn).setOnClickListener {
            dismissWithReason(null)
        }

        title.text = sharePanelContent?.panelUiConfig?.title ?: ""
        // Clearing first keeps a repeated bind from stacking duplicate rows.
        bottom_dialog_btn_layout.removeAllViews()
        channels.forEachIndexed { index, config ->
            val channel = config.type ?: ""
            val channelItemView = LayoutInflater.from(activity)
                .inflate(R.layout.ug_producer_share_panel_dialog_item, bottom_dialog_btn_layout, false)
            // let returns setChannelIcon's result, so the elvis true applies only when the image
            // view is missing from the item layout.
            val iconUrlPresent = channelItemView.findViewById<ImageView>(R.id.bottom_dialog_item_img)?.let {
                setChannelIcon(channel, it)
            } ?: true
            val textPresent = channelItemView.findViewById<TextView>(R.id.bottom_dialog_item_title)?.let {
                // Short-circuits, so the title is not set when the icon lookup failed. For a type
                // missing from channelTextIconMap, textPresent ends up false and the inflated row
                // is discarded. If neither view exists in the layout, the row is added anyway.
                iconUrlPresent && setChannelTitle(channel, it)
            } ?: iconUrlPresent
            if (channel == SharePlatform.WECHAT.type) {
                // isInviteEnabled chooses between the generate and inspiration subtitles;
                // subclasses can override it to switch.
                val inviteSubContent = if (isInviteEnabled()) {
                    ugInviteActivityConfig?.generateShareWechatSubContent
                } else {
                    ugInviteActivityConfig?.inspirationShareWechatSubContent
                }
                if (!inviteSubContent.isNullOrBlank()) {
                    channelItemView.findViewById<TextView>(R.id.bottom_dialog_item_desc)?.apply {
                        text = inviteSubContent
                        visibility = View.VISIBLE
                    }
                }
            }
            // Debounced so rapid repeat taps on a row don't start several shares.
            ViewUtils.setOnDebouncedClickListener(channelItemView) {
                dispatchChannelClick(channel)
            }
            // Only rows after the first get a top margin. If the inflated params are not
            // MarginLayoutParams, no spacing is applied.
            if (index > 0) (channelItemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = defaultSpacing.toPx().toInt()
                channelItemView.layoutParams = this
            }
            if (textPresent) {
                bottom_dialog_btn_layout.addView(channelItemView)
            }
        }
    }

    /**
     * The message becomes the dismiss reason; no toast is shown here.
     */
    override fun showErrorMessage(msg: String) {
        dismissWithReason(msg)
    }

    open fun isInviteEnabled(): Boolean {
        return true
    }

    override fun isSubmitting(): Boolean {
        return super<ISharePanelAbility>.isSubmitting()
    }

    override fun isDownloading(): Boolean {
        return super<ISharePanelAbility>.isDownloading()
    }

    /**
     * Only hides the cached panel view; the dialog itself stays attached, so later callbacks still
     * reach this instance.
     */
    override fun dismissPanel() {
        panelView?.visibility = View.GONE
    }

    override fun setLoading(downloading: Boolean) {
        this.downloading = downloading
    }

    override fun setCancelable(cancelable: Boolean) {
        super<BaseSharePanelDialog>.setCancelable(cancelable)
    }

    override fun setInteractive(interactive: Boolean) {
        super<ISharePanelAbility>.setInteractive(interactive)
    }

    /**
     * The channel is ignored; one flag covers every channel.
     */
    override fun shareIsCancel(channel: String): Boolean {
        return cancelled
    }

    private fun showWxNoticeTips(context: IShareResultDataContext?) {
        // Shows nothing when the fragment has no activity.
        activity?.let {
            ShareWXNoticeTipsDialog.showIfNeeded(
                it,
                isInviteEnabled(),
                sharePanelContent?.shareParamsRequest?.reportExtra,
                shareContext = context)
        }
    }

    private fun dispatchChannelClick(channel: String) {
        // The lambda is the default behavior, and clickChannel runs only if the listener invokes
        // it. With no content or listener, a tap does nothing.
        sharePanelContent?.sharePanelListener?.handleChannelShare(channel, this) {
            clickChannel(channel, this)
        }
    }

    // 上报分享面板事件，场景参数取自SharePanelContent
    override fun setTitle(msg: String) {
        // Changes no title text; msg is passed to the report helper as the event.
        SharePanelReportHelper.reportSharePanelEvent(
            msg,
            ShareContent(sharePanelContent?.scene, sharePanelContent?.shareParamsRequest),
            null
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is notified after the base dismiss handling.
        sharePanelContent?.sharePanelListener?.onPanelClosed()
    }

    private fun showSaveResultToast(isSuccess: Boolean) {
        // Image versus video is decided from the last item only. For example, items [video, image]
        // produce the image message, and an empty list produces the video message.
        val lastItem = sharePanelContent?.shareParamsRequest?.items?.lastOrNull()
        val isLastImageFile = lastItem?.type == ShareItemInfoType.IMAGE.type
        val message = if (isLastImageFile) {
            if (isSuccess) "图片保存成功" else "图片保存失败"
        } else if (isSuccess) "视频保存成功" else "视频保存失败"
        val builder = SimpleStatusToast.Builder()
            .withText(message)
        // A non-empty cover URL in the last item's extData is attached to the toast.
        lastItem?.extData?.optString("cover", "").nonEmptyOrNull()?.let {
            builder.withUrl(it)
        }
        SimpleStatusToast.create(
            builder
                .withStatus(if (isSuccess) ToastStatus.SUCCEED else ToastStatus.ERROR)
                .withDuration(0),
            ModuleCommon.application
        ).show()
    }

    override fun updateProgress(progress: Int) {
        super<ISharePanelAbility>.updateProgress(progress)
    }

    override fun onLoading(channel: String, isLoadingShow: Boolean) {
        // While downloading, a DOUYIN loading request always hides both dialogs, even when
        // isLoadingShow is true.
        if (channel == SharePlatform.DOUYIN.type && this.downloading) {
            showLoadingDialog(channel, false)
            return
        }
        showLoadingDialog(channel, isLoadingShow)
    }

    private fun showLoadingDialog(channel: String, show: Boolean) {
        // Runs in a lifecycle-bound coroutine, so the dialog work is tied to this fragment's
        // lifecycle.
        launchInLifecycle {
            if (show) {
                loadingText = if (channel == SharePlatform.DOUYIN.type) "资源下载中.." else "下载中.."
                // LOCAL_SAVE and DOUYIN use the cancelable pippit dialog; every other channel uses
                // the dreamina dialog. The dialog of the other kind is dismissed first, so at most
                // one is showing.
                if (channel == SharePlatform.LOCAL_SAVE.type || channel == SharePlatform.DOUYIN.type) {
                    // dreamina loading切到pippit loading
                    dreaminaLoadingDialog?.dismiss()
                    // Built once and reused; only its text is refreshed on each show.
                    if (loadingDialog == null) {
                        loadingDialog = PippitLoadingDialog.Builder()
                            .dimAmount(0.3f)
                            .cancelable(true)
                            .onCancel {
                                // Cancelling marks the share as cancelled, which shareIsCancel
                                // then reports, and closes the whole panel, allowing state loss.
                                loadingDialog?.dismiss()
                                cancelled = true
                                dismissAllowingStateLoss()
                            }.create(requireActivity())
                    }
                    loadingDialog?.show()
                    loadingDialog?.setText(loadingText)
                } else {
                    // pippit loading切到dreamina loading
                    loadingDialog?.dismiss()
                    if (dreaminaLoadingDialog == null) {
                        dreaminaLoadingDialog = DreaminaLoadingDialog.Builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(true)
                            .setBackgroundVisible(true)
                            .createDialog(requireActivity())
                    }
                    dreaminaLoadingDialog?.show()
                }
            } else {
                // A hide request dismisses both dialogs whichever channel asked.
                dreaminaLoadingDialog?.dismiss()
                loadingDialog?.dismiss()
            }
        }
    }

    override fun beforeJumpToSocialMediaChannel(channel: String, shareType: String?) {
        // With no matching channel config, disableAutoClose defaults to false, so the panel closes
        // before jumping to the app.
        val disableAutoClose = channelConfigs?.firstOrNull { it.type == channel }?.disableAutoClose ?: false
        if (disableAutoClose.not()) {
            dismissWithReason(channel)
        }
    }

    private fun setChannelIcon(channel: String, channelIconView: ImageView): Boolean {
        // Returns false without touching the view when the channel has no map entry.
        val (_, iconRes) = channelTextIconMap[channel] ?: return false
        channelIconView.setImageResource(iconRes)
        return true
    }

    private fun setChannelTitle(channel: String, channelTextView: TextView): Boolean {
        val (channelText, _) = channelTextIconMap[channel] ?: return false
        channelTextView.text = channelText
        return true
    }


    override fun beforeCallSocialMediaChannelShare(channel: String, shareType: String?, params: JSONObject?) {
        super<ShareStateListener>.beforeCallSocialMediaChannelShare(channel, shareType, params)
    }


    override fun downloadResources(
        channel: String,
        templateId: String?,
        shareItemInfos: List<ShareItemInfo>?,
        needUpdateShareRequestMetadata: Boolean,
        callback: ShareStateDownloadResourceCallback
    ) {
        // The wrapper forwards both results and metadata updates unchanged to the share manager's
        // callback, and this dialog is passed as the share panel ability.
        sharePanelContent?.sharePanelListener?.startShare(
            channel,
            templateId.orEmpty(),
            shareItemInfos.orEmpty(),
            needUpdateShareRequestMetadata,
            this@ProducerSharePanelDialog,
            object : ShareStateDownloadResourceCallback {
                override fun onDownloadResult(
                    successInfos: List<kotlin.Pair<String, DownloadResult>>?,
                    failInfo: List<kotlin.Pair<String, String>>?
                ) {
                    callback.onDownloadResult(successInfos, failInfo)
                }

                override suspend fun updateShareRequestMetadata(metadata: String) {
                    callback.updateShareRequestMetadata(metadata)
                }
            }
        )
    }

    override fun onResult(
        channel: String,
        sharePlatformType: String?,
        success: Boolean,
        errorReason: ShareFailReason?,
        dataContext: IShareResultDataContext?
    ) {
        if (success) {
            // For WECHAT, notice tips appear only for LINK shares; other WECHAT share types show
            // no success UI here.
            if (channel == SharePlatform.WECHAT.type && sharePlatformType == SharePlatformType.LINK.type) {
                showWxNoticeTips(dataContext)
            } else if (channel == SharePlatform.COPY_LINK.type) {
                SimpleTextToast.showOnTop(ModuleCommon.application, "已复制链接，快去分享给好友吧", duration = 0)
            } else if (channel == SharePlatform.LOCAL_SAVE.type) {
                // 保存本地有自己的toast
                showSaveResultToast(true)
            }
            // The listener is told of success for every channel, including those with no toast.
            sharePanelContent?.sharePanelListener?.onShareResult(true, channel, null)
        } else {
            if (errorReason != null && errorReason.errorCode == 2) {
                // 错误码2：目标应用未安装
                context?.let {
                    // XIAOHONGSHU gets its own message; every other channel gets a generic one.
                    val toast = SimpleStatusToast.showWithText(it, if (channel == SharePlatform.XIAOHONGSHU.type) "未安装小红书" else "暂未安装该应用", ToastStatus.ERROR)
                }
            } else if (channel == SharePlatform.LOCAL_SAVE.type) {
                // 保存本地有自己的toast
                showSaveResultToast(false)
            } else if (channel != SharePlatform.DOUYIN.type) {
                SimpleTextToast.showOnTop(ModuleCommon.application, "此作品暂不支持直接分享，可以保存发送给好友哦～", duration = 0)
            }
            sharePanelContent?.sharePanelListener?.onShareResult(
                false,
                channel,
                Exception(errorReason?.msg)
            )
        }
        // Runs after both success and failure, using the same auto-close rule as
        // beforeJumpToSocialMediaChannel.
        val disableAutoClose = channelConfigs?.firstOrNull { it.type == channel }?.disableAutoClose ?: false
        if (disableAutoClose.not()) {
            dismissWithReason(channel)
        }
    }

    /**
     * Intentionally empty, so this callback does nothing in this dialog.
     */
    override fun beforeClickShare(channel: String, shareType: String?) {

    }
}
