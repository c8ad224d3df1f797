/*
 * Outcome of running one resource through the processor chain: either the processed resource with
 * its elapsed time, or a failure carrying the album exception.
 */
package com.bytedance.dreamina.albumapi.mediaprocess

import com.bytedance.dreamina.albumapi.DreaminaAlbumException
import com.bytedance.dreamina.albumapi.model.MediaResource

sealed class ProcessResult {
    /**
     * mediaResource: 处理成功的mediaResource
     * costTime: 耗时
     */
    class Success(val mediaResource: MediaResource, val costTime: Long) : ProcessResult()
    class Fail(val error: DreaminaAlbumException) : ProcessResult()
}
