/*
 * Holds a draft's editing settings as a kotlinx.serialization data class, reading and writing each
 * property under its snake_case SerialName key and falling back to the declared default when that
 * key is absent from the input.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Index counters such as stickerMaxIndex and adjustMaxIndex start at 1, the two sync flags and
 * maintrackAdsorb start true, and both task lists start empty.
 */
@Serializable
data class Config(
    @SerialName("video_mute")
    var videoMute: Boolean = false,

    @SerialName("record_audio_last_index")
    var recordAudioLastIndex: Int = 1,

    @SerialName("extract_audio_last_index")
    var extractAudioLastIndex: Int = 1,

    @SerialName("original_sound_last_index")
    var originalSoundLastIndex: Int = 1,

    @Deprecated("Deprecated")
    @SerialName("subtitle_recognition_id")
    var subtitleRecognitionId: String? = "",

    @Deprecated("Deprecated")
    @SerialName("lyrics_recognition_id")
    var lyricsRecognitionId: String? = "",

    @SerialName("subtitle_taskinfo")
    var subtitleTaskInfo: List<RecognizeTask> = ArrayList(),

    @SerialName("lyrics_taskinfo")
    var lyricTaskInfo: List<RecognizeTask> = ArrayList(),

    @SerialName("subtitle_sync")
    var subtitleSync: Boolean = true,

    @SerialName("sticker_max_index")
    var stickerMaxIndex: Int = 1,

    @SerialName("lyrics_sync")
    var lyricSync: Boolean = true,

    @SerialName("adjust_max_index")
    var adjustMaxIndex: Int = 1,

    @SerialName("maintrack_adsorb")
    var maintrackAdsorb: Boolean = true
) : TemplateData() {

    /**
     * Returns true for every combination of field values.
     */
    fun isValid(): Boolean = true
}
