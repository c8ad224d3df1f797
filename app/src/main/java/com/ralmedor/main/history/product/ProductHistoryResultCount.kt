/*
 * Works out how many artifacts a history record produced from its output map. AUDIO_PART records
 * are counted by scanning the entry_list JSON, and other records use an explicit count key,
 * falling back to the caller's display count.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonParser

internal fun resolveArtifactCount(
    generateType: String?,
    outputMap: Map<String, String?>,
    displayCount: Int,
): Int {
    // The match ignores case and is false for a null generateType, so null types take the
    // explicit-count path.
    if (generateType.equals("AUDIO_PART", ignoreCase = true)) {
        return countMediaArtifacts(outputMap)
    }
    // The candidate keys are passed in this priority order; parsing as Double lets "3.0" or "3.7"
    // become 3.
    val explicitCount = firstNonBlank(
        outputMap["success_artifact_count"],
        outputMap["successArtifactCount"],
        outputMap["success_video_count"],
        outputMap["successVideoCount"],
    )?.toDoubleOrNull()?.toInt()
    // A negative or unparsable count falls back to displayCount, but zero is kept: "0" yields 0.
    return explicitCount?.takeIf { count -> count >= 0 } ?: displayCount
}

// Counts video and audio items in the artifact content of every entry in "entry_list".
private fun countMediaArtifacts(outputMap: Map<String, String?>): Int {
    val entriesJson = outputMap["entry_list"] ?: return 0
    // Malformed JSON or a root that is not an array counts as zero instead of throwing.
    val root = runCatching { JsonParser.parseString(entriesJson) }
        .getOrNull()
        ?.takeIf { element -> element.isJsonArray }
        ?.asJsonArray
        ?: return 0
    var count = 0
    for (entryElement in root) {
        // Entries that are not objects, or that lack an object artifact, are skipped.
        val artifact = entryElement
            .takeIf { element -> element.isJsonObject }
            ?.asJsonObject
            ?.get("artifact")
            ?.takeIf { element -> element.isJsonObject }
            ?.asJsonObject
            ?: continue
        val content = artifact.get("content")
            ?.takeIf { element -> element.isJsonArray }
            ?.asJsonArray
            ?: continue
        for (contentElement in content) {
            val subType = contentElement
                .takeIf { element -> element.isJsonObject }
                ?.asJsonObject
                ?.get("sub_type")
                ?.takeIf { element -> element.isJsonPrimitive && element.asJsonPrimitive.isString }
                ?.asString
            // Only string sub_type values equal to one of these two tags are counted, adding one
            // per content item.
            if (subType == "biz/x_data_video" || subType == "biz/x_data_audio") {
                count += 1
            }
        }
    }
    return count
}
