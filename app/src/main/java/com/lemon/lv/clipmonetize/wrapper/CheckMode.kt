/*
 * Pairs a scene with material check results, also exposed as materialResults.
 */
package com.lemon.lv.clipmonetize.wrapper

data class CheckMode(
    val scene: Scene,
    val data: List<CheckMaterialsResult> = emptyList(),
) {
    val materialResults: List<CheckMaterialsResult> get() = data
}
