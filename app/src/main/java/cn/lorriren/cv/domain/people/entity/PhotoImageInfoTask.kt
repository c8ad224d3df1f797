/*
 * Binds one asset entry; run is not suspending and returns whatever createBitmapByPhotoPath builds
 * from it.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.domain.core.entity.AssetEntry

internal class PhotoImageInfoTask(
    private val cvMgr: CvMgrNew,
    private val assetEntry: AssetEntry
) {

    fun run() = cvMgr.createBitmapByPhotoPath(assetEntry)
}
