package com.bytedance.dreamina.settings.ug

/**
 * Watermark put on a saved or shared work: none, the AIGC mark, the Douyin blend mark, or both.
 */
enum class WatermarkType {
    NONE,
    AIGC,
    BLEND,
    AIGC_AND_BLEND
}
