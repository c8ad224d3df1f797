/*
 * Holds key frames in six lists split by kind, and can be serialized with kotlinx.serialization.
 * putKeyFrames empties those lists and then sorts a mixed list into them. getAllKeyFramesAsMap
 * merges them back into one map keyed by id, and clone builds a new instance from copies of each
 * item.
 */
package com.mimenix.draft.data.template.keyframes

import kotlinx.serialization.Serializable

@Serializable
data class KeyFrames(
    val videos: MutableList<VideoKeyFrame> = mutableListOf(),
    val texts: MutableList<TextKeyFrame> = mutableListOf(),
    val audios: MutableList<AudioKeyFrame> = mutableListOf(),
    val filters: MutableList<FilterKeyFrame> = mutableListOf(),
    val adjusts: MutableList<AdjustKeyFrame> = mutableListOf(),
    val stickers: MutableList<StickerKeyFrame> = mutableListOf()
) {
    private fun clear() {
        videos.clear()
        texts.clear()
        audios.clear()
        filters.clear()
        adjusts.clear()
        stickers.clear()
    }

    /**
     * Collects the [KeyFrame]s of every type into one map keyed by their id.
     */
    fun getAllKeyFramesAsMap(): Map<String, KeyFrame> {
        // LinkedHashMap keeps insertion order: video entries come first, then text, audio, filter,
        // adjust and sticker entries. A repeated id replaces the earlier value but keeps the
        // earlier position.
        val map = LinkedHashMap<String, KeyFrame>()
        videos.forEach { map.put(it.id, it) }
        texts.forEach { map.put(it.id, it) }
        audios.forEach { map.put(it.id, it) }
        filters.forEach { map.put(it.id, it) }
        adjusts.forEach { map.put(it.id, it) }
        stickers.forEach { map.put(it.id, it) }
        return map
    }

    fun clone(): KeyFrames {
        return KeyFrames().apply {
            // Each item's copy() result is cast back to its list's type before it goes into the
            // new instance.
            videos.addAll(this@KeyFrames.videos.map { it.copy() as VideoKeyFrame })
            texts.addAll(this@KeyFrames.texts.map { it.copy() as TextKeyFrame })
            audios.addAll(this@KeyFrames.audios.map { it.copy() as AudioKeyFrame })
            filters.addAll(this@KeyFrames.filters.map { it.copy() as FilterKeyFrame })
            adjusts.addAll(this@KeyFrames.adjusts.map { it.copy() as AdjustKeyFrame })
            stickers.addAll(this@KeyFrames.stickers.map { it.copy() as StickerKeyFrame })
        }
    }

    fun putKeyFrames(keyFrameList: List<KeyFrame>) {
        // Clearing first makes each call replace the stored frames rather than append to them.
        clear()
        keyFrameList.forEach {
            // This when has no else branch, so an item matching none of the six types is skipped.
            when (it) {
                is VideoKeyFrame -> videos.add(it)
                is TextKeyFrame -> texts.add(it)
                is AudioKeyFrame -> audios.add(it)
                is FilterKeyFrame -> filters.add(it)
                is AdjustKeyFrame -> adjusts.add(it)
                is StickerKeyFrame -> stickers.add(it)
            }
        }
    }
}
