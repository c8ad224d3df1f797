/*
 * Fetches OCR-related vision info for numeric ids from a remote source, failing with EPError.
 */
package cn.lorriren.cv.domain.people.repository

import cn.lorriren.cv.domain.people.entity.CvOcrInfo
import cn.lorriren.utils.exception.EPError

interface RemoteCvInfoRepository {
    @Throws(EPError::class)
    fun getRemoteCvInfo(ids: List<Long>): Collection<CvOcrInfo>
}
