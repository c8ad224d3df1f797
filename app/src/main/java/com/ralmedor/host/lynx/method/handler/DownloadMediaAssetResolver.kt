/*
 * Turns a list of asset maps into download results keyed by each item's position in the input
 * list. Only items typed image or video that carry an asset id are handled, and the rest get no
 * entry. It asks for storage permission once, groups the accepted items by report context and
 * downloads each group through the service. The account read before the permission request is
 * compared again before each group and after the last one, and a change fails every accepted index
 * with a CancellationException. Failures not caused by cancellation fall back to the item's
 * downloadUrl when it has one.
 */
package com.ralmedor.host.lynx.method.handler

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.ext.requestStoragePermission
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

internal object DownloadMediaAssetResolver {
    /**
     * The camelCase key wins only when it is non-empty. Otherwise the snake_case key is used, or
     * "" if both are missing. For example, pippitAssetId "" with pippit_asset_id "a1" gives "a1".
     */
    private fun readAssetId(item: ReadableMap): String {
        return item.getString("pippitAssetId")
            ?.takeIf { it.isNotEmpty() }
            ?: item.getString("pippit_asset_id").orEmpty()
    }

    /**
     * Keys are tried in order and each value is trimmed. The first non-blank value is returned,
     * and the result is null when the map itself is null or no key matches.
     */
    private fun ReadableMap?.firstNonBlankString(vararg keys: String): String? {
        return keys.firstNotNullOfOrNull { key ->
            this?.getString(key)
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
        }
    }

    suspend fun resolve(
        activity: FragmentActivity,
        assetItems: List<ReadableMap>,
        params: ReadableMap?,
    ): Map<Int, Result<String>> = run {
            // The type check ignores case, so "VIDEO" passes.
            val indexedAssets = assetItems.withIndex().filter { (_, item) ->
                readAssetId(item).isNotEmpty() && item.getString("type")?.lowercase() in setOf("image", "video")
            }
            if (indexedAssets.isEmpty()) {
                emptyMap()
            } else {
                val account = PippitAssetDownloadService.currentAccount()
                // The permission callback is turned into a suspend point, and the isActive check
                // stops a late callback from resuming a cancelled continuation.
                val granted = suspendCancellableCoroutine<Boolean> { continuation ->
                    activity.requestStoragePermission(scene = "DownloadMediaAssetResolver") { isGranted ->
                        if (continuation.isActive) {
                            continuation.resume(isGranted)
                        }
                    }
                }
                if (!granted) {
                    // No download is attempted, and every accepted index fails.
                    indexedAssets.associate { (index, _) ->
                        index to Result.failure<String>(IllegalStateException("Permission denied"))
                    }
                } else {
                    // Keyed by the original list index, not by position in indexedAssets.
                    val results = linkedMapOf<Int, kotlin.Result<String>>()
                    try {
                        // 按上报上下文分组下载
                        indexedAssets.groupBy { (_, item) ->
                            val nested = item.getMap("reportParams")
                            // Values in params take precedence over the item's nested
                            // reportParams. entranceFrom defaults to "" while canvasType may stay
                            // null, and share_type is read from params only. Items whose Context
                            // values compare equal share one download call.
                            val entranceFrom = params.firstNonBlankString("entrance_from", "entranceFrom")
                                ?: nested.firstNonBlankString("entrance_from", "entranceFrom")
                                ?: ""
                            val canvasType = params.firstNonBlankString("canvas_type", "canvasType")
                                ?: nested.firstNonBlankString("canvas_type", "canvasType")
                            PippitAssetDownloadService.Context(
                                entranceFrom = entranceFrom,
                                canvasType = canvasType,
                                shareType = PippitAssetDownloadService.ShareType.fromValue(
                                    params.firstNonBlankString("share_type")
                                ),
                            )
                        }.forEach { (context, groupedAssets) ->
                            val items = groupedAssets.map { (index, item) ->
                                PippitAssetDownloadService.Item(
                                    itemId = index.toString(),
                                    assetId = readAssetId(item),
                                )
                            }
                            try {
                                // Checked before each group, so a switch between groups stops the
                                // remaining downloads.
                                if (account != PippitAssetDownloadService.currentAccount()) {
                                    throw CancellationException("download account changed")
                                }
                                val downloadResults = PippitAssetDownloadService().download(items, context)
                                downloadResults.forEach { result ->
                                    results[result.item.itemId.toInt()] = result.result
                                }
                            } catch (error: CancellationException) {
                                // Rethrown so the outer handler decides. Any other exception fails
                                // only this group, and the later groups still run.
                                throw error
                            } catch (error: Exception) {
                                groupedAssets.forEach { (index, _) ->
                                    results[index] = Result.failure(error)
                                }
                            }
                        }
                    } catch (error: CancellationException) {
                        // A cancelled coroutine throws here. If the account is unchanged, the
                        // cancellation propagates. Otherwise every accepted index, including
                        // already downloaded ones, gets the error.
                        coroutineContext.ensureActive()
                        if (account == PippitAssetDownloadService.currentAccount()) {
                            throw error
                        }
                        return@run indexedAssets.associate { (index, _) ->
                            index to Result.failure<String>(error)
                        }
                    }

                    // Checked again because the account may change during the last group's
                    // download.
                    if (account != PippitAssetDownloadService.currentAccount()) {
                        return@run indexedAssets.associate { (index, _) ->
                            index to Result.failure<String>(CancellationException("download account changed"))
                        }
                    }
                    coroutineContext.ensureActive()

                    // 下载失败且非取消时回退到原始 downloadUrl
                    indexedAssets.forEach { (index, item) ->
                        val previousResult = results[index] ?: return@forEach
                        // An index the service returned no result for is skipped. A failure that
                        // is not a cancellation becomes a success only when downloadUrl is
                        // non-blank.
                        val fallbackUrl = item.getString("downloadUrl").orEmpty()
                        if (previousResult.isFailure && previousResult.exceptionOrNull() !is CancellationException && fallbackUrl.isNotBlank()) {
                            results[index] = Result.success(fallbackUrl)
                        }
                    }
                    results
                }
            }
    }
}
