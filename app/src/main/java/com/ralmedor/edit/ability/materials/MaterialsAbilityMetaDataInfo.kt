/*
 * Reads the video metadata for a file path when invoked as a suspend block; the scope argument is
 * ignored, so the caller picks the dispatcher.
 */
package com.ralmedor.edit.ability.materials

import com.mimenix.ve.data.VideoMetaDataInfo
import com.mimenix.ve.utils.MediaUtil
import kotlinx.coroutines.CoroutineScope

class MaterialsAbilityMetaDataInfo internal constructor(
    private val path: String
) : suspend (CoroutineScope) -> VideoMetaDataInfo {
    override suspend fun invoke(scope: CoroutineScope): VideoMetaDataInfo {
        return MediaUtil.getVideoInfo(path)
    }
}
