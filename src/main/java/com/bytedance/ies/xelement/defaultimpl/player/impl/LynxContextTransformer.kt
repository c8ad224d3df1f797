/*
 * Turns a data source's play URL into a Playable, handling web, asset and file URIs itself and
 * leaving anything else to DefaultDataSourceToPlayableTransformer. The URL is redirected first,
 * then the scheme picks a branch that either invokes the callback or delegates to the parent.
 */
package com.bytedance.ies.xelement.defaultimpl.player.impl

import android.content.Context
import android.net.Uri
import com.bytedance.ies.xelement.common.LoggerHelper
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.DefaultDataSourceToPlayableTransformer
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.Playable
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.zenlafen.tasm.behavior.ui.image.ImageUrlRedirectUtils

open class LynxContextTransformer constructor(
    private val context: Context
) : DefaultDataSourceToPlayableTransformer() {

    /**
     * Uses the runtime class name, so subclasses log under their own name.
     */
    protected val tag: String = this::class.java.simpleName

    override fun transformAsync(origin: IDataSource?, callback: ((Playable) -> Unit)?) {
        try {
            // A null source or URL is sent as an empty string; a null redirect result falls
            // through to the parent below.
            val redirectUrl = ImageUrlRedirectUtils.redirectUrl(context, origin?.playUrl ?: "")
            LoggerHelper.i(tag, "localConvert direct url is: $redirectUrl")
            val uri = redirectUrl?.let {
                Uri.parse(it)
            } ?: return super.transformAsync(origin, callback)

            when (uri.scheme) {
                "http", "https" -> {
                    // Web URLs play the redirected address, while the asset and file branches keep
                    // the source's original playUrl.
                    callback?.invoke(Playable(redirectUrl))
                }
                "asset", "assets" -> {
                    // 使用 OpenFileDescriptor 需要判断 Uri.path 是否符合条件
                    val path = uri.path?.let {
                        if (it.startsWith("/")) { it.substring(1)} else it
                    } ?: return super.transformAsync(origin, callback)
                    val fd = context.assets.openFd(path)
                    callback?.invoke(Playable(origin?.playUrl, openFd = fd))
                }
                "file" -> {
                    val path = uri.path
                    if (PolarisFileWrapper(path).exists()) {
                        callback?.invoke(Playable(origin?.playUrl, path))
                    } else {
                        LoggerHelper.e(tag, "ResourceLoader::disk::file is not exists::path=$path")
                        return super.transformAsync(origin, callback)
                    }
                }
                else -> {
                    super.transformAsync(origin, callback)
                }
            }
        } catch (error: Throwable) {
            // Failures raised in the block, such as openFd not finding the asset, end here and
            // fall back to the parent.
            LoggerHelper.e(tag, "ResourceLoader::disk::msg=${error.message}")
            return super.transformAsync(origin, callback)
        }
    }

    companion object
}
