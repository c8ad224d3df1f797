/*
 * Shows a bottom-sheet share panel whose subclasses supply the layout, the channel container and
 * view setup. Content handed in through setShareContent is moved into the view model in onCreate,
 * and every later read goes through getShareContent. addShareItemViews builds one tappable item
 * per channel config that passes the master and media filters. A click runs interception, network
 * and permission checks, then either hands off to the processor keyed by the channel name or calls
 * onShareProgress. wrapShareStateListener forwards callbacks to the content's own listener,
 * reports analytics, toggles the loading dialog and auto-dismisses through currentChannelConfig.
 * onViewCreated calls its onCancel and onDismiss calls its onShareStart.
 */
package com.bytedance.dreamina.ugimpl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import com.bytedance.dreamina.report.business.reporter.share.ShareDownloadDuration
import com.bytedance.dreamina.report.business.reporter.share.SharePanelEventReporter
import com.bytedance.dreamina.settings.ug.SharePanelChannelConfig
import com.bytedance.dreamina.settings.ug.ShareType
import com.bytedance.dreamina.settings.ug.SupportMasterType
import com.bytedance.dreamina.settings.ug.SupportMediaType
import com.bytedance.dreamina.ugapi.bean.CopyLinkCreateResult
import com.bytedance.dreamina.ugapi.bean.ShareChannel
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugimpl.share.manager.IShareChannelProcessor
import com.bytedance.dreamina.ugimpl.share.manager.SaveLocalChannelProcessor
import com.bytedance.dreamina.ugimpl.share.manager.ShareAwemeChannelProcessor
import com.bytedance.dreamina.ugimpl.share.manager.ShareCopyLinkChannelProcessor
import com.bytedance.dreamina.ugimpl.share.manager.ShareWXChannelProcessor
import com.bytedance.dreamina.ugimpl.share.manager.ShareXHSChannelProcessor
import com.bytedance.dreamina.ugimpl.share.manager.toPublishEffectItems
import com.bytedance.dreamina.ugimpl.utils.toUgTag
import com.bytedance.dreamina.ugimpl.viewmodel.DreaminaSharePanelViewModel
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment
import com.bytedance.dreamina.ui.theme.DreaminaLoadingDialog
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.coroutine.launchWithLifecycle
import com.ralmedor.and.R
import com.lm.components.logservice.alog.BLog
import com.mimenix.core.ext.dpToPx
import com.mimenix.core.ext.hasContent
import com.mimenix.core.image.getGlideImageLoader
import com.mimenix.infrastructure.util.NetworkUtils
import org.json.JSONObject

abstract class BaseSharePanelDialog : CompatBottomSheetDialogFragment() {
    companion object {
        val TAG = "SharePanelDialog".toUgTag()
    }

