/*
 * Processes each decoded video frame: it wraps the pixels with rotation, timestamp and asset
 * metadata, runs the CV SDK on the frame under a task trace, and merges the outputs into the
 * shared TempCategoryResult.
 */
package cn.lorriren.cv.domain.people.entity

import android.os.Process
import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.OrientUtils
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

internal class CvMgrNewOnFrameReadyCallback1(private val cmn: CvMgrNew,
                                             private val videoInfo: VideoInfo,
                                             private val assetEntry: AssetEntry,
                                             private val frameIndex: Ref.IntRef,
                                             private val frameTimes: IntArray,
                                             private val tempResult: CvMgrNew.TempCategoryResult):
    FrameCallback {
    override fun processFrame(buffer: ByteBuffer, width: Int, height: Int, ptsMs: Int): Boolean {
        LogUtils.debug("dev", "invoke onFrameReadyCallback tid: ${Process.myTid()}, ptsMs: $ptsMs")
        // A row stride of width * 4 treats the buffer as 4 bytes per pixel.
        val imageInfo = VideoFrameInfo.create(
            buffer.array(),
            width,
            height,
            width * 4,
            OrientUtils.degreesToIndex(videoInfo.rotation),
            ptsMs,
            assetEntry.asset.displayTime,
            assetEntry.asset.localId
        )
        // With three frame times, indices 0 and 1 return true and advance, while index 2 returns
        // false and the shared counter restarts.
        var result = frameIndex.element != frameTimes.size - 1
        if (!result) {
            frameIndex.element = 0
        }
        frameIndex.element++
        val cvResult =
            cmn.taskTracker.trace("video.processCv", "videoProcessCv") { cmn.cvSdkRepository.processCv(imageInfo) } as CvInfoResult
        tempResult.addRelation(cvResult.relations)
        tempResult.markIsPorn(cvResult.isPorn)
        tempResult.markIsBigBro(cvResult.isBigBro)
        // Optional outputs are added with this frame's ptsMs, and c3 is added only when it is
        // non-empty.
        cvResult.clip128Feature?.let {
            tempResult.addClip128(Clip128Feature(ptsMs, it))
        }
        if (!cvResult.c3.isNullOrEmpty()) {
            tempResult.addC3(ptsMs, cvResult.c3!!)
        }
        cvResult.score?.let {
            tempResult.addScore(FrameScore(assetEntry.asset.localId, ptsMs, it))
        }
        return result
    }
}
