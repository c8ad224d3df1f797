/*
 * Holds one text-to-speech request's inputs and state: the draft, scripts and tone, grouped item
 * lists, and a mutable error that is set when execution fails.
 */
package com.ralmedor.edit.ability.shotscript.executor

import com.ralmedor.edit.ability.shotscript.ShotScript
import com.ralmedor.edit.effect.Effect

data class TTSTask(
    val draftId: String,
    val modifyText: Boolean = false,
    val toneEffect: Effect,

    val scriptList: List<ShotScript>,

    val filterSubtitleTagList: List<String> = listOf(),

    val itemList: List<List<TTSTaskItem>> = mutableListOf(),

    var error: Exception? = null,

    val renderTaskId: String? = null,

    val draftSubType: String? = null
)
