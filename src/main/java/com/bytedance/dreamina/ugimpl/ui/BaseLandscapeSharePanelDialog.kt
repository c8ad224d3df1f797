/*
 * Implements a landscape share panel that subclasses fill with a layout and a container, building
 * one tappable item per configured share channel from shareContent. A tap records the chosen
 * config, notifies the caller's listener, lets the caller intercept, then passes the content to
 * the channel's processor or reports the channel as unsupported. Processors answer through
 * wrapShareStateListener, which forwards each event to shareContent's own listener, files a
 * SharePanelEventReporter event and toggles a shared loading dialog. shareContent must be set
 * before onCreate, and selectedChannelConfig must be set before a processor runs so its callback
 * can decide whether to close the panel.
 */
package com.bytedance.dreamina.ugimpl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.report.business.reporter.share.SharePanelEventReporter
import com.bytedance.dreamina.settings.ug.SharePanelChannelConfig
import com.bytedance.dreamina.settings.ug.ShareType
import com.bytedance.dreamina.ugapi.bean.CopyLinkCreateResult
import com.bytedance.dreamina.ugapi.bean.ShareChannel
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugimpl.share.manager.IShareChannelProcessor
import com.bytedance.dreamina.ugimpl.share.manager.SaveLocalChannelProcessor
import com.bytedance.dreamina.ugimpl.share.manager.ShareAwemeChannelProcessor
import com.bytedance.dreamina.ugimpl.share.manager.ShareCopyLinkChannelProcessor
import com.bytedance.dreamina.ugimpl.share.manager.ShareWXChannelProcessor
import com.bytedance.dreamina.ugimpl.utils.ugLogTag
import com.bytedance.dreamina.ui.dialog.AbsDreaminaDialog
import com.bytedance.dreamina.ui.dialog.setLandscape
import com.bytedance.dreamina.ui.theme.DreaminaLoadingDialog
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.coroutine.launchOnLifecycle
import com.ralmedor.and.R
import com.lm.components.logservice.alog.BLog
import com.mimenix.core.ext.dpToPx
import com.mimenix.core.ext.isValidText
import com.mimenix.core.image.getGlideImageLoader
import org.json.JSONObject

