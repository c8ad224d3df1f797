/*
 * Groups a shot id with its subtitles, human entries and an optional list of TTS audio items. copy
 * builds a new instance that reuses any field not passed, and equality and hashing cover all four
 * fields.
 */
package com.ralmedor.edit.ability.shotscript

class ShotScript(
    shotId: String,
    subtitles: List<ShotSubtitle>,
    humans: List<ShotDigitalHuman>,
    tts: List<TTSAudioItem>?
) {
    val shotId: String
    val subtitles: List<ShotSubtitle>
    val humans: List<ShotDigitalHuman>
    val tts: List<TTSAudioItem>?

    init {
        this.shotId = shotId
        this.subtitles = subtitles
        this.humans = humans
        this.tts = tts
    }

    /**
     * Lists are passed on as given, so copy(tts = null) yields a script that shares the same
     * subtitles and humans lists as this one.
     */
    fun copy(
        shotId: String = this.shotId,
        subtitles: List<ShotSubtitle> = this.subtitles,
        humans: List<ShotDigitalHuman> = this.humans,
        tts: List<TTSAudioItem>? = this.tts
    ): ShotScript {
        return ShotScript(shotId, subtitles, humans, tts)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShotScript) return false

        if (shotId != other.shotId) return false
        if (subtitles != other.subtitles) return false
        if (humans != other.humans) return false
        if (tts != other.tts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shotId.hashCode()
        result = 31 * result + subtitles.hashCode()
        result = 31 * result + humans.hashCode()
        // A null tts contributes 0, matching equals, where two null tts values compare equal.
        result = 31 * result + (tts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShotScript(shotId=$shotId, subtitles=$subtitles, humans=$humans, tts=$tts)"
    }
}
