/*
 * Declares what a music handler offers: applying a BGM attachment or music item, setting volume,
 * switching music state, reporting parameters.
 */
package com.ralmedor.edit.musicpanel

import com.ralmedor.edit.attachment.PippitBgmAttachment
import com.ralmedor.edit.musicpanel.data.MusicItem

interface IMusicBGMAbility {
    fun applyBgm(bgmAttach: PippitBgmAttachment)
    fun setVolume(volume: Float)
    fun getParams(): Map<String, Any?>?
    fun applyMusicState(isNormal: Boolean, musicItem: MusicItem?)
    fun applyMusic(musicItem: MusicItem, volume: Float)
}
