package com.bytedance.dreamina.storyapi.model

import java.io.Serializable

/**
 * How the short drama creation page opens: where it was entered from, the text to put into its
 * input, whether the input opens at once, and the character or skill it starts with. Every field
 * has a default, so callers pass only what they need by name.
 */
data class ShortDramaInitParams(
    val enterFrom: String = "",
    val defaultInputText: String = "",
    val openInputOnStart: Boolean = false,
    val fromDetail: Boolean = false,
    val initialCharacter: ShortDramaInitialCharacter? = null,
    val initialSkill: ShortDramaInitialSkill? = null,
    val businessContext: ShortDramaBusinessContext? = null,
    val initialMaterials: List<ShortDramaInitMaterial> = emptyList(),
) : Serializable
