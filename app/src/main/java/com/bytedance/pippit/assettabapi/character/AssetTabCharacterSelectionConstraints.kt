/*
 * Holds optional limits for a character selection, covering item count, image and video totals,
 * and video durations, plus bottom-bar tip text. Every limit defaults to unbounded. It is
 * Serializable.
 */
package com.bytedance.pippit.assettabapi.character

import java.io.Serializable

data class AssetTabCharacterSelectionConstraints(
    val maxLimit: Int = Int.MAX_VALUE,
    val imageTotalLimit: Int = Int.MAX_VALUE,
    val videoTotalLimit: Int = Int.MAX_VALUE,
    val minVideoDuration: Long = 0L,
    val maxVideoDuration: Long = Long.MAX_VALUE,
    val maxTotalDuration: Long = Long.MAX_VALUE,
    val bottomBarTipsType: String? = null,
    val bottomBarTips: String? = null
) : Serializable
