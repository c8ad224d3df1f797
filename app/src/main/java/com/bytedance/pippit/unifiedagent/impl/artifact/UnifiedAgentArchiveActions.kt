/*
 * Archives agent artifacts into the asset library through a Koin-provided
 * AssetLibraryArchiveService. archiveFromPayload first checks that the payload's asset id agrees
 * with the artifact, then delegates to archiveArtifact. That method requires an archivable page
 * config, a service, an archive path and a usable asset id before calling archiveResource.
 * Companion helpers decide archivability, group artifacts per material id and append the
 * add_to_asset action.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.dreamina.albumapi.AssetLibraryArchiveService
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.mimenix.core.utils.getString
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

class UnifiedAgentArchiveActions {
    private val assetLibraryArchiveService: AssetLibraryArchiveService? =
        KoinJavaComponent.getKoin().get<AssetLibraryArchiveService>()
    /**
     * Read once at construction, so an archive path that changes later is not seen by this
     * instance.
     */
    private val spaceId: String? = assetLibraryArchiveService?.getArchivePath()

    fun archiveArtifact(
        activity: FragmentActivity,
        pageConfig: UnifiedAgentPageConfig?,
        artifact: UnifiedAgentWithMetaArtifact?
    ): Boolean {
        if (!isArchivableConfig(pageConfig) || artifact == null) {
            return false
        }

        val service = assetLibraryArchiveService ?: return false
        val targetSpaceId = spaceId ?: return false
        // Trimmed before checks: " 123 " archives as "123", while " 0 " becomes "0" and returns
        // false.
        val materialId = artifact.artifactPart.pippitAssetId?.trim()
            ?.takeIf { it.isNotEmpty() && it != "0" }
            ?: return false

        // The result is whatever archiveResource returns. Any throwable shows a toast with its
        // message, or the fallback string, and yields false.
        return try {
            service.archiveResource(
                activity = activity,
                resource = MediaResource(
                    id = materialId,
                    source = AlbumDataSource.ASSET,
                    type = when {
                        // Checked in this order, so an artifact carrying both video and image is
                        // archived as VIDEO.
                        artifact.artifactPart.video != null -> MediaType.VIDEO
                        artifact.artifactPart.audio != null -> MediaType.AUDIO
                        artifact.artifactPart.image != null -> MediaType.IMAGE
                        else -> MediaType.FILE
                    }
                ),
                key = targetSpaceId
            )
        } catch (throwable: Throwable) {
            Toast.makeText(activity, throwable.message ?: getString(R.string.error_string_failed_to_add_to_asset), Toast.LENGTH_SHORT).show()
            false
        }
    }

    fun archiveFromPayload(
        activity: FragmentActivity,
        pageConfig: UnifiedAgentPageConfig?,
        payload: JSONObject,
        artifact: UnifiedAgentWithMetaArtifact?
    ): Boolean {
        // A non-String value such as the number 42 casts to null and counts as absent. A blank id
        // is also ignored, so archiving proceeds without the id check.
        val payloadArtifactId = payload.opt("pippitAssetId") as? String
        val artifactId = payloadArtifactId?.trim()
        // Both sides are trimmed, so "42 " in the payload matches " 42" on the artifact.
        val artifactMaterialId = artifact?.artifactPart?.pippitAssetId?.trim()
        // A payload naming another asset than the artifact is not archived
        if (!artifactId.isNullOrBlank() && artifactId != artifactMaterialId) {
            return false
        }
        return archiveArtifact(activity, pageConfig, artifact)
    }

    companion object {
        /**
         * Requires a non-null config with a non-blank threadId, a businessId other than
         * direct_generation, and a channel in the allowed set.
         */
        fun isArchivableConfig(pageConfig: UnifiedAgentPageConfig?): Boolean {
            if (pageConfig == null) {
                return false
            }
            if (pageConfig.threadId.isNullOrBlank()) {
                return false
            }
            if (pageConfig.businessId == "direct_generation") {
                return false
            }
            // If parsing throws, for example on a null schema, the channel becomes null, which is
            // not in the set, so the result is false.
            val channel = runCatching {
                Uri.parse(pageConfig.lynx.schema).getQueryParameter("channel")
            }.getOrNull()
            return channel in setOf("pippit_embed_unified_agent", "pippit_unified_agent")
        }

        fun groupAndDedupeArtifacts(
            artifacts: List<UnifiedAgentWithMetaArtifact>
        ): Map<String, UnifiedAgentWithMetaArtifact> {
            // groupBy keeps the order in which keys first appear, and toMap keeps that order for
            // the groups that survive.
            val grouped = artifacts.groupBy { artifact ->
                artifact.artifactPart.resolveMaterialId()
            }

            // Keeps the first artifact of each group that has a usable asset id
            val deduped = grouped.mapNotNull { (baseId, values) ->
                val uniqByPippitAssetId = values.distinctBy { artifact ->
                    artifact.artifactPart.pippitAssetId?.trim()
                }

                // Only the first distinct candidate is examined. For a group [A with null id, B
                // with "9"], A is picked, fails the check, and the whole group is dropped.
                // distinctBy uses trimmed ids, so "7" and " 7" collapse, and all null ids count as
                // one.
                val firstCandidate = uniqByPippitAssetId.firstOrNull() ?: return@mapNotNull null
                val materialId = firstCandidate.artifactPart.pippitAssetId
                if (baseId.isBlank() || materialId.isNullOrBlank() || materialId.trim() == "0") {
                    return@mapNotNull null
                }
                baseId to firstCandidate
            }

            return deduped.toMap()
        }

        /**
         * With include false the list is returned untouched, null included. With include true,
         * null becomes empty, any existing add_to_asset is removed and one is appended at the end,
         * so repeated calls never duplicate it.
         */
        fun withAddToAssetAction(
            actions: List<AgentImageInfo.Action>?,
            include: Boolean
        ): List<AgentImageInfo.Action>? {
            if (!include) {
                return actions
            }

            val safeActions = actions ?: emptyList()
            val filtered = safeActions.filterNot { action ->
                action.key == "add_to_asset"
            }

            return filtered + AgentImageInfo.Action(
                "add_to_asset",
                "",
                getString(R.string.add_to_asset),
                false
            )
        }
    }
}
