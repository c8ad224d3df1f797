/*
 * Decides whether a history action is a montage and, if so, tags a params map with the montage
 * edit type. isMontage checks generateType first, then falls back to resolveEditType, which reads
 * edit-type keys from the action's maps.
 */
package com.ralmedor.main.history.product

object ProductHistoryMontagePreviewSupport {

    private fun resolveEditType(action: ProductHistoryAction): String? {
        // Raw action is checked before report params and camelCase before snake_case; a non-String
        // value under any of these keys throws ClassCastException.
        return firstNonBlank(
            action.rawAction["editType"] as String?,
            action.rawAction["edit_type"] as String?,
            action.reportParams["editType"] as String?,
            action.reportParams["edit_type"] as String?,
        ) ?: if (action.generateType == "Montage" || action.generateType == "MONTAGE") {
            "montage_model"
        } else {
            null
        }
    }

    fun isMontage(action: ProductHistoryAction): Boolean {
        return action.generateType == "Montage" ||
            action.generateType == "MONTAGE" ||
            resolveEditType(action).equals(
                "montage_model",
                ignoreCase = true,
            )
    }

    fun tagMontageParams(action: ProductHistoryAction, params: MutableMap<String, Any>) {
        if (!isMontage(action)) return

        params["edit_type"] = "montage_model"
        params["editType"] = "montage_model"
    }

    private fun firstNonBlank(vararg values: String?): String? {
        return values.firstOrNull { !it.isNullOrBlank() }
    }
}
