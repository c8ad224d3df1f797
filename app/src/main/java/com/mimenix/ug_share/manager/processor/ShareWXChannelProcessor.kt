/*
 * Runs a WeChat share from the share panel. It first checks that the WeChat package is installed
 * and that the SDK config supplies an app context, then makes a random share token and asks
 * ShareLinkManager for a link tied to that token. For the SDK platform type, a successful link
 * leads to a link share through UGShareAPI, and each share status is forwarded to the
 * ShareStateListener. For the LINK type, the returned share text is copied to the clipboard and
 * the result is reported along with the token. Failures at each step reach the listener's onResult
 * with a ShareFailReason, and loading changes go to onLoading.
 */
package com.mimenix.ug_share.manager.processor

import android.app.Activity
import android.content.ClipData

import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_base.api.IReflowModuleAPI
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.callback.ShareLinkCreateResultCallback
import com.mimenix.ug_share.data.ShareContent
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.data.SharePlatformType
import com.mimenix.ug_share.data.result.WxShareShareResultDataContext
import com.mimenix.ug_share.impl.UGShareManager
import com.mimenix.ug_share.manager.ShareFailReason
import com.mimenix.ug_share.manager.ShareLinkManager
import com.mimenix.ug_share.manager.ShareStateListener
import com.mimenix.ug_share.model.ShareLinkParams
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.ShareResult
import com.mimenix.ug_share.model.ShareResultStatus
import com.mimenix.ug_share.model.ShareType
import com.mimenix.ug_share.net.GetShareResourceResourceData
import com.mimenix.ug_share.report.SharePanelReportHelper
import com.mimenix.ug_share.utils.SharePkgUtils

import java.util.UUID

/**
 * Keeps no fields, so each dispose call works only from its arguments and the token it creates.
 */
class ShareWXChannelProcessor: IShareChannelProcessor {

    private fun getShareLink(
        shareContent: ShareContent,
        sharePanelChannelConfig: SharePanelChannelConfig,
        shareToken: String,
        callback: ShareLinkCreateResultCallback
    ) {
        // The link params come from the content's extra query merged with the share token, so the
        // generated link carries this share's token. A null scene is passed as an empty string.
        ShareLinkManager.getShareLink(
            shareContent.scene ?: "",
            ShareLinkParams(shareContent.getExtraQueryWithShareToken(shareToken)),
            sharePanelChannelConfig,
            callback
        )
    }

