/*
 * Assembles the material upload pipeline: an ordered list of nodes that share one coroutine scope,
 * and the starting MaterialUploadContext for a material. buildContext first classifies the
 * material into a MaterialUploadSource. It then derives a MaterialUploadPipelineConfig from that
 * source and the common config, and stores both in the context together with any non-blank asset
 * ids. Source resolution throws MaterialUploadPipelineError when a material has no usable source.
 * The file also holds the helper that removes a separate upload file while leaving the material's
 * own path alone.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.pippit.inputbox.upload.UploadMaterial
import com.bytedance.pippit.inputbox.upload.compress.CompressLocalVideoNode
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadCommonConfig
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class UploadManagerFactory {

    /**
     * There is one scope per factory, shared by every node it creates. SupervisorJob keeps one
     * failing child coroutine from cancelling the others, and the work runs on
     * Dispatchers.Default.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Each call builds fresh node instances in a fixed order. For example, UploadLocalNode sits
     * after CompressLocalVideoNode and before SyncBizAssetNode, while all of them share the single
     * scope.
     */
    internal fun createNodes(deps: UploadDependencies): List<UploadNode> {
        return listOf(
            PrepareUploadNode(),
            PersistentCacheNode(deps.cacheCenter, scope),
            EnsureWorkspaceNode(scope),
            CompressLocalVideoNode(scope),
            UploadLocalNode(deps.localUploadService, scope),
            ImportSugImageNode(scope),
            SyncBizAssetNode(deps.bizAssetSyncService, scope),
            SecurityCheckNode(deps.securityCheckService, scope),
            FinalizeUploadNode()
        )
    }

    private fun createPipelineConfig(
        source: MaterialUploadSource,
        commonConfig: MaterialUploadCommonConfig
    ): MaterialUploadPipelineConfig {
        // Only Local turns on the local upload step. PippitAssetId never syncs biz assets,
        // Inspiration skips both the security check and the sync, and AssetId and PippitAssetId
        // share the ASSET_ID source type.
        return when (source) {
            is MaterialUploadSource.Local -> MaterialUploadPipelineConfig(
                sourceType = MaterialSourceType.LOCAL,
                shouldUploadLocal = true,
                shouldSecurityCheck = commonConfig.shouldSecurityCheck,
                shouldSyncBizAsset = commonConfig.shouldSyncBizAsset
            )

            is MaterialUploadSource.Remote -> MaterialUploadPipelineConfig(
                sourceType = MaterialSourceType.REMOTE,
                shouldUploadLocal = false,
                shouldSecurityCheck = commonConfig.shouldSecurityCheck,
                shouldSyncBizAsset = commonConfig.shouldSyncBizAsset
            )

            is MaterialUploadSource.PippitAssetId -> MaterialUploadPipelineConfig(
                sourceType = MaterialSourceType.ASSET_ID,
                shouldUploadLocal = false,
                shouldSecurityCheck = commonConfig.shouldSecurityCheck,
                shouldSyncBizAsset = false
            )

            is MaterialUploadSource.AssetId -> MaterialUploadPipelineConfig(
                sourceType = MaterialSourceType.ASSET_ID,
                shouldUploadLocal = false,
                shouldSecurityCheck = commonConfig.shouldSecurityCheck,
                shouldSyncBizAsset = commonConfig.shouldSyncBizAsset
            )

            is MaterialUploadSource.Inspiration -> MaterialUploadPipelineConfig(
                sourceType = MaterialSourceType.INSPIRATION,
                shouldUploadLocal = false,
                shouldSecurityCheck = false,
                shouldSyncBizAsset = false
            )
        }
    }

    private fun resolveSource(
        material: UploadMaterial,
        commonConfig: MaterialUploadCommonConfig
    ): MaterialUploadSource {
        // Ids with the character: prefix are checked after trimming and are rejected before any
        // other rule. The later checks use the untrimmed values.
        val pippitAssetId = material.pippitAssetId?.trim()
        if (pippitAssetId?.startsWith("character:") == true) {
            throw MaterialUploadPipelineError.UnsupportedSourceType
        }

        val assetId = material.assetId?.trim()
        if (assetId?.startsWith("character:") == true) {
            throw MaterialUploadPipelineError.UnsupportedSourceType
        }

        // A remote source counts only when it has a non-null url. The other candidates count only
        // when they are non-blank.
        val remoteSource = material.remoteSource?.takeIf { it.url != null }
        val pippitSource = material.pippitAssetId?.takeIf { it.isNotBlank() }
        val assetIdSource = material.assetId?.takeIf { it.isNotBlank() }
        val inspirationSource = material.inspirationId?.takeIf { it.isNotBlank() }
        val localFileSource = material.filePath.takeIf { it.isNotBlank() }

        // The first match wins, in this order: remote, pippit asset id, inspiration plus asset id
        // if allowed, asset id if allowed, then the local file.
        return when {

            remoteSource != null -> {
                MaterialUploadSource.Remote(remoteSource)
            }

            pippitSource != null -> {
                MaterialUploadSource.PippitAssetId(pippitSource)
            }

            inspirationSource != null &&
                assetIdSource != null &&
                commonConfig.allowInspirationSource -> {
                MaterialUploadSource.Inspiration(
                    inspirationId = inspirationSource,
                    assetId = assetIdSource
                )
            }

            assetIdSource != null &&
                commonConfig.allowAssetIdSource -> {
                MaterialUploadSource.AssetId(assetIdSource)
            }

            localFileSource != null -> {
                MaterialUploadSource.Local(localFileSource)
            }

            // This branch is reached when both inspiration and asset id are present, neither allow
            // flag admits them, and there is no local file. Example: inspirationId i1, assetId a1,
            // blank filePath and both flags false give UnsupportedSourceType, while filePath /x
            // would resolve to Local.
            inspirationSource != null && assetIdSource != null -> {
                throw MaterialUploadPipelineError.UnsupportedSourceType
            }

            else -> {
                // Nothing usable is left at this point. For example, a material with only an
                // assetId, allowAssetIdSource false and a blank filePath ends here.
                throw MaterialUploadPipelineError.MissingLocalPath
            }
        }
    }

    /**
     * This can throw whatever resolveSource throws. The context keeps asset ids only when they are
     * non-blank, so blank ids are stored as null.
     */
    fun buildContext(
        material: UploadMaterial,
        commonConfig: MaterialUploadCommonConfig
    ): MaterialUploadContext {
        val source = resolveSource(material, commonConfig)
        val pipelineConfig = createPipelineConfig(source, commonConfig)
        return MaterialUploadContext(
            material = material,
            source = source,
            commonConfig = commonConfig,
            pipelineConfig = pipelineConfig,
            assetId = material.assetId?.takeIf { it.isNotBlank() },
            pippitAssetId = material.pippitAssetId?.takeIf { it.isNotBlank() }
        )
    }
}

/**
 * 删除与原始素材路径不同的本地上传文件。
 *
 * @param context 当前素材上传上下文。
 */
internal fun deleteLocalMaterialFile(context: MaterialUploadContext) {
    // It returns early when there is no upload file or when that file is the material's own
    // filePath, so the original file is left in place.
    val localFilePath = context.uploadFilePath?.takeIf { it.isNotBlank() } ?: return
    if (localFilePath == context.material.filePath) return
    // Any exception from the existence check or the delete is swallowed, and the delete result is
    // ignored, so cleanup cannot turn a result into a failure.
    runCatching {
        val file = PolarisFileWrapper(localFilePath)
        if (file.exists()) {
            file.delete()
        }
    }
}
