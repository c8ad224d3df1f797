/*
 * Sends image and video shares to the Xiaohongshu app and turns the SDK's results into share-state
 * and report calls. shareWithConfig checks that the app is installed before handing off to the
 * inherited share flow. performShareImages and performShareAweme pass their payload to
 * ShareXHSChannelBaseManager along with one shared callback object. That callback forwards success
 * or failure to the inherited shareStateListener and to the report methods. performShareMedia does
 * not share anything; it only calls back.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialogFragment
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.settings.ug.SharePanelChannelConfig
import com.bytedance.dreamina.share.bean.ShareIdInfo
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.dreamina.ugapi.bean.ShareChannel
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugimpl.share.base.ShareXHSChannelBaseManager
import com.bytedance.dreamina.ugimpl.ui.ShareContent
import com.bytedance.dreamina.ugimpl.utils.toUgLogTag
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.mimenix.log.BLog
import com.xingin.xhssharesdk.XhsShareSdkTools
import com.xingin.xhssharesdk.callback.XhsShareCallback

class ShareXHSChannelProcessor : ShareChannelMediaProcessor() {
    companion object {
        /**
         * Passed into every PatchProxy.proxy call in the outer class; the inner listener passes
         * its own quickRedirect field instead.
         */
        @JvmField
        var quickRedirect2: ChangeQuickRedirect? = null
    }

    /**
     * This single instance is created with the processor and passed to both sharePic and
     * shareVideo, so results from either kind of share arrive through the same callback methods.
     */
    private val uiListener = ShareXhsChannelUiListener()
    val tag: String = "ShareXHSChannelProcessor".toUgLogTag()

    override fun performShareMedia(
        activity: ComponentActivity,
        shareContent: ShareContent,
        onResult: () -> Unit,
    ) {
        // Every method opens with this guard. When PatchProxy reports the call as supported, the
        // method returns without running its own body. The integer is the fixed identifier passed
        // along with that method's arguments.
        if (PatchProxy.proxy(
                arrayOf(activity, shareContent, onResult),
                this,
                quickRedirect2,
                false,
                13089
            ).isSupported
        ) {
            return
        }
        // Media content gets no Xiaohongshu handling here; the callback runs at once and nothing
        // is shared.
        onResult()
    }

    override fun performShareImages(
        activity: ComponentActivity, picList: List<String>,
        smallImagePaths: List<String>?,
        shareContent: String?,
        shareIdInfo: ShareIdInfo?,
        extraBundle: Bundle?,
        shareCallback: ShareManager.ShareCallback?
    ) {
        if (PatchProxy.proxy(
                arrayOf(activity, picList, smallImagePaths, shareContent, shareIdInfo, extraBundle, shareCallback),
                this,
                quickRedirect2,
                false,
                13090
            ).isSupported
        ) {
            return
        }
        // This reads the processor's activity property rather than the activity argument. If that
        // property is null or already destroyed, nothing is shared, nothing is logged and no
        // listener is told. The check also makes the !! below safe from a null at that moment.
        if (this.activity != null && this.activity?.isDestroyed != true) {
            BLog.b(
                tag,
                "shareImg!! $picList \n shareContent = $shareContent"
            )
            // A null shareContent is sent as an empty string. The outcome arrives later through
            // uiListener, not as a return value.
            ShareXHSChannelBaseManager.sharePic(
                this.activity!!, picList,
                smallImagePaths, shareContent ?: "", uiListener
            )
        }
    }

    override fun performShareAweme(
        activity: ComponentActivity,
        videoUrl: String,
        selectImageSize: Long,
        coverFilePath: String?,
        smallImagePaths: List<String>?,
        shareContent: String?,
        shareIdInfo: ShareIdInfo?,
        extraBundle: Bundle?,
        shareCallback: ShareManager.ShareCallback?
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    activity, videoUrl, selectImageSize, coverFilePath, smallImagePaths,
                    shareContent, shareIdInfo, extraBundle, shareCallback
                ),
                this,
                quickRedirect2,
                false,
                13092
            ).isSupported
        ) {
            return
        }
        if (this.activity != null && this.activity?.isDestroyed != true) {
            BLog.b(
                tag,
                "shareVideo!! videoUrl = $videoUrl  \n coverFilePath = $coverFilePath \n shareContent = $shareContent"
            )
            // Only the URL, cover path, small image paths and text are forwarded. selectImageSize,
            // shareIdInfo, extraBundle and shareCallback are not passed on, and a null
            // coverFilePath goes through as null.
            ShareXHSChannelBaseManager.shareVideo(
                this.activity!!, videoUrl,
                coverFilePath, smallImagePaths, shareContent ?: "", uiListener
            )
        }
    }
    override fun shareWithConfig(
        fragment: AppCompatDialogFragment?,
        activity: Activity,
        shareContent: ShareContent,
        channelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    ) {
        if (PatchProxy.proxy(
                arrayOf(fragment, activity, shareContent, channelConfig, shareStateListener),
                this,
                quickRedirect2,
                false,
                13091
            ).isSupported
        ) {
            return
        }
        // Because this check runs before super, the inherited flow never starts when the app is
        // missing. The failure is sent to both the listener and the reporter under the same code
        // and message.
        if (!XhsShareSdkTools.isXhsInstalled(activity)) {
            //小红书未安装toast提示
            SimpleStatusToast.show(activity, R.string.b1d, ToastStatus.WARNING)
            notifyShareFailed(shareStateListener, 700028, "not installed")
            reportShareResultError(700028, null, "not installed")
            return
        }
        super.shareWithConfig(fragment, activity, shareContent, channelConfig, shareStateListener)
    }

    /**
     * The listener callbacks below hard-code the same xiaohongshu channel rather than calling this
     * method.
     */
    override fun getShareChannel(): ShareChannel = ShareChannel.xiaohongshu
    override fun getEnterFrom(): ShareResultReporter.EnterFrom {
        return ShareResultReporter.EnterFrom.SHARE_TO_XHS_ENTRANCE
    }

    /**
     * It is an inner class, so it reads the outer shareStateListener and tag when each callback
     * fires, not when the listener was created.
     */
    private inner class ShareXhsChannelUiListener : XhsShareCallback {
        var quickRedirect: ChangeQuickRedirect? = null
        override fun onError(
            sessionId: String,
            errorCode: Int,
            errorMessage: String,
            exception: Throwable?
        ) {
            if (PatchProxy.proxy(
                    arrayOf(sessionId, errorCode, errorMessage, exception),
                    this,
                    quickRedirect,
                    false,
                    13088
                ).isSupported
            ) {
                return
            }

            BLog.c(
                tag,
                "onError: shareXHS $sessionId $errorCode $errorMessage $exception"
            )
            // The SDK's errorCode and errorMessage are wrapped unchanged in ShareFailReason and
            // then reused for the error report, so both receivers see the same values.
            shareStateListener?.onResult(
                ShareChannel.xiaohongshu, null,
                false,
                ShareFailReason(
                    errorCode,
                    errorMessage
                )
            )
            reportShareResultError(errorCode, null, errorMessage)
        }

        override fun onSuccess(sessionId: String?) {
            if (PatchProxy.proxy(arrayOf(sessionId), this, quickRedirect, false, 13086).isSupported) {
                return
            }
            BLog.c(
                tag,
                "onSuccess shareXHS:  $sessionId"
            )
            // On success the listener gets true with no fail reason, and then reportShareSuccess
            // runs. The sessionId appears only in the log.
            shareStateListener?.onResult(ShareChannel.xiaohongshu, null, true)
            reportShareSuccess()
        }

        /**
         * This variant carries two codes. Only errorCode1 is forwarded, while errorCode2 and the
         * exception appear only in the log line.
         */
        override fun onError2(
            sessionId: String,
            errorCode1: Int,
            errorCode2: Int,
            errorMessage: String,
            exception: Throwable?
        ) {
            if (PatchProxy.proxy(
                    arrayOf(sessionId, errorCode1, errorCode2, errorMessage, exception),
                    this,
                    quickRedirect,
                    false,
                    13087
                ).isSupported
            ) {
                return
            }

            BLog.c(
                tag,
                "onError2:shareXHS $sessionId $errorCode1 $errorCode2 $errorMessage $exception"
            )
            // this error code is ignored
            if (errorCode1 == -20400004) {
                return
            }
            // Reached for any errorCode1 other than the ignored one; the ignored code leaves the
            // listener and reporter untouched.
            shareStateListener?.onResult(
                ShareChannel.xiaohongshu, null,
                false,
                ShareFailReason(
                    errorCode1,
                    errorMessage
                )
            )
            reportShareResultError(errorCode1, null, errorMessage)
        }
    }

}
