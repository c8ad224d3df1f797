package com.bytedance.dreamina.storyapi.model

import java.io.Serializable

/**
 * Where a short drama creation was started from (tab and trigger) and, for a character launch,
 * which character and whether it is a real person; used for submit attribution and reporting.
 */
data class ShortDramaBusinessContext(
    val creationTabName: String = "",
    val generateSource: String = "",
    val characterId: String = "",
    val isReal: Boolean = false,
) : Serializable
