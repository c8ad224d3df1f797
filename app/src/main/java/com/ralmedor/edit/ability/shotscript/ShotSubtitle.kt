/*
 * Holds one subtitle's text, visibility and timing for a shot script, keyed by segment id and tag.
 */
package com.ralmedor.edit.ability.shotscript

data class ShotSubtitle(
    var text: String,
    var visible: Boolean = true,
    val segmentId: String,
    val textTag: String,
    val startTime: Long = 0,
    val duration : Long = 0,
    val weakBinding:Boolean = false,//弱绑定
    val templateResourceMaterialId: String? = null,
    val isOldTemplate: Boolean = false,
    val showText: Boolean = true,
)
