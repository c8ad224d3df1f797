/*
 * Works out a width and height for previewing a ProductHistoryAction from whatever size fields it
 * carries. Every lookup goes through findValueForKey. It checks top-level values of rawAction and
 * reportParams first, then parses JSON strings held under container keys. resolvePreviewSize uses
 * explicit width and height keys first and fills missing sides from a resolution string. It
 * derives a remaining side from an aspect ratio, and a lone ratio is snapped to a standard shape.
 * The object keeps no state between calls.
 */
package com.ralmedor.main.history.product

import org.json.JSONObject
import kotlin.math.roundToInt

object ProductHistoryPreviewSizeResolver {

    data class PreviewSize(
        val width: Double,
        val height: Double
    )

    private val widthKeys = listOf(
        "width",
        "image_width",
        "imageWidth",
        "video_width",
        "videoWidth",
        "file_width",
        "fileWidth",
        "cover_width",
        "coverWidth",
        "origin_width",
        "originWidth",
        "source_width",
        "sourceWidth"
    )

    private val heightKeys = listOf(
        "height",
        "image_height",
        "imageHeight",
        "video_height",
        "videoHeight",
        "file_height",
        "fileHeight",
        "cover_height",
        "coverHeight",
        "origin_height",
        "originHeight",
        "source_height",
        "sourceHeight"
    )

    private val ratioKeys = listOf(
        "ratio",
        "aspect_ratio",
        "aspectRatio",
        "image_ratio",
        "imageRatio",
        "video_ratio",
        "videoRatio"
    )

    private val resolutionKeys = listOf(
        "resolution",
        "image_resolution",
        "imageResolution",
        "video_resolution",
        "videoResolution",
        "size",
        "image_size",
        "imageSize",
        "video_size",
        "videoSize"
    )

    private val containerKeys = listOf(
        "image",
        "video",
        "extra",
        "result",
        "material",
        "source",
        "cover",
        "productResult",
        "previewProductResult",
        "metadata"
    )

    /**
     * Each side is resolved on its own, so width may come from a width key while height comes from
     * a resolution string. With width 1080 and ratio "9:16" (0.5625), the second branch gives 1080
     * x 1920.
     */
    fun resolvePreviewSize(action: ProductHistoryAction): PreviewSize {
        val width = findPositiveDimension(action, widthKeys)
        val height = findPositiveDimension(action, heightKeys)
        val resolutionSize = parseResolutionSize(action)

        val resolvedWidth = width ?: resolutionSize?.width
        val resolvedHeight = height ?: resolutionSize?.height
        val ratio = parseAspectRatio(action)

        return when {
            resolvedWidth != null && resolvedHeight != null -> {
                PreviewSize(
                    width = resolvedWidth.coerceAtLeast(0.0),
                    height = resolvedHeight.coerceAtLeast(0.0)
                )
            }
            resolvedWidth != null && resolvedWidth > 0 && ratio != null && ratio > 0 -> {
                PreviewSize(resolvedWidth, (resolvedWidth / ratio).coerceAtLeast(1.0))
            }
            resolvedHeight != null && resolvedHeight > 0 && ratio != null && ratio > 0 -> {
                PreviewSize((resolvedHeight * ratio).coerceAtLeast(1.0), resolvedHeight)
            }
            // Only a ratio is known here, so an abstract size with that shape is returned rather
            // than pixels.
            ratio != null && ratio > 0 -> closestStandardSize(ratio)
            else -> {
                // At most one side is known and there is no usable ratio; missing sides become
                // 0.0, so callers get 0 x 0 when nothing is found.
                PreviewSize(resolvedWidth ?: 0.0, resolvedHeight ?: 0.0)
            }
        }
    }

    private fun parseAspectRatio(action: ProductHistoryAction): Double? {
        val raw = ratioKeys.firstNotNullOfOrNull { findValueForKey(action, it) } ?: return null
        // Full-width colons are mapped to ':'. "4:3" or "4/3" give 1.333, and a string that splits
        // into other than two parts, such as "1.5", falls through to a plain number.
        val normalized = raw.replace('：', ':').trim()

        listOf(":", "/").forEach { separator ->
            val parts = normalized.split(separator)
            if (parts.size == 2) {
                val width = parts[0].trim().toDoubleOrNull()
                val height = parts[1].trim().toDoubleOrNull()
                if (width != null && height != null && width > 0 && height > 0) {
                    return width / height
                }
            }
        }

        val direct = normalized.toDoubleOrNull()
        // Zero, negative or unparsable values give null.
        return direct?.takeIf { it > 0 }
    }

