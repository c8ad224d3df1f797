/*
 * Shares content to WeChat from a share panel. shareWithConfig saves the activity, content, config
 * and listener in fields that every later callback reads, so it must run first. For link shares it
 * asks UGShareManager to copy a link, passing a wrapping listener. On a successful copy, the
 * wrapper reports an event and calls showTipsDialog. That method either shows a one-time notice
 * dialog or shows a toast, then opens the app with package com.tencent.mm.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.app.Activity

import androidx.appcompat.app.AppCompatDialogFragment

import com.bytedance.bpea.core.utils.JSONUtil
import com.bytedance.dreamina.report.business.reporter.share.SharePanelEventReporter
import com.bytedance.dreamina.settings.ug.SharePanelChannelConfig
import com.bytedance.dreamina.settings.ug.ShareType
import com.bytedance.dreamina.ugapi.bean.CopyLinkCreateResult
import com.bytedance.dreamina.ugapi.bean.ShareChannel
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugapi.bean.ShareRequest
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugimpl.UGShareManager
import com.bytedance.dreamina.ugimpl.ui.ShareContent
import com.bytedance.dreamina.ugimpl.ui.ShareWXNoticeTipsDialog
import com.bytedance.dreamina.ugimpl.utils.UGBusinessKevaUtil
import com.bytedance.dreamina.ugimpl.utils.createLogTag
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.ralmedor.and.R
import com.ss.android.common.util.ToolUtils
import com.mimenix.log.BLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

public class ShareWXChannelProcessor : IShareChannelProcessor {

  private val logTag = createLogTag("ShareWXChannelProcessor")
  /**
   * These four fields stay null until shareWithConfig sets them, and each later call overwrites
   * them.
   */
  private var stateListener: ShareStateListener? = null
  private var originActivity: Activity? = null
  private var shareContent: ShareContent? = null
  private var channelConfig: SharePanelChannelConfig? = null

  // 监听wrapper，用来监听弹窗关闭、打开回报
  private val wrapShareStateListener = object : ShareStateListener {
    override fun onShareStart() {
      stateListener?.onShareStart()
    }

    override fun onShareEnd() {
      stateListener?.onShareEnd()
    }

    override fun onShareFinished(result: Boolean) {
      stateListener?.onShareFinished(result)
    }

    override fun onShareComplete(
      shareChannel: ShareChannel,
      shareType: String?,
      result: Boolean,
      failReason: ShareFailReason?,
      ext: Any?
    ) {
      // Only a successful copy_link result is caught here, and it is not passed on to
      // stateListener. Every other result is forwarded unchanged.
      if (shareChannel == ShareChannel.copy_link && result) {
        originActivity?.let {
          // The token comes only from a CopyLinkCreateResult. Any other ext gives an empty token.
          val shareToken = if (ext is CopyLinkCreateResult) ext.shareToken else ""
          showTipsDialog(shareToken)
          reportShareEvent(channelConfig?.type.orEmpty(), shareContent?.shareTypeFromTrack.orEmpty(), "", shareToken)
        } ?: BLog.e(logTag, "originActivity is null, can't show wx tips dialog !!")
      } else
        stateListener?.onShareComplete(shareChannel, shareType, result, failReason, ext)
    }

    override fun onBeforeShare(shareType: String?, method: String?): Boolean {
      // Defers to the interface's default decision.
      return super.onBeforeShare(shareType, method)
    }

    override fun onChannelSelected(shareChannel: String, method: String?) {
      stateListener?.onChannelSelected(shareChannel, method)
    }

    override fun onChannelClick(shareChannel: String, method: String?) {
      stateListener?.onChannelClick(shareChannel, method)
    }

    // Shown and hidden events are dropped here rather than forwarded.
    override fun onChannelShown(shareChannel: String, method: String?) {
    }

    override fun onChannelHidden(shareChannel: String, method: String?) {
    }

    private fun reportShareEvent(
      platform: String,
      source: String,
      moduleType: String,
      shareToken: String?
    ) {
      // The event carries the content's shareReportExtra alongside the given fields.
      SharePanelEventReporter(
        platform = platform,
        source = source,
        moduleType = moduleType,
        shareToken = shareToken
      ).report(shareContent?.shareReportExtra)
    }
  }

  fun showTipsDialog(
    shareToken: String?
  ) {
    // Nothing happens if the activity is missing or already destroyed.
    originActivity?.takeIf { !it.isDestroyed }?.let { activity ->
      val extra = JSONObject()
      // Missing ids become empty strings, while share_token is put as given.
      extra.put("sec_uid", shareContent?.shareParams?.userInfo?.secUid.orEmpty())
      extra.put("share_token", shareToken)
      extra.put("act_key", shareContent?.shareParams?.activityParams?.actKey.orEmpty())
      extra.put("template_id", shareContent?.shareParams?.templateId.orEmpty())
      JSONUtil.putAll(extra, shareContent?.shareReportExtra)
      // 判断用户是不是已经弹出过了，弹出过的话直接弹toast，复制之后直接切换app
      val lastShowTime = UGBusinessKevaUtil.getBoolean("key_show_wx_tips_dialog")
      if (!lastShowTime) {
        // The flag is saved before the dialog shows, so every later call takes the toast path
        // instead.
        UGBusinessKevaUtil.putBoolean("key_show_wx_tips_dialog", true)
        ShareWXNoticeTipsDialog(activity, wrapShareStateListener, extra).show()
      } else {
        // The toast shows, then after 1000 ms a successful wechat link completion is reported
        // before the app is opened. If opening throws, a failed completion follows the successful
        // one.
        GlobalScope.launch(Dispatchers.Main) {
          SimpleTextToast.showText(originActivity!!, originActivity!!.getText(R.string.share_wx_loading_content))
          delay(1000)
          try {
            stateListener?.onShareComplete(ShareChannel.wechat, ShareType.link.name, true, ext = extra)
            ToolUtils.openInstalledApp(originActivity, "com.tencent.mm")
          } catch (e: Throwable) {
            stateListener?.onShareComplete(ShareChannel.wechat, ShareType.link.name, false, ext = extra)
          }
        }
      }
    }
  }

  /**
   * This entry point does nothing. Only shareWithConfig drives this processor.
   */
  override fun share(
    hostFragment: AppCompatDialogFragment,
    originActivity: Activity,
    shareContent: ShareContent?,
    stateListener: ShareStateListener
  ) {
  }

  override fun shareWithConfig(
    hostFragment: AppCompatDialogFragment?,
    originActivity: Activity,
    shareContent: ShareContent,
    channelConfig: SharePanelChannelConfig,
    stateListener: ShareStateListener
  ) {
    this.stateListener = stateListener
    this.originActivity = originActivity
    this.shareContent = shareContent
    this.channelConfig = channelConfig
    // An sdk share type only reports the channel selection back to the listener, with type
    // required to be non-null.
    if (channelConfig.shareType == ShareType.sdk.name) {
      stateListener.onChannelSelected(channelConfig.type!!, channelConfig.shareType)
    } else if (channelConfig.shareType == ShareType.link.name) {
      // For a link share, the copy result comes back through wrapShareStateListener. Any share
      // type other than sdk or link does nothing.
      if (ToolUtils.isInstalledApp(originActivity, "com.tencent.mm")) {
        UGShareManager.copyLinkDirectly(
          ShareRequest(
            originActivity,
            originActivity,
            shareContent.scene,
            shareContent.shareParamsJson,
            ShareChannel.copy_link
          ),
          wrapShareStateListener
        )
      } else {
        // No listener callback is made when the package is not installed, only a warning toast.
        SimpleStatusToast.showStatus(originActivity, R.string.share_wx_not_installed, ToastStatus.WARNING)
      }
    }
  }

  companion object
}
