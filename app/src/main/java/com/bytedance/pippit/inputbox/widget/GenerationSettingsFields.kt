/*
 * Reads model, resolution and effort settings from a loosely typed map, and builds such a map
 * back. The init block resolves the image and video models first, because which field receives the
 * shared "resolution" value depends on which models exist. buildSettingsMap goes the other way and
 * keys video as "video_resolution" only when an image canvas already takes "resolution".
 */
package com.bytedance.pippit.inputbox.widget

class GenerationSettingsFields(settings: Map<String, Any?>) {

    val image: String?

    val video: String?

    private val rawResolution: String?

    val imageResolution: String?

    val videoResolution: String?

    val imageEffort: String?

    val resolution: String?

    companion object {
        // Only trimmed, non-blank values are written, e.g. both canvases with " 2K " and "720p"
        // give resolution=2K and video_resolution=720p.
        fun buildSettingsMap(
            shouldIncludeImageCanvas: Boolean,
            shouldIncludeVideoCanvas: Boolean,
            imageSize: String?,
            videoResolution: String?,
            imageEffort: String? = null,
        ): Map<String, String> {
            // A linked map keeps insertion order, so image keys come before the video key.
            val result = linkedMapOf<String, String>()
            if (shouldIncludeImageCanvas) {
                normalize(imageSize)?.let { result["resolution"] = it }
                normalize(imageEffort)?.let { result["image_effort"] = it }
            }
            if (shouldIncludeVideoCanvas) {
                normalize(videoResolution)?.let {
                    result[if (shouldIncludeImageCanvas) "video_resolution" else "resolution"] = it
                }
            }
            return result
        }

        // Strings that are empty or only whitespace become null, so callers skip them.
        fun normalize(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() }

        // First non-blank string value found under the given keys, in order
        fun text(settings: Map<String, Any?>, vararg keys: String): String? =
            keys.asSequence().mapNotNull { normalize(settings[it] as? String) }.firstOrNull()

        // Model key for the given kind; automatic or placeholder values count as no model
        fun resolveModel(kind: String, settings: Map<String, Any?>): String? {
            val value = text(
                settings,
                "${kind}_model",
                "${kind}Model",
                "${kind}_model_key",
                "${kind}ModelKey",
            ) ?: return null
            val normalized = value.lowercase()
            // The check ignores case, but the value is returned in its original casing.
            return value.takeUnless { normalized == "auto" || normalized == "smart_auto_model" || normalized == "null" || normalized == "none" }
        }
    }

    init {
        image = resolveModel("image", settings)
        video = resolveModel("video", settings)
        rawResolution = text(settings, "resolution")
        // Shared "resolution" goes to video only when there is no image model; with both models it
        // belongs to the image.
        imageResolution = if (image != null) rawResolution else null
        videoResolution = text(settings, "video_resolution", "videoResolution")
            ?: if (image == null && video != null) rawResolution else null
        imageEffort = text(settings, "image_effort", "imageEffort", "effort")
        // The generic resolution is kept only when neither model was set.
        resolution = if (image == null && video == null) rawResolution else null
    }
}
