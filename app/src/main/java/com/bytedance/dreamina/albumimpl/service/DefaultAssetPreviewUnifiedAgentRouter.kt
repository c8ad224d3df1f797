/*
 * Sends an asset-preview action into the homepage's unified agent input panel, or reports that the
 * caller must fall back. route looks up a HomepageApi and an Activity through the two constructor
 * lambdas and checks a feature gate for the given scene id. It then turns the response's assets
 * into HomepageMaterial entries, enriched from matching preview materials, and opens the homepage
 * with a fixed initial state. route returns true only when openHomepage accepts the state; every
 * early exit, rejection or exception yields false. The describe helpers feed the logs, masking ids
 * and recording only whether URIs and paths are set.
 */
package com.bytedance.dreamina.albumimpl.service

import android.app.Activity
import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import com.mimenix.asset.AssetResponse
import com.mimenix.theme.config.findActivity

/**
 * Both lambdas are invoked on every route call, so the API lookup and activity resolution are
 * never cached. The defaults take the first HomepageApi the Broker returns and unwrap the Activity
 * from the Context.
 */
class DefaultAssetPreviewUnifiedAgentRouter(
    private val homepageApiProvider: () -> HomepageApi? = {
        Broker.get().with(HomepageApi::class.java).first() as HomepageApi?
    },
    private val activityResolver: (Context) -> Activity? = { context ->
        context.findActivity()
    }
) : AssetPreviewUnifiedAgentRouter {
    // Blank input yields an empty string, and ids of up to 8 characters become "***". Longer ids
    // keep their first and last four characters, so the 10-character "abcdefghij" becomes
    // "abcd***ghij".
    private fun maskId(value: String): String {
        return if (value.isBlank()) {
            ""
        } else if (value.length <= 8) {
            "***"
        } else {
            "${value.take(4)}***${value.takeLast(4)}"
        }
    }

    private fun describeAssetResponse(response: AssetResponse): String {
        // Ids are trimmed and blank ones dropped, so validAssetCount can be lower than assetCount;
        // this matches the filtering buildMaterials applies.
        val validAssetIds = response.assets.mapNotNull { asset ->
            asset.assetId.trim().takeIf { it.isNotBlank() }
        }
        return "assetCount=${response.assets.size}, validAssetCount=${validAssetIds.size}, " +
            "firstAssetId=${maskId(validAssetIds.firstOrNull().orEmpty())}"
    }

    private fun describePreviewMaterials(previewMaterials: List<AssetPreviewUnifiedAgentMaterial>): String {
        // Only the first preview material is described. For an empty list every id is empty and
        // every "Set" flag is false, because the negated isNullOrBlank of a null value is false.
        val firstMaterial = previewMaterials.firstOrNull()
        return "previewMaterialCount=${previewMaterials.size}, " +
            "firstPreviewAssetId=${maskId(firstMaterial?.assetId.orEmpty())}, " +
            "firstPreviewPippitAssetId=${maskId(firstMaterial?.pippitAssetId.orEmpty())}, " +
            "firstPreviewUriSet=${!firstMaterial?.uri.isNullOrBlank()}, " +
            "firstPreviewCoverUriSet=${!firstMaterial?.coverUri.isNullOrBlank()}, " +
            "firstPreviewLocalPathSet=${!firstMaterial?.localPath.isNullOrBlank()}, " +
            "firstPreviewSourceType=${firstMaterial?.sourceType.orEmpty()}"
    }

    private fun describeInitialState(initialState: HomepageInitialState): String {
        // The prompt is logged only as a presence flag, never as its text.
        return "taskType=${initialState.taskType}, sceneId=${initialState.sceneId}, " +
            "inputMode=${initialState.inputMode.value}, materialCount=${initialState.materials.size}, " +
            "promptSet=${!initialState.prompt.isNullOrBlank()}, " +
            "source=${initialState.trackingParams["source"].orEmpty()}, " +
            "enterFrom=${initialState.trackingParams["enter_from"].orEmpty()}"
    }

    private fun describeHomepageMaterials(materials: List<HomepageMaterial>): String {
        val firstMaterial = materials.firstOrNull()
        return "firstMaterialId=${maskId(firstMaterial?.id.orEmpty())}, " +
            "firstAssetId=${maskId(firstMaterial?.assetId.orEmpty())}, " +
            "firstPippitAssetId=${maskId(firstMaterial?.pippitAssetId.orEmpty())}, " +
            "firstType=${firstMaterial?.type.orEmpty()}, " +
            "firstUriSet=${!firstMaterial?.uri.isNullOrBlank()}, " +
            "firstCoverUriSet=${!firstMaterial?.coverUri.isNullOrBlank()}, " +
            "firstLocalPathSet=${!firstMaterial?.localPath.isNullOrBlank()}, " +
            "firstSourceType=${firstMaterial?.sourceType.orEmpty()}"
    }

    private fun buildMaterials(
        response: AssetResponse,
        previewMaterials: List<AssetPreviewUnifiedAgentMaterial>
    ): List<HomepageMaterial> {
        // If two preview materials share an assetId, the later one wins. Keys are used as given,
        // while lookups below use trimmed ids, so a preview key with surrounding spaces never
        // matches.
        val previewMaterialMap = previewMaterials.associateBy { it.assetId }
        // The result keeps the order of response.assets and always types the material as "image".
        // An asset with no matching preview material still produces an entry, but only id and
        // assetId are set and all other fields are null.
        return response.assets.mapNotNull { asset ->
            val assetId = asset.assetId.trim()
            if (assetId.isBlank()) {
                null
            } else {
                val previewMaterial = previewMaterialMap[assetId]
                HomepageMaterial(
                    id = assetId,
                    type = "image",
                    uri = previewMaterial?.uri,
                    coverUri = previewMaterial?.coverUri,
                    localPath = previewMaterial?.localPath,
                    sourceType = previewMaterial?.sourceType,
                    assetId = assetId,
                    pippitAssetId = previewMaterial?.pippitAssetId,
                    fileName = previewMaterial?.fileName,
                    durationMs = previewMaterial?.durationMs,
                    width = previewMaterial?.width,
                    height = previewMaterial?.height
                )
            }
        }
    }

    private fun buildInitialState(
        operation: AssetPreviewAgentOperation,
        response: AssetResponse,
        previewMaterials: List<AssetPreviewUnifiedAgentMaterial>
    ): HomepageInitialState {
        // A blank prompt is passed on as null rather than as an empty string.
        val prompt = operation.prompt.takeIf { it.isNotBlank() }
        val materials = buildMaterials(response, previewMaterials)
        // Scene, task type and tracking values are constants. asset_count counts every asset,
        // including ones whose blank ids buildMaterials dropped, so it can exceed materials.size;
        // for example, 3 assets with one blank id give asset_count "3" but 2 materials.
        return HomepageInitialState(
            taskType = "UNIFIED_AGENT",
            sceneId = "integrated_agent",
            inputMode = HomepageInputMode.INPUT_BOX,
            prompt = prompt,
            materials = materials,
            settings = mapOf("shouldPersistState" to "false"),
            trackingParams = mapOf(
                "source" to "asset_preview",
                "enter_from" to "my_asset",
                "page_from" to "my_asset_page",
                "entrance_from" to "my_asset",
                "operation" to operation.settingsKey,
                "asset_count" to response.assets.size.toString()
            )
        )
    }

    override fun route(
        context: Context,
        operation: AssetPreviewAgentOperation,
        response: AssetResponse,
        settingsSceneId: String,
        previewMaterials: List<AssetPreviewUnifiedAgentMaterial>
    ): Boolean {
        // Each return@runCatching leaves only this lambda. Any exception thrown inside, including
        // from the provider, the resolver or openHomepage, is logged by onFailure and turned into
        // false by getOrDefault.
        return runCatching {
            logInfo(
                "try route start, operation=${operation.settingsKey}, " +
                    "settingsSceneId=$settingsSceneId, context=${context.javaClass.name}, " +
                    "${describeAssetResponse(response)}, ${describePreviewMaterials(previewMaterials)}"
            )
            // The checks run in order: API present, then feature gate, then activity. The initial
            // state is built only after all three pass, so a disabled gate never resolves an
            // activity.
            val homepageApi = homepageApiProvider()
            if (homepageApi == null) {
                logWarning(
                    "route fallback, homepage api missing, " +
                        "operation=${operation.settingsKey}"
                )
                return@runCatching false
            }
            // The gate is keyed by the caller's settingsSceneId, not by the fixed sceneId written
            // into the initial state.
            val settingsEnabled = homepageApi.hasFeature(settingsSceneId)
            logInfo(
                "settings gate result=$settingsEnabled, operation=${operation.settingsKey}, " +
                    "settingsSceneId=$settingsSceneId"
            )
            if (!settingsEnabled) {
                logInfo(
                    "route fallback, settings disabled, " +
                        "operation=${operation.settingsKey}, settingsSceneId=$settingsSceneId"
                )
                return@runCatching false
            }
            val activity = activityResolver(context)
            if (activity == null) {
                logWarning(
                    "route fallback, activity missing, operation=${operation.settingsKey}, " +
                        "context=${context.javaClass.name}"
                )
                return@runCatching false
            }
            val initialState = buildInitialState(
                operation = operation,
                response = response,
                previewMaterials = previewMaterials
            )
            logInfo(
                "open input panel start, operation=${operation.settingsKey}, " +
                    "activity=${activity.javaClass.name}, ${describeInitialState(initialState)}, " +
                    describeHomepageMaterials(initialState.materials)
            )
            // A false result from openHomepage is treated like the other fallbacks: it is logged
            // as a warning and returned as false.
            val opened = homepageApi.openHomepage(activity = activity, state = initialState)
            if (opened) {
                logInfo("route success, operation=${operation.settingsKey}")
                true
            } else {
                logWarning(
                    "route fallback, open input panel rejected, " +
                        "operation=${operation.settingsKey}"
                )
                false
            }
        }.onFailure { throwable ->
            logError("route fallback, exception, operation=${operation.settingsKey}", throwable)
        }.getOrDefault(false)
    }
}
