package com.mimenix.ug_share_xiaohongshu.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ug_share.impl.UGShareManager
import com.mimenix.ug_share.utils.isInPrivateDir
import com.mimenix.ug_share_xiaohongshu.api.XHSShareChannelConfig
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean
import com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean
import java.io.IOException

object XHSShareResourceHelper {

    private fun grantXhsReadPermission(context: Context, uri: Uri) {
        // Any failure is logged as a warning and swallowed, so a refused grant never stops the
        // bean from being built.
        try {
            context.grantUriPermission(
                "com.xingin.xhs",
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (e: Throwable) {
            LoggerUtils.w("grant xhs uri permission failed: ${e.message}")
        }
    }

    private fun resolvePrivateFileUri(context: Context, mediaPath: String): Uri {
        // A missing share config, or no entry for XHSShareChannelConfig, yields null and falls
        // through to the error below.
        val channelConfig = UGShareManager.shareConfig
            ?.channelInitConfig
            ?.get(XHSShareChannelConfig::class.java)

        (channelConfig as? XHSShareChannelConfig)?.let { xhsConfig ->
            val uri = xhsConfig.shareFilePermission(mediaPath)
            grantXhsReadPermission(context, uri)
            return uri
        }

        // error throws IllegalStateException, so an existing private file cannot be shared unless
        // the channel config is registered.
        error("xhs private file share requires XHSShareChannelConfig")
    }

    @Throws(IOException::class)
    fun buildImageResource(context: Context, mediaPath: String): XhsImageResourceBean {
        return when {
            mediaPath.startsWith("http://", ignoreCase = true) ||
                mediaPath.startsWith("https://", ignoreCase = true) -> {
                XhsImageResourceBean.fromUrl(mediaPath)
            }

            mediaPath.startsWith("content://") -> {
                val uri = Uri.parse(mediaPath)
                grantXhsReadPermission(context, uri)
                XhsImageResourceBean(uri)
            }

            else -> {
                val file = PolarisFileWrapper(mediaPath)
                // A path that does not exist, or lies outside the private directory, is handed
                // over directly as a file object.
                if (file.exists() && file.isInPrivateDir(context)) {
                    XhsImageResourceBean(resolvePrivateFileUri(context, mediaPath))
                } else {
                    XhsImageResourceBean(file)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun buildVideoResource(context: Context, mediaPath: String): XhsVideoResourceBean {
        return when {
            mediaPath.startsWith("http://", ignoreCase = true) ||
                mediaPath.startsWith("https://", ignoreCase = true) -> {
                XhsVideoResourceBean.fromUrl(mediaPath)
            }

            mediaPath.startsWith("content://") -> {
                val uri = Uri.parse(mediaPath)
                grantXhsReadPermission(context, uri)
                XhsVideoResourceBean(uri)
            }

            else -> {
                val file = PolarisFileWrapper(mediaPath)
                if (file.exists() && file.isInPrivateDir(context)) {
                    XhsVideoResourceBean(resolvePrivateFileUri(context, mediaPath))
                } else {
                    XhsVideoResourceBean(file)
                }
            }
        }
    }
}
