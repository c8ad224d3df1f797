package com.bytedance.pippit.inputbox.upload

/**
 * Upload results and audit results have separate backing stores with separate keys. Upload results
 * are keyed by the material, and audit results by scene, the two asset ids and the agent.
 */
class MaterialCacheCenter(
    private val localUploadResultCache: LocalUploadResultCache,
    private val remoteSecurityAuditStore: MaterialRemoteSecurityAuditStore,
) {

    fun findUploadResult(material: UploadMaterial): UploadResult? {
        return localUploadResultCache.queryCache(material)
    }

    /**
     * The security-check task id is saved together with the upload result in the local cache.
     */
    fun cacheUploadResult(
        material: UploadMaterial,
        result: UploadResult,
        securityCheckTaskId: String,
    ) {
        localUploadResultCache.saveCache(
            material = material,
            result = result,
            securityCheckTaskId = securityCheckTaskId
        )
    }

    /**
     * Returns null when nothing is stored for this key. Both ids and the agent may be null.
     */
    fun queryAuditResult(
        scene: String,
        assetId: String?,
        pippitAssetId: String?,
        agentName: String?,
    ): MaterialRemoteSecurityAuditStore.AuditResult? {
        return remoteSecurityAuditStore.findResult(
            scene = scene,
            assetId = assetId,
            pippitAssetId = pippitAssetId,
            agentName = agentName
        )
    }

    fun saveAuditResult(
        scene: String,
        assetId: String?,
        pippitAssetId: String?,
        agentName: String?,
        result: MaterialRemoteSecurityAuditStore.AuditResult,
    ) {
        remoteSecurityAuditStore.saveResult(
            scene = scene,
            assetId = assetId,
            pippitAssetId = pippitAssetId,
            agentName = agentName,
            result = result
        )
    }
}
