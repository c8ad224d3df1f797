/*
 * Handles the copy-link share channel: each dispose call makes a random share token, reports a
 * share-panel event with it, then asks ShareLinkManager for a link for the content's scene with
 * that token in the extra query. The callback puts the returned share text on the clipboard
 * through the SDK-configured clipboard handler and forwards success, failure and loading changes
 * to the given ShareStateListener. The class keeps no state between calls.
 */
package com.mimenix.ug_share.manager.processor

import android.app.Activity
import android.content.ClipData
import com.mimenix.ug_share.callback.ShareLinkCreateResultCallback
import com.mimenix.ug_share.data.ShareContent
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.data.SharePlatformType
import com.mimenix.ug_share.impl.UGShareManager
import com.mimenix.ug_share.manager.ShareFailReason
import com.mimenix.ug_share.manager.ShareLinkManager
import com.mimenix.ug_share.manager.ShareStateListener
import com.mimenix.ug_share.model.ShareLinkParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformInfo
import com.mimenix.ug_share.net.GetShareResourceResourceData
import com.mimenix.ug_share.report.SharePanelReportHelper
import java.util.UUID

class ShareCopyLinkChannelProcessor : IShareChannelProcessor {
    override fun dispose(
        activity: Activity,
        shareContent: ShareContent,
        type: String?,
        sharePlatformType: String?,
        sharePanelChannelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    ) {
        val platform = SharePlatform.COPY_LINK

        // A new token per call, used both in the report and in the link query, so both carry the
        // same value.
        val shareToken = UUID.randomUUID().toString()
        SharePanelReportHelper.reportSharePanelEvent(
                platform.type,
                shareContent,
                shareToken
        )

        // A null scene is sent as an empty string.
        ShareLinkManager.getShareLink(
                shareContent.scene.orEmpty(),
                ShareLinkParams(shareContent.getExtraQueryWithShareToken(shareToken)),
                SharePlatformInfo(
                        SharePlatform.COPY_LINK,
                        SharePlatformType.LINK
                ),
                object : ShareLinkCreateResultCallback {
                    override fun onResult(
                            success: Boolean,
                            result: GetShareResourceResourceData?,
                            errorCode: Int,
                            msg: String
                    ) {
                        if (success) {
                            // Copy the non-blank share text to the clipboard
                            result?.takeIf {
                                !it.shareText.isNullOrBlank()
                            }?.shareText?.let { shareText ->
                                UGShareManager.sdkConfig?.ugConfigInitData?.clipboardHandler?.apply {
                                    val clipData = ClipData.newPlainText(null, shareText)
                                    setPrimaryClip(clipData, "COMMOM")
                                }
                            }
                            // Success is reported even when the share text was null or blank or no
                            // handler existed, so nothing was copied.
                            shareStateListener.onResult(platform.type, sharePlatformType, true)
                        } else {
                            // The error code and message from the link request pass through
                            // unchanged.
                            shareStateListener.onResult(
                                    platform.type,
                                    sharePlatformType,
                                    false,
                                    ShareFailReason(errorCode, msg)
                            )
                        }
                    }

                    // Loading changes are forwarded tagged with the copy-link platform type.
                    override fun onLoading(isLoadingShow: Boolean) {
                        shareStateListener.onLoading(platform.type, isLoadingShow)
                    }
                }
        )
    }
}
