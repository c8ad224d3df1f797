/*
 * Cleans up report parameters. buildNormalizedParams copies the input, then settles one trimmed
 * value for each identity key, writes it under the snake_case key and removes the camelCase twin.
 * It also fills error_code and error_msg from the fail_* keys when they are missing.
 * normalizeParams feeds it a fallback object, normalizeParamsWithIds feeds it explicit ids
 * instead, and resolveGenerateItemId picks a generate item id on its own. All lookups go through
 * firstNonBlank and optTrimmedString, so blank strings count as absent.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

object ArtifactTrackingIdentityNormalizer {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && !PatchProxy.a(null, redirect, true, 33376).a) {
            PatchProxy.a(this, redirect, false, 33379)
        }
    }

    /**
     * Explicit candidates win in the order given, then generate_item_id, then generateItemId from
     * json; blanks are skipped and every value is trimmed. With candidates (" ", null, " g1 ") the
     * result is "g1". A null json is allowed, and the empty string is returned when nothing is
     * found.
     */
    @JvmStatic
    fun resolveGenerateItemId(json: JSONObject?, vararg authoritativeCandidates: String?): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(json, authoritativeCandidates, null, redirect, true, 33377)
            if (result.a) {
                return result.b as String
            }
        }
        return firstNonBlank(
            *authoritativeCandidates,
            json.optTrimmedString("generate_item_id"),
            json.optTrimmedString("generateItemId")
        ).orEmpty()
    }

    @JvmStatic
    fun normalizeParams(params: JSONObject, fallbackParams: JSONObject?): JSONObject {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(params, fallbackParams, null, redirect, true, 33380)
            if (result.a) {
                return result.b as JSONObject
            }
        }
        return buildNormalizedParams(
            params = params,
            threadId = null,
            runId = null,
            generateItemId = null,
            fallbackParams = fallbackParams,
        )
    }

    /**
     * Explicit ids override whatever params holds. With no fallback object, the remaining identity
     * keys are only renamed and trimmed from params itself.
     */
    @JvmStatic
    fun normalizeParamsWithIds(
        params: JSONObject,
        threadId: String? = null,
        runId: String? = null,
        generateItemId: String? = null,
    ): JSONObject {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(params, threadId, runId, generateItemId, null, redirect, true, 33378)
            if (result.a) {
                return result.b as JSONObject
            }
        }
        return buildNormalizedParams(
            params = params,
            threadId = threadId,
            runId = runId,
            generateItemId = generateItemId,
            fallbackParams = null,
        )
    }

    private fun buildNormalizedParams(
        params: JSONObject,
        threadId: String?,
        runId: String?,
        generateItemId: String?,
        fallbackParams: JSONObject?,
    ): JSONObject {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(params, threadId, runId, generateItemId, fallbackParams, this, redirect, false, 33375)
            if (result.a) {
                return result.b as JSONObject
            }
        }
        // Copies through a string round trip, so all later puts and removes touch the copy and not
        // the caller's params.
        val normalized = JSONObject(params.toString())

        // For each key the precedence is: explicit argument, then params snake, params camel,
        // fallback snake, fallback camel. Only thread_id, run_id and generate_item_id receive
        // explicit values.
        mergeIdentityField(normalized, "thread_id", "threadId", threadId, fallbackParams)
        mergeIdentityField(normalized, "run_id", "runId", runId, fallbackParams)
        mergeIdentityField(normalized, "generate_id", "generateId", null, fallbackParams)
        mergeIdentityField(
            normalized,
            "generate_item_id",
            "generateItemId",
            generateItemId,
            fallbackParams
        )
        mergeIdentityField(normalized, "artifact_id", "artifactId", null, fallbackParams)
        mergeIdentityField(normalized, "pippit_asset_id", "pippitAssetId", null, fallbackParams)
        mergeIdentityField(normalized, "generate_mode", "generateMode", null, fallbackParams)
        mergeIdentityField(normalized, "entrance_from", "entranceFrom", null, fallbackParams)

        // Runs only when error_code is absent; a key that is present with JSON null still counts
        // as present. A fail_code such as "404" becomes the integer 404, while a missing or
        // non-numeric fail_code adds nothing.
        if (!normalized.has("error_code")) {
            normalized.optString("fail_code").toIntOrNull()?.let { normalized.put("error_code", it) }
        }
        // A missing or blank error_msg is filled from fail_reason, or from fail_desc when
        // fail_reason is blank. The fail_* keys themselves are kept.
        if (normalized.optString("error_msg").isBlank()) {
            (normalized.optString("fail_reason").takeIf { it.isNotBlank() }
                ?: normalized.optString("fail_desc").takeIf { it.isNotBlank() })
                ?.let { normalized.put("error_msg", it) }
        }

        return normalized
    }

    /**
     * Resolves one identity key in place. For example, params {"threadId": " t1 "} with no value
     * gives thread_id "t1" and drops threadId. When every source is blank, both keys are removed,
     * including a blank snake key that was already there.
     */
    private fun mergeIdentityField(
        params: JSONObject,
        snakeKey: String,
        camelKey: String,
        value: String?,
        fallbackParams: JSONObject?,
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(params, snakeKey, camelKey, value, fallbackParams, this, redirect, false, 33374).a) {
            return
        }
        val resolved = firstNonBlank(
            value,
            params.optTrimmedString(snakeKey),
            params.optTrimmedString(camelKey),
            fallbackParams.optTrimmedString(snakeKey),
            fallbackParams.optTrimmedString(camelKey),
        )
        params.remove(camelKey)
        if (resolved == null) {
            params.remove(snakeKey)
        } else {
            params.put(snakeKey, resolved)
        }
    }

    /**
     * Returns the first candidate that is non-empty after trimming, already trimmed, or null when
     * there is none.
     */
    private fun firstNonBlank(vararg candidates: String?): String? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(candidates as Any, this, redirect, false, 33381)
            if (result.a) {
                return result.b as String?
            }
        }
        return candidates.asSequence()
            .mapNotNull { candidate -> candidate?.trim()?.takeIf { it.isNotEmpty() } }
            .firstOrNull()
    }

    private fun JSONObject?.optTrimmedString(key: String): String? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, key, this@ArtifactTrackingIdentityNormalizer, redirect, false, 33373)
            if (result.a) {
                return result.b as String?
            }
        }
        // A null receiver, a missing key or a JSON null all give null. Other values go through
        // optString, so a number 7 comes back as "7".
        return if (this != null && this.has(key) && !this.isNull(key)) {
            this.optString(key).trim().takeIf { it.isNotEmpty() }
        } else null
    }
}
