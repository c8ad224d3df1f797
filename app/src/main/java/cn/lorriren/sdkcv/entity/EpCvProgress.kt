/*
 * Wraps a CvProgress and exposes its counters under SDK-facing names, for reporting how far
 * processing has got overall and within the current group.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.cv.domain.people.entity.CvProgress

class EpCvProgress(private val cvProgress: CvProgress) {
    /**
     * Each value is read from cvProgress once, at construction, while toString reads the live
     * object.
     */
    val isDone = cvProgress.isDone
    var isCvWorking: Boolean = cvProgress.isCvWorking
    var doneAssetCount = cvProgress.doneRecordCount
    var allAssetCount = cvProgress.allRecordCount
    var allLocalMediaCount = cvProgress.allLocalMediaCount

    //当前进度
    var progressOfPerGroup = cvProgress.doneAssetCount
    var totalOfPerGroup = cvProgress.allAssetCount
    override fun toString(): String {
        return cvProgress.toString()
    }
}