    override fun dispose(
        activity: Activity,
        shareContent: ShareContent,
        type: String?,
        sharePlatformType: String?,
        sharePanelChannelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    ) {
        // This stays null if the SDK config, its init data or its app context is missing.
        val ugContext = UGShareManager.getSdkConfig()?.ugConfigInitData?.appContext?.app
        // The install check runs before the null-context check, so a missing WeChat app is
        // reported with code 2 before code 4 can be.
        if (!SharePkgUtils.isInstalledApp(ugContext, "com.tencent.mm")) {
            shareStateListener.onResult(
                SharePlatform.WECHAT.type,
                sharePlatformType,
                false,
                ShareFailReason(2, "wechat not install")
            )
            return
        }

        // Reports code 4 when the SDK holds no app context.
        if (ugContext == null) {
            shareStateListener.onResult(
                SharePlatform.WECHAT.type,
                sharePlatformType,
                false,
                ShareFailReason(4, "context == null, please init ug sdk")
            )
            return
        }
        val platform = SharePlatform.WECHAT
        // One token per dispose call links together the link request, the panel report and the
        // result data passed to the listener.
        val shareToken = UUID.randomUUID().toString()

        if (SharePkgUtils.isInstalledApp(ugContext, "com.tencent.mm")) {
            // The SDK type creates the link first and only starts the WeChat share if that step
            // succeeds. If sharePlatformType matches neither SDK nor LINK, neither branch runs and
            // the listener gets no callback.
            if (sharePlatformType == SharePlatformType.SDK.type) {
                getShareLink(shareContent, sharePanelChannelConfig, shareToken, object : ShareLinkCreateResultCallback {
                    override fun onResult(
                        success: Boolean,
                        result: GetShareResourceResourceData?,
                        code: Int,
                        message: String
                    ) {
                        if (success) {
                            UGShareAPI.share(
                                context = ugContext,
                                platform = SharePlatform.WECHAT,
                                params = ShareParams(ShareType.LINK, "", "", ""),
                                callback = object : SharePlatformCallback {
                                    override fun shareResult(result: ShareResult) {
                                        // Only BEFORE_SHARE and SUCCESS are handled by name. Any
                                        // other status, such as a cancel or an error, is reported
                                        // as a failure using the result's own errorCode and
                                        // errorMessage.
                                        when (result.status) {
                                            ShareResultStatus.BEFORE_SHARE -> {
                                                // In the SDK branch the panel event is reported only
                                                // when WeChat is about to open, not when link
                                                // creation fails.
                                                SharePanelReportHelper.reportSharePanelEvent(
                                                    platform.type,
                                                    shareContent,
                                                    shareToken
                                                )

                                                // This lets the caller act before the user leaves
                                                // for WeChat, ahead of the final onResult.
                                                shareStateListener.beforeJumpToSocialMediaChannel(
                                                    platform.type, sharePlatformType
                                                )
                                            }

                                            ShareResultStatus.SUCCESS -> {
                                                shareStateListener.onResult(
                                                    platform.type,
                                                    sharePlatformType,
                                                    true
                                                )
                                            }

                                            else -> {
                                                shareStateListener.onResult(
                                                    platform.type,
                                                    sharePlatformType,
                                                    false,
                                                    ShareFailReason(result.errorCode, result.errorMessage)
                                                )
                                            }
                                        }
                                    }

                                }
                            )
                        } else {
                            // If the link cannot be created, the link manager's code and message
                            // are passed on unchanged, and UGShareAPI is never called.
                            shareStateListener.onResult(
                                platform.type,
                                sharePlatformType,
                                false,
                                ShareFailReason(code, message)
                            )
                        }
                    }

                    // Loading state from link creation is forwarded tagged with the WeChat
                    // platform type.
                    override fun onLoading(isLoadingShow: Boolean) {
                        shareStateListener.onLoading(
                            platform.type,
                            isLoadingShow
                        )
                    }
                })
            } else if (sharePlatformType == SharePlatformType.LINK.type) {
                getShareLink(shareContent, sharePanelChannelConfig, shareToken, object : ShareLinkCreateResultCallback {
                    override fun onResult(
                        success: Boolean,
                        result: GetShareResourceResourceData?,
                        code: Int,
                        message: String
                    ) {
                        // Unlike the SDK branch, the panel event is reported on every link result
                        // here, whether it succeeded or failed.
                        SharePanelReportHelper.reportSharePanelEvent(
                            platform.type,
                            shareContent,
                            shareToken
                        )

                        if (success) {
                            // Copy the share text to the clipboard and remember it as the last copied link
                            result?.shareText?.takeIf { it.isNotBlank() }?.let {
                                // A null or blank shareText skips both the clipboard write and the
                                // reflow update. The share is still reported as a success below.
                                UGShareManager.getSdkConfig()?.ugConfigInitData?.clipboardHandler?.setPrimaryClip(ClipData.newPlainText(null, it), "COMMOM")

                                (UGSdkManager.subComponents.find { it is IReflowModuleAPI } as? IReflowModuleAPI)?.setLastCopyLink(it)
                            }

                            // The success result carries the link response and the token in a
                            // WxShareShareResultDataContext, so the caller can use the link data
                            // and match it to this share.
                            shareStateListener.onResult(
                                platform.type,
                                sharePlatformType,
                                true,
                                null,
                                WxShareShareResultDataContext(result, shareToken)
                            )
                        } else {
                            // A failed link request passes the link manager's code and message
                            // through as the fail reason.
                            shareStateListener.onResult(
                                platform.type,
                                sharePlatformType,
                                false,
                                ShareFailReason(code, message)
                            )
                        }
                    }

                    // Loading changes are forwarded the same way as in the SDK branch.
                    override fun onLoading(isLoadingShow: Boolean) {
                        shareStateListener.onLoading(
                            platform.type,
                            isLoadingShow
                        )
                    }
                })
            }
        } else {
            // Reports code 2 with its own message, matching the code used by the first install
            // check.
            shareStateListener.onResult(
                platform.type,
                sharePlatformType,
                false,
                ShareFailReason(2, "app not install")
            )
        }
    }
}
