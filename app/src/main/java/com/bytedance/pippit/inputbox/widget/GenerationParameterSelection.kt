/*
 * Bundles optional generation parameter choices; every field defaults to null when unset.
 */
package com.bytedance.pippit.inputbox.widget

data class GenerationParameterSelection(
    val ratio: Int? = null,
    val duration: Int? = null,
    val resolution: String? = null,
    val effort: String? = null,
)
