/*
 * Binds one AssetFrames to the manager; calling run suspends until cvAsset finishes with it.
 */
package cn.lorriren.cv.domain.people.entity

internal class CvAssetTask(
    private val cvMgr: CvMgrNew,
    private val asset: AssetFrames
) {

    suspend fun run() = cvMgr.cvAsset(asset)
}
