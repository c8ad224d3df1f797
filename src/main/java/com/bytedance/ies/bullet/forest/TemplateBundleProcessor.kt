/*
 * Reports a loaded Lynx main template to ArgusLynxDelegate. sendTemplateBundle copies a buffer's
 * bytes and passes them to sendTemplateBytes. sendTemplateBytes builds loader info from the
 * request data and hands over the bytes, either directly or wrapped in shared memory, depending on
 * the memory-optimisation setting.
 */
package com.bytedance.ies.bullet.forest

import com.bytedance.forest.model.ResourceFrom2
import com.bytedance.forest.postprocessor.ProcessableData
import com.bytedance.ies.argus.api.ArgusLynxDelegate
import com.bytedance.ies.argus.api.ArgusResourceType
import com.bytedance.ies.argus.api.params.ArgusResourceLoaderInfo
import com.bytedance.ies.argus.api.params.LoadTemplateParams
import com.bytedance.ies.argus.util.CommonUtils
import com.bytedance.ies.bullet.base.settings.getMemoryOptConfig
import java.nio.ByteBuffer

internal fun sendTemplateBundle(data: ProcessableData, buffer: ByteBuffer) {
    // The duplicate keeps the caller's position untouched. Setting position 0 copies everything
    // from the start up to the limit, even bytes the caller has already read.
    val byteBuffer = buffer.duplicate()
    byteBuffer.position(0)
    val bytes = ByteArray(byteBuffer.remaining())
    byteBuffer.get(bytes)
    sendTemplateBytes(data, bytes)
}

internal fun sendTemplateBytes(data: ProcessableData, bytes: ByteArray) {
    val type = ArgusResourceType.LYNX_MAIN_TEMPLATE
    val destUrl =
        data.sourceUrl.takeIf { it.startsWith("https://") || it.startsWith("http://") }
    // only report the url when the resource came from the CDN or its cache
    val realCdnUrl =
        destUrl.takeIf {
            data.from == ResourceFrom2.CDN || data.originFrom == ResourceFrom2.CDN ||
                    data.from == ResourceFrom2.CDN_CACHE || data.originFrom == ResourceFrom2.CDN_CACHE
        }
    val loaderInfo = ArgusResourceLoaderInfo(
        accessKey = data.url,
        destUrl = realCdnUrl,
        optResType = type,
        customInfo = data.customInfo,
        uriForSchema = data.uri,
        time = data.time,
        channel = data.channel,
        bundle = data.bundle,
        caller = "Forest_TemplateBundle",
    )
    // Exactly one of data and sharedMemory is set: the raw bytes when shared memory is off, or a
    // shared-memory copy of them when it is on.
    val useSharedMemory = getMemoryOptConfig().enableSharedMemory
    ArgusLynxDelegate.onLoadTemplate(
        accessKey = data.url,
        args = LoadTemplateParams(
            true,
            loaderInfo = loaderInfo,
            caller = "Forest_TemplateBundle",
            data = if (useSharedMemory) null else bytes,
            sharedMemory = if (useSharedMemory) CommonUtils.createSharedMemory(bytes) else null
        ),
        useSharedMemory = useSharedMemory
    )
}
