/*
 * Resolves play URLs through an optional IXResourceLoader before building a Playable, and falls
 * back to LynxContextTransformer's URI handling when the loader is absent, rejects the URL or
 * gives an unusable result. When the loader is used, the callback runs from its resolve or reject
 * handler rather than directly in transformAsync.
 */
package com.bytedance.ies.xelement.defaultimpl.player.impl

import android.content.Context
import com.bytedance.ies.xelement.api.IXResourceLoader
import com.bytedance.ies.xelement.api.XResourceLoadInfo
import com.bytedance.ies.xelement.api.XResourceType
import com.bytedance.ies.xelement.common.LoggerHelper
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.Playable
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.security.android.aopcheck.PolarisFileWrapper

class ResourceLoaderPlayableTransformer constructor(
    private val context: Context,
    private val resourceLoader: IXResourceLoader<XResourceLoadInfo>?
) : LynxContextTransformer(context) {

    override fun transformAsync(origin: IDataSource?, callback: ((Playable) -> Unit)?) {
        // A null source or empty playUrl returns after logging, so the callback is never invoked
        // for it.
        if (origin == null || origin.playUrl.isEmpty()) {
            LoggerHelper.d(tag, "origin=${origin}, origin.playUrl=${origin?.playUrl}")
            return
        }
        if (resourceLoader == null) {
            return super.transformAsync(origin, callback)
        }
        // The first lambda handles a resolved resource by type and the second handles rejection; a
        // resolved type other than ASSET or DISK invokes nothing.
        resourceLoader.loadResource(origin.playUrl,
            { data: XResourceLoadInfo ->
                // 兼容assets和file格式
                if (data.resourceType == XResourceType.ASSET) {
                    // A missing asset path leaves the lambda through the parent's handling of the
                    // original URL.
                    val assetPath = data.resourcePath ?: return@loadResource super.transformAsync(origin, callback)
                    try {
                        callback?.invoke(Playable(origin.playUrl, openFd = context.assets.openFd(assetPath)))
                    } catch (error: Throwable) {
                        LoggerHelper.e(tag, "ResourceLoader::resolve::assets::openFd=${assetPath}, msg=${error.message}")
                        super.transformAsync(origin, callback)
                    }
                } else if (data.resourceType == XResourceType.DISK) {
                    val filePath = data.resourcePath
                    // The loader's path is used only when that file exists; otherwise the parent
                    // retries from the original URL.
                    if (PolarisFileWrapper(filePath).exists()) {
                        callback?.invoke(Playable(origin.playUrl, playPath = filePath))
                    } else {
                        LoggerHelper.e(tag, "ResourceLoader::resolve::disk::file is not exists::file=$filePath")
                        super.transformAsync(origin, callback)
                    }
                }
            },
            { error, recoverable ->
                super.transformAsync(origin, callback)
                LoggerHelper.e(tag, "ResourceLoader::reject::url=${origin.playUrl}, msg=${error.message}")
            }
        )
    }
}
