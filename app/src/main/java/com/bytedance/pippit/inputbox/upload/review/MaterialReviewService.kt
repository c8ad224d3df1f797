package com.bytedance.pippit.inputbox.upload.review

/**
 * On-device review of a picked material before it is uploaded.
 */
interface MaterialReviewService {
    /** Loads whatever the review needs ahead of the first review. */
    suspend fun preload()

    suspend fun review(input: MaterialReviewInput): MaterialReviewResult
}
