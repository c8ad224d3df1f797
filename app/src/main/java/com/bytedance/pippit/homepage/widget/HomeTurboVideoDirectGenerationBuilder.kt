/*
 * Holds helpers used when building direct generation requests from a HomeSubmitPayload. They map a
 * submit mode to a catalog scene, decide whether commerce authorization requires a deduction, and
 * recursively convert JSON keys from camelCase to snake_case. They also tell whether the payload
 * targets video, image or audio generation.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.repository.HomeCatalogScene
import com.bytedance.pippit.inputbox.widget.CommerceAuthQuote
import org.json.JSONArray
import org.json.JSONObject

/**
 * A null mode passes a null value to GenerationMode.fromValue, and the scene is chosen from
 * whatever that returns.
 */
internal fun toCatalogScene(mode: HomeSubmitGenerationMode?): String {
    return HomeCatalogScene.sceneForMode(GenerationMode.fromValue(mode?.value))
}

internal fun requiresCommerceAuthDeduct(
    payload: HomeSubmitPayload,
): Boolean {
    // Audio generation with a seed audio model never requires a deduction, whatever the auth
    // response says.
    if (payload.generationMode == HomeSubmitGenerationMode.AUDIO_GEN &&
        CommerceAuthQuote.isSeedAudioModel(payload.selectedModel?.modelKey)
    ) {
        return false
    }
    // Otherwise a deduction is required only when checkDeductStatus equals 2. A missing response
    // or missing data gives false.
    return payload.commerceAuthInfoResponse?.data?.checkDeductStatus == 2
}

/**
 * Builds new JSONObject and JSONArray copies recursively, renaming only the keys; every other
 * value is returned unchanged. For example, {"userId":[{"fooBar":1}]} becomes
 * {"user_id":[{"foo_bar":1}]}.
 */
internal fun Any?.snakeCaseJsonValue(): Any? {
    return when (this) {
        is JSONObject -> JSONObject().apply {
            this@snakeCaseJsonValue.keys().forEach { key ->
                put(key.toSnakeCase(), this@snakeCaseJsonValue.opt(key).snakeCaseJsonValue())
            }
        }
        is JSONArray -> JSONArray().apply {
            for (index in 0 until this@snakeCaseJsonValue.length()) {
                put(this@snakeCaseJsonValue.opt(index).snakeCaseJsonValue())
            }
        }
        else -> this
    }
}

private fun String.toSnakeCase(): String {
    if (isEmpty()) return this
    return buildString(length + 4) {
        this@toSnakeCase.forEachIndexed { index, char ->
            if (char.isUpperCase()) {
                // An underscore goes before an uppercase character unless it is the first
                // character or the output already ends in one. So "URLPath" becomes "u_r_l_path",
                // and "foo_Bar" becomes "foo_bar".
                if (index > 0 && lastOrNull() != '_') {
                    append('_')
                }
                append(char.lowercaseChar())
            } else {
                append(char)
            }
        }
    }
}

/**
 * True only for VIDEO_GEN, IMAGE_GEN and AUDIO_GEN; a null mode gives false.
 */
internal fun isMediaGenerationMode(payload: HomeSubmitPayload): Boolean {
    return payload.generationMode == HomeSubmitGenerationMode.VIDEO_GEN ||
        payload.generationMode == HomeSubmitGenerationMode.IMAGE_GEN ||
        payload.generationMode == HomeSubmitGenerationMode.AUDIO_GEN
}