abstract class BaseLandscapeSharePanelDialog(
    val host: ComponentActivity
) : AbsDreaminaDialog<AbsDreaminaDialog.Builder>(
    object : AbsDreaminaDialog.Builder() {}.also { it.setLandscape(true) },
    host
) {

    companion object {
        val tag = ugLogTag("BaseLandscapeSharePanelDialog")
    }

    // Supplies the channel list, UI spacing, report extras and the caller's listener; onCreate
    // dismisses the panel if this is still null.
    var shareContent: ShareContent? = null

    lateinit var view: View
    var loadingDialog: DreaminaLoadingDialog? = null
    // Set on each tap and cleared after onShareProgress or onResult; its disableAutoClose decides
    // whether those callbacks dismiss the panel.
    var selectedChannelConfig: SharePanelChannelConfig? = null

    // Listener handed to every processor; each override forwards to shareContent's listener where
    // one exists and adds reporting or panel handling around it.
    val wrapShareStateListener: ShareStateListener by lazy {
        object : ShareStateListener {
            override fun onShowChanged(show: Boolean) {
                showLoadingDialog(show)
            }
            override fun onCancel() {
                shareContent?.shareStateListener?.onCancel()
                // Reached from initView when the panel is built, so the "show" report is filed
                // here.
                reportShareEvent(
                    action = "show",
                    shareType = shareContent?.shareTypeFromTrack ?: "",
                    templateId = shareContent?.shareParams?.templateId,
                )
            }
            override fun onShareClick(channel: String, shareType: String?) {
                shareContent?.shareStateListener?.onShareClick(channel, shareType)
                // Copy-link clicks are skipped here because onResult reports them with the created
                // link and token instead.
                if (channel != ShareChannel.copy_link.name && shareType != ShareType.link.name) {
                     reportShareEvent(
                         channel,
                         shareContent?.shareTypeFromTrack ?: "",
                         templateId = shareContent?.shareParams?.templateId
                     )
                }
            }

            override fun onShareStart() {
                shareContent?.shareStateListener?.onShareStart()
                // Reached from dismiss, so the "close" report is filed each time the panel is
                // dismissed.
                reportShareEvent(
                    action = "close",
                    shareType = shareContent?.shareTypeFromTrack ?: "",
                    templateId = shareContent?.shareParams?.templateId,
                )
            }
            override fun onShareSuccess(channel: String, shareType: String?) {
            }
            override fun onShareFailed(channel: String, shareType: String?) {
            }

            override fun onShareProgress(channel: String, shareType: String?) {
                showLoadingDialog(false)
                shareContent?.shareStateListener?.onShareProgress(channel, shareType)
                // Only an explicit false closes the panel: a null config or a null flag makes this
                // comparison false, so the panel stays open.
                if (selectedChannelConfig?.disableAutoClose == false) {
                    dismiss()
                }
                selectedChannelConfig = null
                BLog.i(tag, "onNotSupport channel=$channel,shareType=$shareType")
            }

            override fun onResult(
                channel: ShareChannel,
                shareType: String?,
                success: Boolean,
                errorReason: ShareFailReason?,
                param: Any?
            ) {
                showLoadingDialog(false)
                shareContent?.shareStateListener?.onResult(channel, shareType, success, errorReason)
                // For copy_link the result param carries the generated link, so the report
                // includes share_url and share_token pulled from it.
                if (channel.name == ShareChannel.copy_link.name) {
                    reportShareEvent(
                        action = channel.name,
                        shareType = shareContent?.shareTypeFromTrack ?: "",
                        shareLink = getShareUrl(param),
                        shareToken = getShareToken(param),
                        templateId = shareContent?.shareParams?.templateId,
                    )
                }
                if (selectedChannelConfig?.disableAutoClose == false) {
                    dismiss()
                }
                selectedChannelConfig = null
                BLog.i(tag, "onResult channel=${channel.name}, shareType=${shareType}, success=${success}, errorReason=${errorReason}")
            }

            private fun getShareUrl(param: Any?): String {
                // Takes the URL from a CopyLinkCreateResult or a JSONObject's "share_url" key;
                // optString yields an empty string when the key is absent, and any other param
                // type also gives an empty string.
                return when (param) {
                    is CopyLinkCreateResult -> param.shareUrl
                    is JSONObject -> param.optString("share_url")
                    else -> ""
                }
            }

            private fun getShareToken(param: Any?): String {
                return when (param) {
                    is CopyLinkCreateResult -> param.shareToken
                    is JSONObject -> param.optString("share_token")
                    else -> ""
                }
            }

            private fun reportShareEvent(
                action: String,
                shareType: String,
                shareLink: String = "",
                shareToken: String = "",
                templateId: String?
            ) {
                SharePanelEventReporter(
                    action, shareType, shareLink, shareToken, templateId
                ).report(shareContent?.shareReportExtra)
            }
        }
    }

    // Keyed by ShareChannel name so a config's type string looks up its processor; wx_pyq and
    // wechat get separate ShareWXChannelProcessor instances, and types not listed here fall
    // through to onShareProgress on click.
    val shareChannelProcessors: Map<String, IShareChannelProcessor> by lazy {
        mapOf(
            ShareChannel.copy_link.name to ShareCopyLinkChannelProcessor(),
            ShareChannel.local_save.name to SaveLocalChannelProcessor(),
            ShareChannel.wx_pyq.name to ShareWXChannelProcessor(),
            ShareChannel.wechat.name to ShareWXChannelProcessor(),
            ShareChannel.douyin.name to ShareAwemeChannelProcessor()
        )
    }


    abstract fun getLayout(): Int
    abstract val container: ViewGroup?

    abstract fun bindView(view: View)

    override fun dismiss() {
        // Runs before the real dismiss so the caller's onShareStart and the "close" report fire on
        // every dismissal, including auto-close from onResult.
        wrapShareStateListener.onShareStart()
        super.dismiss()
    }

    fun addShareItemViews() {
        if (container == null) {
            return
        }
        // Clears earlier items so calling this again rebuilds the list instead of appending
        // duplicates.
        container?.removeAllViews()
        shareContent?.channelConfig?.forEachIndexed { index, config ->
            val channelType = config.type
            // Configs with a null or invalid type produce no view, yet index still counts them,
            // which keeps index aligned with channelConfig.
            if (channelType != null && channelType.isValidText()) {
                val shareChannelView = LayoutInflater.from(host)
                    .inflate(R.layout.cx, container, false)
                val channelThumbView = shareChannelView.findViewById<ImageView>(R.id.share_channel_icon)
                // A blank remote icon falls back to the built-in drawable; for example wx_pyq has
                // no entry in getChannelIcon, so its icon stays unset.
                if (config.icon.isNullOrBlank()) {
                    getChannelIcon(channelType)?.let {
                        channelThumbView.setImageResource(it)
                    }
                } else {
                    getGlideImageLoader().loadImage(config.icon, channelThumbView)
                }

                shareChannelView.findViewById<TextView>(R.id.share_channel_title).text = config.content
                // Spacing is given in dp and applied as the item's end margin only when the
                // inflated layout params support margins.
                shareContent?.panelUIConfig?.channelListSpacing?.let { spacing ->
                    val spaceSize = spacing.dpToPx()
                    if (shareChannelView.layoutParams is ViewGroup.MarginLayoutParams) {
                        (shareChannelView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                            spaceSize
                    }
                }
                container?.addView(shareChannelView)
                with(ViewUtils) {
                    shareChannelView.setClickListener {
                        // The index selects the config from the list, so this is the config this
                        // view was built from.
                        selectedChannelConfig = shareContent?.channelConfig?.getOrNull(index)
                        // An IllegalArgumentException from the click callback is swallowed so the
                        // share still proceeds.
                        try {
                            wrapShareStateListener.onShareClick(config.type ?: "", config.shareType)
                        } catch (e: IllegalArgumentException) {
                        }

                        // The caller can veto the share by returning true from onBeforeShare; with
                        // no listener the null result becomes false and sharing continues.
                        val shouldIntercept =
                            shareContent?.shareStateListener?.onBeforeShare(config.type ?: "", config.shareType)
                                ?: false
                        if (shouldIntercept) {
                            BLog.w(tag, "[addShareItemViews] intercepted: ${config.type}, ${config.shareType}")
                            return@setClickListener
                        }
                        if (shareContent != null && shareChannelProcessors.containsKey(config.type)) {
                            shareContent?.let {
                                // The processor reports back through wrapShareStateListener, which
                                // reads selectedChannelConfig set at the top of this handler.
                                shareChannelProcessors[config.type]?.shareWithConfig(
                                    null,
                                    host,
                                    it,
                                    config,
                                    wrapShareStateListener
                                )
                            }
                        } else {
                            // Channels without a processor are reported as unsupported
                            wrapShareStateListener.onShareProgress(config.type ?: "", config.shareType)
                        }
                    }
                }
            }
        }
    }

    fun showLoadingDialog(show: Boolean) {
        // Runs through launchOnLifecycle so show and cancel calls from processor callbacks are
        // tied to this dialog's lifecycle.
        launchOnLifecycle(this) {
            if (show) {
                // Created once and reused; it is built non-cancelable so the user cannot dismiss
                // it while a share is running.
                if (loadingDialog == null) {
                    loadingDialog = DreaminaLoadingDialog.Builder().setCancelable2(false)
                        .createDialog(host)
                }
                loadingDialog?.show()
            } else {
                loadingDialog?.cancel()
            }
        }
    }

    private fun getChannelIcon(channelName: String): Int? {
        return when (channelName) {
            ShareChannel.copy_link.name -> R.drawable.ab9
            ShareChannel.local_save.name -> R.drawable.abb
            ShareChannel.wechat.name -> R.drawable.abd
            ShareChannel.douyin.name -> R.drawable.aba
            ShareChannel.report.name -> R.drawable.abc
            ShareChannel.delete.name -> R.drawable.ab_
            else -> null
        }
    }


    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        // Kept in the view field so subclasses can reach the inflated root after creation.
        view = inflater.inflate(getLayout(), parent, false)
        return view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without share content there is nothing to render, so the panel closes right away; that
        // dismiss still goes through onShareStart.
        if (shareContent == null) {
            BLog.e(tag, "onCreate share panel but data error! savedInstanceState= $savedInstanceState")
            dismiss()
        }
    }

    override fun initView(view: View) {
        // The subclass binds its views first, then onCancel forwards to the caller's listener and
        // files the "show" report.
        bindView(view)
        wrapShareStateListener.onCancel()
    }
}
