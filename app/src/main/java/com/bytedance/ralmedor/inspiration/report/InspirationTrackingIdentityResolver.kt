/*
 * Merges ids passed by the caller with those in InspirationLynReportParams into one
 * InspirationTrackingIdentity, and treats blank strings as absent.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.ralmedor.inspiration.entity.InspirationLynReportParams

object InspirationTrackingIdentityResolver {
    /**
     * Trims the value and turns an empty result into null, so " " becomes null and " a " becomes
     * "a".
     */
    private fun normalize(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() }

    fun resolve(
        threadId: String?,
        runId: String?,
        generateId: String?,
        generateItemId: String?,
        params: InspirationLynReportParams?,
    ): InspirationTrackingIdentity {
        // For the thread, run and generate ids the argument wins, so runId " " with params.runId
        // "r1" gives "r1". Artifact and asset ids come only from params.
        return InspirationTrackingIdentity(
            threadId = normalize(threadId) ?: normalize(params?.threadId),
            runId = normalize(runId) ?: normalize(params?.runId),
            generateId = normalize(generateId) ?: normalize(params?.generateId),
            // the params value takes precedence over the passed-in item id
            generateItemId = normalize(params?.generateItemId) ?: normalize(generateItemId),
            artifactId = normalize(params?.artifactId),
            pippitAssetId = normalize(params?.pippitAssetId),
        )
    }
}
