/*
 * Decides whether a video is compressed before it is published. The original file is published
 * directly when the publish config turns compression off, or when the video's bitrate is already
 * at or under the configured maximum. Otherwise the video is transcoded to a sibling file capped
 * at that bitrate, and PublishAction continues with the result and both paths.
 */
package com.ralmedor.edit.export

import com.bytedance.dreamina.settings.publish.UgcPublishTechConfig
import com.bytedance.dreamina.settings.publish.UgcPublishTechConfigSetting
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.ralmedor.edit.ability.materials.downloader.VideoConvertUtils
import com.mimenix.config.obtainConfig
import com.mimenix.ve.utils.MediaUtil
import kotlinx.coroutines.CoroutineScope

class PublishCoroutine(
    private val path: String,
    private val activity: ExportActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ugcPublishTechConfig = obtainConfig(UgcPublishTechConfigSetting::class) as UgcPublishTechConfig
        if (!ugcPublishTechConfig.enableCompress) {
            activity.doPublish(path)
            return
        }

        // Despite the name, this holds the video's bitrate, compared against a bitrate limit.
        val fileSize = MediaUtil.getVideoMetaDataInfo(path).bitrate
        val targetSize = ugcPublishTechConfig.compressMaxBitrate
        if (fileSize <= targetSize) {
            activity.doPublish(path)
            return
        }

        // For example, /a/b.mp4 becomes /a/b_compressed.mp4, and a path with no dot keeps its
        // whole text before the suffix.
        val compressedPath = "${path.substringBeforeLast(".")}_compressed.mp4"
        val compressResult = VideoConvertUtils.optimizeMaterial(
            path,
            compressedPath,
            targetSize.toInt()
        )
        // Publishing continues in PublishAction, which gets both paths.
        activity.launchInLifecycle { PublishAction(compressResult, activity, compressedPath, path).execute() }
    }
}