    val viewModel: DreaminaSharePanelViewModel by viewModels()
    /**
     * Holds only what setShareContent passed until onCreate copies it into the view model. When
     * the fragment is recreated this field is null, but the view model may still hold the content,
     * so getShareContent can still succeed.
     */
    private var shareContent: ShareContent? = null
    /**
     * Read by onShareProgress and onResult to decide whether to dismiss, then reset to null. A
     * null config or a null disableAutoClose keeps the panel open.
     */
    protected var currentChannelConfig: SharePanelChannelConfig? = null // 点击item, 获取 position 数据, 再缓存到这里
    abstract fun getChannelContainer(): ViewGroup?
    abstract fun getLayoutRes(): Int
    abstract fun initShareViews(view: View)
    private var loadingDialog: DreaminaLoadingDialog? = null
    /**
     * Wraps the caller's listener. Every callback reads the content fresh through getShareContent,
     * so it follows whatever the view model holds at call time.
     */
    val wrapShareStateListener: ShareStateListener by lazy {
        object : ShareStateListener {
            /**
             * Starts at 0 and is only ever assigned a timestamp by onShareSuccess, so
             * onShareFailed reports only after that stamp has been set.
             */
            private var shareStartTime: Long? = 0

            /**
             * Invoked from onDismiss. It forwards to the caller, then reports a "close" event with
             * an empty capture type when shareTypeFromTrack is null.
             */
            override fun onShareStart() {
                getShareContent()?.shareStateListener?.onShareStart()
                // 不管是否分享, 关闭都需要上报
                reportShareEvent(
                    "close",
                    getShareContent()?.shareTypeFromTrack ?: "",
                    templateId = getShareContent()?.shareParams?.templateId
                )
            }

            /**
             * Invoked from onViewCreated. It calls share on each processor in map order inside
             * runCatching, so an exception there (including from requireActivity) stops the loop
             * silently. It then forwards onCancel and reports a "show" event.
             */
            override fun onCancel() {
                runCatching {
                    shareChannelProcessors.forEach {
                        it.value.share(
                            this@BaseSharePanelDialog,
                            requireActivity(),
                            getShareContent(),
                            wrapShareStateListener
                        )
                    }
                }
                getShareContent()?.shareStateListener?.onCancel()
                // 不管是否分享, 打开都需要上报
                reportShareEvent(
                    "show",
                    getShareContent()?.shareTypeFromTrack ?: "",
                    templateId = getShareContent()?.shareParams?.templateId
                )
            }

            override fun onShowChanged(isShow: Boolean) {
                showLoadingDialog(isShow)
            }

            /**
             * Accepts either a CopyLinkCreateResult or a JSONObject. optString yields an empty
             * string for a missing key, and any other type yields "".
             */
            private fun getShareTokenFrom(it: Any?) = when (it) {
                is CopyLinkCreateResult -> it.shareToken
                is JSONObject -> it.optString("share_token")
                else -> ""
            }

            private fun getShareUrlFrom(it: Any?) = when (it) {
                is CopyLinkCreateResult -> it.shareUrl
                is JSONObject -> it.optString("share_url")
                else -> ""
            }

            /**
             * Called just before a processor's shareWithConfig. It only stamps the start time that
             * onShareFailed measures from.
             */
            override fun onShareSuccess(channel: String, shareType: String?) {
                shareStartTime = System.currentTimeMillis()
            }

            // progress , 主动分享到不支持的方式上, 通知调用方上
            override fun onShareProgress(channel: String, shareType: String?) {
                // Reached when the clicked type has no processor or the content is null. It hides
                // the loader and lets the caller handle the channel.
                showLoadingDialog(false)
                getShareContent()?.shareStateListener?.onShareProgress(channel, shareType)

                if (currentChannelConfig?.disableAutoClose == false) {
                    this@BaseSharePanelDialog.dismiss()
                }
                currentChannelConfig = null
                BLog.i(TAG, "onNotSupport channel=${channel},shareType=${shareType}")
            }

            override fun onShareClick(channel: String, shareType: String?) {
                getShareContent()?.shareStateListener?.onShareClick(channel, shareType)
                // Copy-link clicks are not reported here. They are reported in onResult instead,
                // where the share URL and token are available.
                if (channel == ShareChannel.copy_link.name || shareType == ShareType.link.name) return
                reportShareEvent(
                    channel,
                    getShareContent()?.shareTypeFromTrack ?: "",
                    templateId = getShareContent()?.shareParams?.templateId
                )
            }

            override fun onShareFailed(channel: String, shareType: String?) {
                // Example: if onShareSuccess stamped 1000 and this runs at 4500, the reported
                // duration string is "3500".
                if (shareStartTime == null || shareStartTime != 0L) {
                    val listItemInfo = getShareContent()?.shareParams?.toPublishEffectItems()?.last()
                    // For image items the id goes in the second slot and the first is empty. For
                    // other items it is the reverse. The last master flag selects "master" or
                    // "other".
                    ShareDownloadDuration(
                        if (listItemInfo?.isImage == true) "" else listItemInfo?.commonAttrId,
                        if (listItemInfo?.isImage == true) listItemInfo.commonAttrId else "",
                        listItemInfo?.templateId,
                        "${System.currentTimeMillis() - (shareStartTime ?: 0L)}",
                        if (getShareContent()?.isMasterShare() == true) "master" else "other"
                    ).report(getShareContent()?.shareReportExtra)
                }
            }

            private fun reportShareEvent(
                channelName: String,
                captureType: String,
                sharedUrl: String? = "",
                shareToken: String? = "",
                templateId: String? = null
            ) {
                // The view model's live share status takes precedence over the one in the share
                // params. For example, a status of 2 reports "disable", while null or an unmapped
                // value reports "".
                val assetsSharePermission =
                    when (viewModel.shareableInfoStatus.value?.shareInfo?.shareStatus
                        ?: getShareContent()?.shareParams?.shareStatus) {
                        1 -> SharePanelEventReporter.AssetsSharePermission.no_watermark.name
                        2 -> SharePanelEventReporter.AssetsSharePermission.disable.name
                        3 -> SharePanelEventReporter.AssetsSharePermission.enable.name
                        else -> ""
                    }
                SharePanelEventReporter(
                    channelName,
                    captureType,
                    sharedUrl,
                    shareToken,
                    templateId,
                    assetsSharePermission
                ).report(getShareContent()?.shareReportExtra)
            }

            override fun onResult(
                channel: ShareChannel,
                shareType: String?,
                success: Boolean,
                errorReason: ShareFailReason?,
                shareInfo: Any?
            ) {
                // Hides the loader first. The caller's onResult receives no shareInfo, which is
                // used only for the copy-link report below.
                showLoadingDialog(false)
                getShareContent()?.shareStateListener?.onResult(
                    channel,
                    shareType,
                    success,
                    errorReason
                )
                when (channel.name) {
                    ShareChannel.copy_link.name -> reportShareEvent(
                        channelName = channel.name,
                        captureType = getShareContent()?.shareTypeFromTrack ?: "",
                        sharedUrl = getShareUrlFrom(shareInfo),
                        shareToken = getShareTokenFrom(shareInfo),
                        templateId = getShareContent()?.shareParams?.templateId
                    )
                    else -> {}
                }

                // Auto-close follows the same rule as in onShareProgress. Clearing the config
                // afterwards keeps a stale click from affecting a later result.
                if (currentChannelConfig?.disableAutoClose == false) {
                    this@BaseSharePanelDialog.dismiss()
                }
                currentChannelConfig = null
                BLog.i(
                    TAG,
                    "onResult channel=${channel.name}, shareType=${shareType}, success=${success}, errorReason=${errorReason}"
                )
            }
        }
    }

