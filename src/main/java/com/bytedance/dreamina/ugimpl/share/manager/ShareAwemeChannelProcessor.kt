/*
 * Shares media to the douyin channel on behalf of the ShareChannelMediaProcessor base class, which
 * receives the channel and entry tag from the two small overrides here. shareWithConfig checks the
 * share params and the activity type, reports any failure through the listener, and otherwise
 * hands the whole request to the base class. performShareMedia calls its continuation only after
 * the notice tips dialog is confirmed. performShareImages and performShareAweme pick the channel
 * list, create a ShareManager, and record it in UGShareManager's map under the activity's
 * toString() key. A lifecycle observer later removes that entry, and then the image or video share
 * starts.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.settings.ug.SharePanelChannelConfig
import com.bytedance.dreamina.share.bean.ShareIdInfo
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.dreamina.ugapi.bean.ShareChannel
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugapi.bean.ShareParams
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugapi.spi.IUGService
import com.bytedance.dreamina.ugimpl.UGShareManager
import com.bytedance.dreamina.ugimpl.ui.ShareAwemeNoticeTipsDialogCallback
import com.bytedance.dreamina.ugimpl.ui.ShareContent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ShareAwemeChannelProcessor : ShareChannelMediaProcessor() {

    companion object {
        /**
         * Every PatchProxy.proxy guard in this class reads this one field, including the guards
         * inside the anonymous callback and observer objects.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Both failure paths in shareWithConfig report here, so the listener gets ShareChannel.douyin,
     * a null second argument, false, and the reason wrapped as the ShareFailReason message.
     */
    private fun sendFailure(shareStateListener: ShareStateListener, reason: String) {
        // If PatchProxy reports the call as supported, the body is skipped entirely; the same
        // guard, each time with its own number, opens every method here.
        if (PatchProxy.proxy(arrayOf<Any?>(shareStateListener, reason), this, changeQuickRedirect, false, 12980).isSupported) {
            return
        }
        shareStateListener.onResult(ShareChannel.douyin, null, false, ShareFailReason(message = reason))
    }

    /**
     * Each call returns the same constant tag for this processor.
     */
    override fun getEnterFrom(): ShareResultReporter.EnterFrom {
        return ShareResultReporter.EnterFrom.SHARE_TO_DY_ENTRANCE
    }

    override fun getShareChannel(): ShareChannel {
        return ShareChannel.douyin
    }

    override fun performShareMedia(componentActivity: ComponentActivity, shareContent: ShareContent, onResult: () -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any?>(componentActivity, shareContent, onResult), this, changeQuickRedirect, false, 12979).isSupported) {
            return
        }
        // The share only continues once the notice tips dialog has been confirmed
        UGShareManager.showShareAwemeNoticeTipsDialog(componentActivity, object : ShareAwemeNoticeTipsDialogCallback {
            // This callback overrides only onConfirm, so onResult runs from here and from nowhere
            // else in this method.
            override fun onConfirm() {
                if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 12976).isSupported) {
                    return
                }
                onResult.invoke()
            }
        })
    }

    override fun shareWithConfig(
        appCompatDialogFragment: AppCompatDialogFragment?,
        activity: Activity,
        shareContent: ShareContent,
        channelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(appCompatDialogFragment, activity, shareContent, channelConfig, shareStateListener), this, changeQuickRedirect, false, 12982).isSupported) {
            return
        }
        // The checks run in a fixed order: params first, then activity type, and the base class is
        // reached only when both pass.
        val shareParams: ShareParams? = shareContent.shareParams
        // The safe call makes a null shareParams count the same as null items; a non-null but
        // empty items list passes this check.
        if (shareParams?.items == null) {
            sendFailure(shareStateListener, "share params items is empty")
        } else {
            // The perform overrides all require a ComponentActivity, so other activity types end
            // here with a failure instead of reaching the base class.
            if (activity !is ComponentActivity) {
                sendFailure(shareStateListener, "cur activity not support")
            } else {
                super.shareWithConfig(appCompatDialogFragment, activity, shareContent, channelConfig, shareStateListener)
            }
        }
    }

    override fun performShareImages(
        componentActivity: ComponentActivity,
        picList: List<String>,
        channels: List<String>?,
        description: String?,
        shareIdInfo: ShareIdInfo?,
        bundle: Bundle?,
        shareCallback: ShareManager.ShareCallback?
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(componentActivity, picList, channels, description, shareIdInfo, bundle, shareCallback), this, changeQuickRedirect, false, 12981).isSupported) {
            return
        }
        // Fall back to the channels supported by the UG service when none are given
        val supportedChannels: List<String> = if (channels == null || channels.isEmpty()) {
            (Broker.get().with(IUGService::class.java).first() as IUGService).getSupportedChannels()
        } else {
            channels
        }
        // A new ShareManager is built on each call with the caller's callback, so results flow
        // back through shareCallback.
        val shareManager = ShareManager(componentActivity, shareCallback)
        // The key must match the one used for removal below; both use
        // componentActivity.toString().
        UGShareManager.getShareManagerMap().put(componentActivity.toString(), shareManager)
        // Drop the cached manager together with the activity
        componentActivity.lifecycle.a(object : DefaultLifecycleObserver {
            override fun e(owner: LifecycleOwner) {
                if (PatchProxy.proxy(arrayOf<Any?>(owner), this, changeQuickRedirect, false, 12977).isSupported) {
                    return
                }
                super.e(owner)
                UGShareManager.getShareManagerMap().remove(componentActivity.toString())
            }
        })
        // The resolved supportedChannels list is passed here, not the raw channels argument, and
        // isFromPanel is always false on this path.
        shareManager.shareImages(picList, shareIdInfo, description, channels = supportedChannels, isFromPanel = false, extraParams = bundle)
    }

    override fun performShareAweme(
        componentActivity: ComponentActivity,
        videoUrl: String,
        duration: Long,
        coverUrl: String?,
        channels: List<String>?,
        description: String?,
        shareIdInfo: ShareIdInfo?,
        bundle: Bundle?,
        shareCallback: ShareManager.ShareCallback?
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(componentActivity, videoUrl, duration, coverUrl, channels, description, shareIdInfo, bundle, shareCallback), this, changeQuickRedirect, false, 12983).isSupported) {
            return
        }
        // Fall back to the channels supported by the UG service when none are given
        val supportedChannels: List<String> = if (channels == null || channels.isEmpty()) {
            (Broker.get().with(IUGService::class.java).first() as IUGService).getSupportedChannels()
        } else {
            channels
        }
        val shareManager = ShareManager(componentActivity, shareCallback)
        // This is registered under the same toString() key as the image path, so it shares the map
        // with image shares.
        UGShareManager.getShareManagerMap().put(componentActivity.toString(), shareManager)
        // Drop the cached manager together with the activity
        componentActivity.lifecycle.a(object : DefaultLifecycleObserver {
            override fun e(owner: LifecycleOwner) {
                if (PatchProxy.proxy(arrayOf<Any?>(owner), this, changeQuickRedirect, false, 12978).isSupported) {
                    return
                }
                super.e(owner)
                UGShareManager.getShareManagerMap().remove(componentActivity.toString())
            }
        })
        // The video goes out with its duration, the resolved channel list and the bundle as
        // extraParams; isFromPanel is always false here too.
        shareManager.shareVideo(videoUrl, duration, shareIdInfo, description, channels = supportedChannels, isFromPanel = false, extraParams = bundle)
    }
}
