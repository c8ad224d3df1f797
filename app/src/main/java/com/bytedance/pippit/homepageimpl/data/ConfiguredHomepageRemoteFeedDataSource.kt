/*
 * Builds one creative-feed request per configured scene, waits for the network gate, then queries
 * every request concurrently and keeps only the responses that arrived. queryRemoteFeed drives the
 * flow: toRequest drops blank scenes and attaches already-delivered ids, queryCreativesInParallel
 * fans the requests out, and queryCreativesSafely turns timeouts and ordinary exceptions into null
 * data so that one bad scene does not fail the rest. Each step is timed with elapsedRealtimeMs and
 * reported through logPerf.
 */
package com.bytedance.pippit.homepageimpl.data

import android.os.SystemClock
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageLaunchSource
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * creativeQueryTimeoutMs limits each scene's query on its own, not the whole load, so with three
 * scenes and the 10_000 ms default the concurrent queries still finish in roughly ten seconds.
 */
internal class ConfiguredHomepageRemoteFeedDataSource(
    private val requestConfigProvider: HomepageCreativeQueryConfigProvider,
    val feedClient: HomepageCreativeFeedClient,
    private val networkReadinessGate: HomepageNetworkReadinessGate,
    private val creativeQueryTimeoutMs: Long = 10_000L,
) : HomepageRemoteFeedDataSource {
    override suspend fun queryRemoteFeed(
        context: HomepageLaunchContext,
        requestContext: HomepageLoadRequestContext,
    ): HomepageRemoteCreativeQueryResult {
        val startMs = elapsedRealtimeMs()
        // Computed once, so every request built for this load shares the same cookie-bypass flag.
        val queryBypassCookie = shouldBypassCookie(context)
        val requests = requestConfigProvider.queryConfigs(context)
            .mapNotNull { queryConfig -> queryConfig.toRequest(queryBypassCookie, requestContext) }
        logPerf(
            "remoteFeed loadCreativeQuery start " +
                "scenes=${requests.joinToString("|") { it.scene }} " +
                "bypassCookie=$queryBypassCookie " +
                "deliveredCardCreativeIds=${requestContext.deliveredCardCreativeIds.size} " +
                "deliveredSugCreativeIds=${requestContext.deliveredSugCreativeIds.size}",
        )
        // The readiness gate is awaited only when at least one request exists; with zero requests
        // nothing waits and the default empty result is returned.
        if (requests.isNotEmpty()) {
            val readinessStartMs = elapsedRealtimeMs()
            networkReadinessGate.awaitReady()
            logPerf(
                "remoteFeed network ready cost=${elapsedRealtimeMs() - readinessStartMs}ms " +
                    "scenes=${requests.joinToString("|") { it.scene }}",
            )
        }
        // awaitAll keeps request order, so sections follow config order; scenes whose data is null
        // after a timeout or failure are dropped here.
        val sections = queryCreativesInParallel(requests)
            .mapNotNull { (request, remote) ->
                if (remote == null) {
                    null
                } else {
                    HomepageRemoteCreativeQuerySection(
                        scene = request.scene.toSceneName(),
                        data = remote,
                        requestScene = request.scene,
                    )
                }
            }
        // An empty section list is never wrapped; it falls through to the default-constructed
        // result on the return line.
        val result = sections
            .takeIf { it.isNotEmpty() }
            ?.let(::HomepageRemoteCreativeQueryResult)
        logPerf(
            "remoteFeed loadCreativeQuery total=${elapsedRealtimeMs() - startMs}ms " +
                "sections=${sections.size}",
        )
        return result ?: HomepageRemoteCreativeQueryResult()
    }

    private suspend fun queryCreativesInParallel(
        requests: List<HomepageCreativeQueryRequest>,
    ): List<HomepageCreativeQuerySceneResult> = supervisorScope {
        requests
            .map { request ->
                async {
                    queryCreativesSafely(request)
                }
            }
            .awaitAll()
    }

    private suspend fun queryCreativesSafely(
        request: HomepageCreativeQueryRequest,
    ): HomepageCreativeQuerySceneResult {
        val startMs = elapsedRealtimeMs()
        return try {
            // On timeout this yields null instead of throwing, so a slow scene is logged with
            // success=false and treated like a failed one.
            val data = withTimeoutOrNull(creativeQueryTimeoutMs) {
                feedClient.queryCreativeFeed(request)
            }
            logPerf(
                "remoteFeed scene=${request.scene} cost=${elapsedRealtimeMs() - startMs}ms " +
                    "success=${data != null}",
            )
            HomepageCreativeQuerySceneResult(request, data)
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            logPerf("remoteFeed scene=${request.scene} failed cost=${elapsedRealtimeMs() - startMs}ms")
            HomepageCreativeQuerySceneResult(request, null)
        }
    }

    private fun HomepageCreativeQueryConfig.toRequest(
        bypassCookie: Boolean,
        context: HomepageLoadRequestContext,
    ): HomepageCreativeQueryRequest? {
        // A scene such as "  home " becomes "home"; a blank or all-space scene returns null and is
        // skipped by mapNotNull in queryRemoteFeed.
        val normalizedScene = scene.trim().takeIf { it.isNotBlank() } ?: return null
        return HomepageCreativeQueryRequest(
            scene = normalizedScene,
            homepageSubScene = homepageSubScene.trim(),
            extra = extra,
            shownCreativeIdSet = context.getDeliveredIdsForScene(normalizedScene),
            bypassCookie = bypassCookie,
        )
    }

    private fun shouldBypassCookie(context: HomepageLaunchContext): Boolean {
        // Either signal alone is enough to bypass cookies.
        return context.source == HomepageLaunchSource.COLD_START || context.isColdStart
    }

    private fun String.toSceneName(): String {
        // Only "creative_card_for_new_user" is renamed to "creative_card"; requestScene in the
        // section still keeps the original scene.
        return when (this) {
            "creative_card_for_new_user" -> "creative_card"
            else -> this
        }
    }

    private fun elapsedRealtimeMs(): Long {
        return try {
            SystemClock.elapsedRealtime()
        } catch (_: RuntimeException) {
            // Falls back to wall-clock time when SystemClock throws, so the timing logs still get
            // a value.
            System.currentTimeMillis()
        }
    }

    private fun logPerf(message: String) {
        try {
            BLog.info("PippitHomepagePerf", message)
        } catch (_: RuntimeException) {
            // Logging failures are ignored.
        }
    }

    private data class HomepageCreativeQuerySceneResult(
        val request: HomepageCreativeQueryRequest,
        val data: HomepageRemoteCreativeQueryData?,
    )
}