    /**
     * Keyed by ShareChannel names, so a click looks up its processor by the config's type string.
     * wechat and wx_pyq each get their own ShareWXChannelProcessor instance. Types such as report
     * or delete have no entry and go to onShareProgress.
     */
    val shareChannelProcessors: Map<String, IShareChannelProcessor> by lazy {
        mapOf(
            ShareChannel.copy_link.name to ShareCopyLinkChannelProcessor(),
            ShareChannel.local_save.name to SaveLocalChannelProcessor(),
            ShareChannel.xiaohongshu.name to ShareXHSChannelProcessor(),
            ShareChannel.wx_pyq.name to ShareWXChannelProcessor(),
            ShareChannel.wechat.name to ShareWXChannelProcessor(),
            ShareChannel.douyin.name to ShareAwemeChannelProcessor(),
        )
    }

    override fun getTheme(): Int {
        return R.style.h8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a freshly set field overwrites the view model. After recreation the retained view
        // model value is kept.
        if (shareContent != null) {
            viewModel.shareContent.value = shareContent
        }
        // Dismisses immediately when neither the field nor the view model supplies content.
        if (getShareContent() == null) {
            BLog.e(
                TAG,
                "onCreate share panel but data error! savedInstanceState= $savedInstanceState"
            )
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            getLayoutRes(),
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initShareViews(view)
        // Runs after the subclass has set up its views, so the wrapper's processor pass and "show"
        // report see an inflated panel.
        wrapShareStateListener.onCancel()
    }

    /**
     * Rebuilds the container from scratch on every call. It does nothing when the subclass returns
     * no container.
     */
    protected fun addShareItemViews() {
        if (getChannelContainer() == null) return
        getChannelContainer()?.removeAllViews()

        val isNotAllowShare = getShareContent()?.shareParams?.isNotAllowShare
        // An empty or null supportMasterType or supportMediaType accepts every config, while an
        // unrecognised value rejects it. Example: a config limited to "video" is dropped when the
        // target is an image.
        val filteredPlatforms = getShareContent()?.channelConfig?.filter { config ->
            val masterTypeOk = if (config.supportMasterType.isNullOrEmpty()) true else
                when (config.supportMasterType) {
                    SupportMasterType.master.name -> getShareContent()?.isMasterShare() == true
                    SupportMasterType.other.name -> getShareContent()?.isMasterShare() != true
                    else -> false
                }

            val mediaTypeOk = if (config.supportMediaType.isNullOrEmpty()) true else
                when (config.supportMediaType) {
                    SupportMediaType.image.name -> getShareContent()?.shareParams?.shareTargetTypeIsImage == true
                    SupportMediaType.video.name -> getShareContent()?.shareParams?.shareTargetTypeIsImage != true
                    else -> false
                }

            masterTypeOk && mediaTypeOk
        }?.let {
            if (isNotAllowShare == true) {
                // sortedBy on a Boolean is stable and puts false first, so
                // disabled-when-not-allowed channels move to the end in their original order.
                it.sortedBy { platform -> platform.allowedDisabledChannels == true }
            } else it
        }
        filteredPlatforms?.forEachIndexed { index, item ->
            val itemInfo = item
            // Configs without a type get no view but still consume an index, and the click handler
            // relies on that index matching filteredPlatforms.
            if (item.type?.hasContent() == true) {
                val itemView = LayoutInflater.from(requireActivity()).inflate(
                    R.layout.cx,
                    getChannelContainer(),
                    false
                )

                val channelIconView = itemView.findViewById<ImageView>(R.id.share_channel_icon)

                // The bundled icon is used only when no remote icon URL is given. Types missing
                // from getChannelIconRes are left without an image.
                if (item.icon.isNullOrBlank()) {
                    @DrawableRes val channelIconRes = getChannelIconRes(item.type)
                    if (channelIconRes != null) {
                        channelIconView.setImageResource(channelIconRes)
                    }
                } else {
                    getGlideImageLoader().loadImage(
                        item.icon,
                        channelIconView
                    )
                }

                // Items that cannot be used while sharing is disallowed stay visible and
                // clickable, but are dimmed to 20% alpha with a muted title color.
                if (isNotAllowShare == true && item.allowedDisabledChannels == true) {
                    channelIconView.alpha = 0.2F
                    itemView.findViewById<TextView>(R.id.share_channel_title).setTextColor(
                        resources.getColor(com.ralmedor.and.R.color.a5y)
                    )
                }
                itemView.findViewById<TextView>(R.id.share_channel_title).text = item.content
                // Spacing is configured in dp and applied as marginEnd, but only when the inflated
                // params support margins.
                getShareContent()?.panelUIConfig?.channelListSpacing?.let {
                    val margin = it.dpToPx()
                    val layoutParams = itemView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.marginEnd = margin
                    }
                }

                getChannelContainer()?.addView(itemView)
                with(ViewUtils) {
                    itemView.setSafeClickListener {
                        // Captured before any check so that later callbacks can read the channel's
                        // auto-close flag.
                        currentChannelConfig = filteredPlatforms?.getOrNull(index)
                        // An IllegalArgumentException from the click callback is ignored so that
                        // the share flow continues.
                        try {
                            wrapShareStateListener.onShareClick(item.type ?: "", item.shareType)
                        } catch (e: IllegalArgumentException) {}

                        // The caller can veto the share. When it does, no network check, toast or
                        // processor runs.
                        if (getShareContent()?.shareStateListener?.onBeforeShare(item.type ?: "", item.shareType) == true) {
                            BLog.w(TAG, "[addShareItemViews] intercepted: ${item.type}, ${item.shareType}")
                            return@setSafeClickListener
                        }

                        // An offline state is reported to the caller as a failed result with code
                        // 10000, and no processor is invoked.
                        if (!NetworkUtils.isNetworkAvailable()) {
                            showShareErrorToast(
                                msg = "目前无网络可用",
                                channel = parseShareChannel(item.type ?: ""),
                                errorCode = 10000,
                                errorMsg = "network error"
                            )
                            return@setSafeClickListener
                        }
                        // The disallowed check runs after the network check, so when the device is
                        // offline the offline toast wins.
                        if (isNotAllowShare == true && item.allowedDisabledChannels == true) {
                            BLog.w(
                                TAG,
                                "[addShareItemViews] don't allow share: ${item.type}, ${item.shareType}"
                            )
                            showShareErrorToast(
                                msg = "作者已关闭转发功能",
                                channel = parseShareChannel(item.type ?: ""),
                                errorCode = 700037,
                                errorMsg = "not allow share"
                            )
                            return@setSafeClickListener
                        }
                        // onShareSuccess is called before the processor so that the failure
                        // duration is measured from this moment.
                        if (getShareContent() != null && shareChannelProcessors.containsKey(item.type)) {
                            wrapShareStateListener.onShareSuccess(item.type ?: "", item.shareType)
                            shareChannelProcessors[item.type]?.shareWithConfig(
                                this@BaseSharePanelDialog,
                                requireActivity(),
                                getShareContent()!!,
                                itemInfo,
                                wrapShareStateListener
                            )
                        } else {
                            wrapShareStateListener.onShareProgress(
                                item.type ?: "",
                                item.shareType
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls the content's listener directly rather than the wrapper. Because of that, the loader,
     * the analytics report and the auto-close logic in onResult are all skipped.
     */
    protected fun showShareErrorToast(
        msg: String,
        channel: ShareChannel,
        errorCode: Int,
        errorMsg: String,
    ) {
        SimpleTextToast.showText(requireActivity(), msg)
        getShareContent()?.shareStateListener?.onResult(
            channel,
            success = false,
            errorReason = ShareFailReason(errorCode, errorMsg)
        )
    }

    @DrawableRes
    private fun getChannelIconRes(sourceType: String?): Int? {
        // wx_pyq is not listed here, so it shows only a remote icon if one is configured.
        return when (sourceType) {
            ShareChannel.copy_link.name -> R.drawable.ab9
            ShareChannel.local_save.name -> R.drawable.abb
            ShareChannel.wechat.name -> R.drawable.abd
            ShareChannel.douyin.name -> R.drawable.aba
            ShareChannel.report.name -> R.drawable.abc
            ShareChannel.delete.name -> R.drawable.ab_
            ShareChannel.xiaohongshu.name -> R.drawable.abe
            else -> null
        }
    }

    /**
     * Always reads the view model, never the local field, so callers see nothing before onCreate
     * has copied the content.
     */
    fun getShareContent(): ShareContent? = viewModel.shareContent.value

    fun setShareContent(shareContent: ShareContent?) {
        this.shareContent = shareContent
    }

    protected fun showLoadingDialog(visible: Boolean) {
        // Runs through launchWithLifecycle tied to this fragment. The dialog is built once and is
        // not cancelable by the user. Hiding calls cancel and keeps the instance for reuse.
        launchWithLifecycle(this) {
            if (visible.not()) {
                loadingDialog?.cancel()
            } else {
                if (loadingDialog == null) {
                    loadingDialog =
                        DreaminaLoadingDialog.Builder().setCancelable(false)
                            .build(requireActivity() as ComponentActivity)
                }
                loadingDialog?.show()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Fires the close report before the framework dismissal completes.
        wrapShareStateListener.onShareStart()
        super.onDismiss(dialog)
    }

    /**
     * Maps a type string to the ShareChannel constant of the same name. An unknown or empty string
     * is logged and falls back to ShareChannel.other.
     */
    private fun parseShareChannel(str: String): ShareChannel {
        try {
            val channelEnum = ShareChannel.valueOf(str)
            return channelEnum
        } catch (e: IllegalArgumentException) {
            BLog.e(TAG, "shareChannelStrToEmun error ${e.localizedMessage}")
        } catch (e: Exception) {
            BLog.e(TAG, "shareChannelStrToEmun error ${e.localizedMessage}")
        }
        return ShareChannel.other
    }
}
