/*
 * Runs a short-drama publish that starts from an outside share flow, in three steps keyed by the
 * payload's publishKey. prepareBeforeDouyinShare checks the payload, fetches prefill data from the
 * publish repository and caches it. updateStoryOutline records the outline the user supplies.
 * publishAfterUserConfirmed needs that outline, lays it over the cached or freshly fetched
 * prefill, builds a DramaPublishPayload and publishes it. The two maps hold state for each key
 * between these calls, and a successful publish clears that key from both.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.share

import com.bytedance.ralmedor.ugapi.spi.IUGSyncPublishSettingsService
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.DramaPublishPayload
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.DramaPublishPrefill
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.DramaPublishRepositoryFactory
import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.IDramaPublishRepository
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaEpisodeUiItem
import com.mimenix.core.context.SPIService
import com.mimenix.workspace.IWorkspaceInfoManager
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.cancellation.CancellationException

/**
 * If the SPI service is absent, the co-creation provider yields true. If Koin has no workspace
 * manager, the workspace provider yields null.
 */
class DramaDouyinShareRepository(
    private val publishRepository: IDramaPublishRepository = DramaPublishRepositoryFactory.provideRepository(),
    private val dramaContinueEnabledProvider: suspend () -> Boolean = {
        SPIService.get<IUGSyncPublishSettingsService>()?.isDramaContinueEnabled() ?: true
    },
    private val workspaceIdProvider: suspend () -> String? = {
        KoinJavaComponent.getKoin().getOrNull<IWorkspaceInfoManager>()?.fetchWorkspaceInfo()?.workspaceId
    }
) {
    // Written by prepare, patched by updateStoryOutline and removed after a successful publish. A
    // failed publish leaves the entry in place, so a retry reuses it.
    private val publishInfoCache = LinkedHashMap<String, DramaPublishPrefill>()
    // Holds only non-blank outlines, because updateStoryOutline drops null and blank input.
    private val storyOutlineOverrides = LinkedHashMap<String, String>()

    suspend fun prepareBeforeDouyinShare(payload: DramaDouyinSharePayload): DramaDouyinSharePrecheckResult {
        if (!payload.isValidForShare()) {
            return DramaDouyinSharePrecheckResult.SkipSyncPublish(DramaDouyinShareSkipReason.INVALID_PAYLOAD)
        }

        // Drops any outline left over from an earlier session for this key. An outline set while
        // fetchPrefill is suspended is still applied to the cached prefill below.
        storyOutlineOverrides.remove(payload.publishKey)
        // Any failure of the fetch, whatever its type, becomes PUBLISH_INFO_UNAVAILABLE.
        return runCatching {
            val prefill = publishRepository.fetchPrefill(payload.nonBlankSourceTaskInfos)
            publishInfoCache[payload.publishKey] = applyOutlineOverride(payload.publishKey, prefill)
            DramaDouyinSharePrecheckResult.CanEnterSyncPublishGate
        }.getOrElse {
            DramaDouyinSharePrecheckResult.SkipSyncPublish(DramaDouyinShareSkipReason.PUBLISH_INFO_UNAVAILABLE)
        }
    }

    suspend fun publishAfterUserConfirmed(payload: DramaDouyinSharePayload): DramaDouyinSharePublishResult {
        if (!payload.isValidForShare()) {
            return DramaDouyinSharePublishResult(success = false, errorCode = "INVALID_PAYLOAD", errorMessage = "invalid payload")
        }

        // Publishing is refused until updateStoryOutline has stored a non-blank outline after the
        // last prepare call.
        val overrideRaw = storyOutlineOverrides[payload.publishKey]
        if (overrideRaw.isNullOrBlank()) {
            return DramaDouyinSharePublishResult(
                success = false,
                errorCode = "anchor_story_outline_empty",
                errorMessage = "anchor story_outline is empty"
            )
        }

        val prefill = runCatching {
            // Fetches the prefill again when nothing is cached, for example when prepare failed or
            // was never called.
            publishInfoCache[payload.publishKey] ?: publishRepository.fetchPrefill(payload.nonBlankSourceTaskInfos)
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            return DramaDouyinSharePublishResult(
                success = false,
                errorCode = error::class.java.simpleName,
                errorMessage = error.message
            )
        }

        // The user's outline always replaces whatever outline the prefill carried.
        val mergedPrefill = prefill.copy(storyOutlineRawJson = overrideRaw)
        // A sourceNum of 0 or below means a first publish; a sourceNum of 3, for example, means a
        // continued publish.
        val isFirstPublish = mergedPrefill.sourceNum <= 0
        if (!isFirstPublish && mergedPrefill.storyOutlineRawJson.isNullOrBlank()) {
            return DramaDouyinSharePublishResult(
                success = false,
                errorCode = "story_outline_empty",
                errorMessage = "story_outline is empty for continued publish"
            )
        }

        // Continued publishes always enable co-creation; only a first publish asks the provider.
        val enableCoCreation = if (!isFirstPublish) {
            true
        } else {
            // If the provider throws, co-creation defaults to enabled.
            runCatching { dramaContinueEnabledProvider.invoke() }.getOrDefault(true)
        }

        // If the lookup fails, the value is null and the launch params' workspaceId is used
        // instead.
        val workspaceId = runCatching { workspaceIdProvider.invoke() }.getOrNull()
        val publishPayload = buildPublishPayload(
            payload = payload,
            prefill = mergedPrefill,
            isFirstPublish = isFirstPublish,
            enableCoCreation = enableCoCreation,
            workspaceIdOverride = workspaceId
        )

        return runCatching {
            val result = publishRepository.publish(publishPayload)
            // State is cleared only after the publish succeeds.
            publishInfoCache.remove(payload.publishKey)
            storyOutlineOverrides.remove(payload.publishKey)
            DramaDouyinSharePublishResult(success = true, inspirationIds = result.inspirationIds)
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            DramaDouyinSharePublishResult(
                success = false,
                errorCode = error::class.java.simpleName,
                errorMessage = error.message
            )
        }
    }

    fun updateStoryOutline(publishKey: String, storyOutline: String?) {
        // Null or blank input returns early and keeps any outline already stored.
        val normalized = storyOutline?.takeIf { it.isNotBlank() } ?: return
        storyOutlineOverrides[publishKey] = normalized
        // Only an existing cache entry is patched; no entry is created here.
        publishInfoCache[publishKey]?.let {
            publishInfoCache[publishKey] = it.copy(storyOutlineRawJson = normalized)
        }
    }

    // Uses the prefill title if it is non-blank, then the launch params title, then "". A blank
    // title in the params is passed through unchanged.
    private fun resolveSeriesTitle(params: DramaPublishLaunchParams, prefill: DramaPublishPrefill): String {
        return prefill.storyOutlineTitle?.takeIf { it.isNotBlank() }
            ?: params.seriesTitle
            ?: ""
    }

    private fun resolveSeriesSummary(params: DramaPublishLaunchParams, prefill: DramaPublishPrefill): String {
        return prefill.storyOutlineSummary?.takeIf { it.isNotBlank() }
            ?: params.seriesSummary
            ?: ""
    }

    private fun applyOutlineOverride(publishKey: String, prefill: DramaPublishPrefill): DramaPublishPrefill {
        return storyOutlineOverrides[publishKey]
            ?.takeIf { it.isNotBlank() }
            ?.let { prefill.copy(storyOutlineRawJson = it) }
            ?: prefill
    }

    private fun buildPublishPayload(
        payload: DramaDouyinSharePayload,
        prefill: DramaPublishPrefill,
        isFirstPublish: Boolean,
        enableCoCreation: Boolean,
        workspaceIdOverride: String?
    ): DramaPublishPayload {
        val params = payload.launchParams
        val seriesTitle = resolveSeriesTitle(params, prefill)
        val seriesSummary = resolveSeriesSummary(params, prefill)
        // Episode titles are matched to titleSuggestions by position. With 3 episodes and 2
        // suggestions, the third episode falls back to its defaultTitle, or to "" if that is null.
        val episodes = params.episodes.mapIndexed { index, episode ->
            DramaEpisodeUiItem(
                key = buildSourceKey(episode.sourceTaskInfo, index),
                title = prefill.titleSuggestions.getOrNull(index)?.takeIf { it.isNotBlank() }
                    ?: episode.defaultTitle.orEmpty(),
                coverUrl = episode.coverUrl,
                sourceTaskInfo = episode.sourceTaskInfo,
                extra = episode.extra,
                reportParams = episode.reportParams
            )
        }
        return DramaPublishPayload(
            launchParams = params,
            lastEpisodeId = prefill.lastEpisodeId?.takeIf { it.isNotBlank() },
            isFirstPublish = isFirstPublish,
            seriesTitle = seriesTitle,
            seriesSummary = seriesSummary,
            enableCoCreation = enableCoCreation,
            episodes = episodes,
            storyOutlineExtras = prefill.storyOutlineExtras,
            storyOutlineRawJson = prefill.storyOutlineRawJson,
            remakeInfo = prefill.remakeInfo,
            reportEnterFrom = "share_external",
            workspaceId = workspaceIdOverride?.takeIf { it.isNotBlank() } ?: params.workspaceId
        )
    }

    // Builds the key from the unsigned hex of the hash plus "#index", so episodes with the same
    // sourceTaskInfo still get different keys. A hashCode of -1 at index 0 becomes 4294967295,
    // giving "ffffffff#0".
    private fun buildSourceKey(sourceTaskInfo: String, index: Int): String {
        return sourceTaskInfo.hashCode().toUInt().toString(16) + "#" + index
    }
}
