/*
 * Pairs a CV result with its asset frames, and when run passes both to extractFrameAndDoCv.
 */
package cn.lorriren.cv.domain.people.entity

internal class VideoFramesCvTask(
    private val cvMgr: CvMgrNew,
    private val result: AssetCvResult,
    private val assetFrames: AssetFrames
) {

    suspend fun run() {
        cvMgr.extractFrameAndDoCv(result, assetFrames)
    }
}