    private fun parseResolutionSize(action: ProductHistoryAction): PreviewSize? {
        val raw = resolutionKeys.firstNotNullOfOrNull { findValueForKey(action, it) } ?: return null
        // '*' and '×' become 'x', and the split stops at the first 'x'. So "1920*1080" gives 1920
        // x 1080, while "1920x1080x3" fails because "1080x3" is not a number.
        val normalized = raw.lowercase()
            .replace("*", "x")
            .replace("×", "x")

        val parts = normalized.split("x", ignoreCase = true, limit = 2)
        if (parts.size != 2) return null

        val width = parts[0].trim().toDoubleOrNull()
        val height = parts[1].trim().toDoubleOrNull()
        if (width == null || height == null || width <= 0 || height <= 0) return null
        return PreviewSize(width, height)
    }

    private fun findPositiveDimension(action: ProductHistoryAction, keys: List<String>): Double? {
        // A key whose value is missing, non-numeric or not positive is skipped, so the next key in
        // the list is tried.
        return keys.firstNotNullOfOrNull { key ->
            findValueForKey(action, key)?.toDoubleOrNull()?.takeIf { it > 0 }
        }
    }

    private fun findValueForKey(action: ProductHistoryAction, key: String): String? {
        // Blank top-level values are passed over. rawAction wins over reportParams, and both win
        // over any container JSON, which is searched in containerKeys order.
        firstNonBlank(action.rawAction.get(key), action.reportParams.get(key))?.let {
            return it
        }

        for (containerKey in containerKeys) {
            findJsonValue(action, containerKey, key)?.let {
                return it
            }
        }

        return null
    }

    private fun findJsonValue(action: ProductHistoryAction, containerKey: String, key: String): String? {
        // Malformed JSON in a container throws inside runCatching and becomes null, so
        // findValueForKey moves on to the next container.
        return runCatching {
            val raw = action.rawAction.get(containerKey) ?: return@runCatching null
            if (raw.isBlank()) return@runCatching null

            val json = JSONObject(raw)
            // With depth 2 the nested search covers the container object and its direct child
            // objects, not deeper levels.
            json.optString(key).takeIf { isMeaningfulValue(it) }
                ?: searchNestedJson(json, key, depth = 2)
        }.getOrNull()
    }

    // Looks for the key in the object and in nested objects, up to `depth` levels deep.
    private fun searchNestedJson(json: JSONObject, key: String, depth: Int): String? {
        if (depth <= 0) return null

        json.optString(key).takeIf { isMeaningfulValue(it) }?.let {
            return it
        }

        val keys = json.keys()
        while (keys.hasNext()) {
            val childKey = keys.next()
            val child = json.opt(childKey)
            if (child is JSONObject) {
                searchNestedJson(child, key, depth - 1)?.let {
                    return it
                }
            }
        }
        return null
    }

    private fun firstNonBlank(vararg values: String?): String? {
        return values.firstOrNull { !it.isNullOrBlank() }
    }

    // Snaps the ratio to a common aspect ratio, otherwise expresses it as a width over a height of 1000.
    private fun closestStandardSize(ratio: Double): PreviewSize {
        val candidates = listOf(
            PreviewSize(width = 9.0, height = 16.0),
            PreviewSize(width = 16.0, height = 9.0),
            PreviewSize(width = 1.0, height = 1.0),
            PreviewSize(width = 3.0, height = 4.0),
            PreviewSize(width = 4.0, height = 3.0),
            PreviewSize(width = 2.0, height = 3.0),
            PreviewSize(width = 3.0, height = 2.0)
        )

        val target = ratio
        return candidates.firstOrNull {
            // With a tolerance of 0.02, ratio 1.77 matches 16:9 (1.778) and 1.5 matches 3:2, while
            // 2.35 matches none and becomes 2350 x 1000.
            kotlin.math.abs((it.width / it.height) - target) < 0.02
        } ?: PreviewSize(
            width = (target * 1000).roundToInt().coerceAtLeast(1).toDouble(),
            height = 1000.0
        )
    }

    /**
     * Rejects empty text, the literal "null" and values that parse to zero, so the search keeps
     * looking; non-numeric text such as "16:9" passes.
     */
    private fun isMeaningfulValue(value: String): Boolean {
        val normalized = value.trim()
        return normalized.isNotEmpty() &&
            !normalized.equals("null", ignoreCase = true) &&
            normalized.toDoubleOrNull() != 0.0
    }
}
