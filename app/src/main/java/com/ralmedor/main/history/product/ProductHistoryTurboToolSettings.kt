/*
 * Holds nullable on/off flags for trimming, extending, result-as-reference, subtitle erase and
 * upscale, plus a private matched model key, with hand-written value equality over all six fields.
 * A null flag counts as unset and is not equal to false.
 */
package com.ralmedor.main.history.product

class ProductHistoryTurboToolSettings(
    val trimVideo: Boolean? = null,
    val extendVideo: Boolean? = null,
    val resultAsReference: Boolean? = null,
    val subtitleErase: Boolean? = null,
    val videoUpscale: Boolean? = null,
    private val matchedModelKey: String? = null
) {
    override fun toString(): String {
        return "ProductHistoryTurboToolSettings(trimVideo=$trimVideo, extendVideo=$extendVideo, resultAsReference=$resultAsReference, subtitleErase=$subtitleErase, videoUpscale=$videoUpscale, matchedModelKey=$matchedModelKey)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductHistoryTurboToolSettings) return false

        if (trimVideo != other.trimVideo) return false
        if (extendVideo != other.extendVideo) return false
        if (resultAsReference != other.resultAsReference) return false
        if (subtitleErase != other.subtitleErase) return false
        if (videoUpscale != other.videoUpscale) return false
        if (matchedModelKey != other.matchedModelKey) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field hashes to 0, so null and false also hash differently, as equals
        // requires. Each following field is added after multiplying the running total by 31.
        var result = trimVideo?.hashCode() ?: 0
        result = 31 * result + (extendVideo?.hashCode() ?: 0)
        result = 31 * result + (resultAsReference?.hashCode() ?: 0)
        result = 31 * result + (subtitleErase?.hashCode() ?: 0)
        result = 31 * result + (videoUpscale?.hashCode() ?: 0)
        result = 31 * result + (matchedModelKey?.hashCode() ?: 0)
        return result
    }
}
