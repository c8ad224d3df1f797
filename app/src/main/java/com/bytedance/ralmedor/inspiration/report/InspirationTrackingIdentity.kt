/*
 * Holds optional tracking ids and flattens them into a string map for report parameters.
 */
package com.bytedance.ralmedor.inspiration.report

data class InspirationTrackingIdentity(
    private val threadId: String?,
    private val runId: String?,
    private val generateId: String?,
    private val generateItemId: String?,
    private val artifactId: String?,
    private val pippitAssetId: String?,
) {
    /**
     * Each null id is skipped, so an all-null identity gives an empty map, and keys keep the order
     * they are added in.
     */
    fun toMap(): Map<String, String> {
        return buildMap {
            threadId?.let { put("thread_id", it) }
            runId?.let { put("run_id", it) }
            generateId?.let { put("generate_id", it) }
            generateItemId?.let { put("generate_item_id", it) }
            artifactId?.let { put("artifact_id", it) }
            pippitAssetId?.let { put("pippit_asset_id", it) }
        }
    }
}
