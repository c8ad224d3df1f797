/*
 * Fetches face results for numeric ids from a remote source; failures surface as EPError.
 */
package cn.lorriren.cv.domain.people.repository

import cn.lorriren.cv.domain.people.entity.FaceResult
import cn.lorriren.utils.exception.EPError

interface RemoteFaceRepository {
    @Throws(EPError::class)
    fun getRemoteFace(ids: List<Long>): List<FaceResult>
}
