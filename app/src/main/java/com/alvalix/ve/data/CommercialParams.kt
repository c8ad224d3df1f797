/*
 * Holds counts of commercial audio music, fonts, tones, text templates and stickers, each
 * defaulting to zero.
 */
package com.alvalix.ve.data

data class CommercialParams(
    val commercial_audio_music_cnt: Int = 0,
    val commercial_text_font_cnt: Int = 0,
    val commercial_tone_cnt: Int = 0,
    val commercial_text_template_cnt: Int = 0,
    val commercial_sticker_cnt: Int = 0
)
