/*
 * Implements the copy-link share channel. Only the config-driven path does any work: it wraps the
 * share content in a ShareRequest for the copy_link channel and hands it, with the listener, to
 * UGShareManager.copyLinkDirectly.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.app.Activity

import androidx.appcompat.app.AppCompatDialogFragment

import com.bytedance.dreamina.settings.ug.SharePanelChannelConfig
import com.bytedance.dreamina.ugapi.bean.ShareChannel
import com.bytedance.dreamina.ugapi.bean.ShareRequest
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugimpl.UGShareManager
import com.bytedance.dreamina.ugimpl.ui.ShareContent

class ShareCopyLinkChannelProcessor : IShareChannelProcessor {
    override fun share(
        dialog: AppCompatDialogFragment,
        activity: Activity,
        shareContent: ShareContent?,
        shareStateListener: ShareStateListener
    ) {

    }

    override fun shareWithConfig(
        fragment: AppCompatDialogFragment?,
        activity: Activity,
        shareContent: ShareContent,
        channelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    ) {
        // The activity fills both of the first two ShareRequest arguments, and scene and params
        // JSON come straight from shareContent. The fragment and channelConfig parameters are not
        // used here.
        val shareParam = ShareRequest(
            activity,
            activity,
            shareContent.scene,
            shareContent.shareParamsJson,
            ShareChannel.copy_link
        )
        UGShareManager.copyLinkDirectly(shareParam, shareStateListener)
    }
}
