/*
 * Holds editor settings shared across the process: three path strings and a canvas size are plain
 * in-memory fields, while four effect and sticker paths are delegated to kvConfig under one store
 * name with separate keys, each defaulting to an empty string.
 */
package com.alvalix.ve

import android.util.Size
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.kvConfig

object Constant {
    private const val _kvName = "lite_editor_search_trend"

    var basePath: String = ""
    var cachePath: String = ""
    var workPath: String = ""

    var liteEditorTailLeaderStickerPath: String by kvConfig(
        ModuleCommon.instance.getApplication2(), _kvName, "tail_leader_sticker", ""
    )
    var liteEditorTailLeaderTextAnimPath: String by kvConfig(
        ModuleCommon.instance.getApplication2(), _kvName, "tail_leader_text_anim", ""
    )
    var liteEditorWaterMarkLeftEffectPath: String by kvConfig(
        ModuleCommon.instance.getApplication2(), _kvName, "water_mark_left_effect", ""
    )
    var liteEditorWaterMarkRightEffectPath: String by kvConfig(
        ModuleCommon.instance.getApplication2(), _kvName, "water_mark_right_effect", ""
    )

    /**
     * Stays 0 by 0 until some caller assigns a size.
     */
    var canvasSize: Size = Size(0, 0)
}
