package com.bytedance.pippit.inputbox.upload

/**
 * Upload results and audit results have separate backing stores with separate keys. Upload results
 * are keyed by the material, and audit results by scene, type and the two asset ids.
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
     * Returns null when nothing is stored for this key. type and both ids may be null.
     */
    fun queryAuditResult(
        scene: String,
        type: String?,
        assetId: String?,
        pippitAssetId: String?,
    ): MaterialRemoteSecurityAuditStore.AuditResult? {
        return remoteSecurityAuditStore.findResult(
            scene = scene,
            type = type,
            assetId = assetId,
            pippitAssetId = pippitAssetId
        )
    }

    fun saveAuditResult(
        scene: String,
        type: String?,
        assetId: String?,
        pippitAssetId: String?,
        result: MaterialRemoteSecurityAuditStore.AuditResult,
    ) {
        remoteSecurityAuditStore.saveResult(
            scene = scene,
            type = type,
            assetId = assetId,
            pippitAssetId = pippitAssetId,
            result = result
        )
    }
}
