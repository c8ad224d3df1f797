package com.ralmedor.edit.utils

/**
 * A watermark asset (inner resource "<watermarkName>.zip") with its raw pixel size, its drawn
 * size in dp, its normalized position and the gap kept to the canvas edge in dp.
 */
enum class PippitWatermarkType(
    val watermarkName: String,
    val rawWidth: Int,
    val rawHeight: Int,
    val watermarkWidth: Float,
    val watermarkHeight: Float,
    val posX: Float,
    val posY: Float,
    val gapPadding: Float,
) {
    NEW_PIPPIT_MERGE_AI("pippit_watermark_merge_ai", 360, 96, 120f, 32f, 0.9f, 0.95f, 16.4f),
    AI_GEN_NEW("pippit_watermark_ai_gen", 240, 64, 80f, 21.3f, 0.9f, 0.95f, 16.4f),
}
