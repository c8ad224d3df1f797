/*
 * Gathers video metadata and the segment's time range, builds crop parameters and opens the
 * cut-same edit screen, handing it a callback that applies the result back through the same
 * ability. Metadata is read first, on the IO dispatcher, because the durations and the fallback
 * sizes come from it.
 */
package com.ralmedor.edit.ability.materials

import androidx.appcompat.app.AppCompatActivity
import com.mimenix.gallery.ui.editframe.CutSameEditEx
import com.mimenix.gallery.ui.editframe.data.CutSameData
import com.mimenix.gallery.utils.MediaMetaTypeUtil
import com.mimenix.middlebridge.expand.getTimeRange
import com.mimenix.middlebridge.swig.Segment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MaterialsAbilityCorpVideo1 internal constructor(
    private val path: String,
    private val segment: Segment,
    private val ability: MaterialsAbility,
    private val activity: AppCompatActivity,
    private val from: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends here until the metadata read on the IO dispatcher finishes.
        val info = withContext(Dispatchers.IO, MaterialsAbilityMetaDataInfo(path))
        val isBackup = MediaMetaTypeUtil.getMediaType(path)
        val totalDuration = info.duration
        // A missing time range falls back to 0; integer division drops the remainder, so 2,500,999
        // becomes 2,500.
        val videoStartDuration = (segment.getTimeRange()?.start ?: 0L) / 1000L
        val videoDuration = segment.targetTimeRange.duration / 1000L
        // Remaining fields keep their defaults; the canvas size wins over the video's own size
        val data = CutSameData(
            duration = videoDuration,
            filePath = path,
            isBackup = isBackup,
            maxCropDuration = videoStartDuration,
            maxCropWidth = ability.componentContext?.session?.canvasSize?.width ?: info.width,
            maxCropHeight = ability.componentContext?.session?.canvasSize?.height ?: info.height,
            totalDuration = totalDuration,
            originalPath = path,
        )
        // The callback is given from as its second constructor value, as well as being passed here
        // as the screen's source.
        CutSameEditEx.openCutSameEdit(
            activity = activity,
            data = data,
            from = from,
            callback = MaterialsAbilityCorpVideo1Callback(ability, from)
        )
    }
}
