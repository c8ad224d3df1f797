/*
 * Callbacks that LynxEffectMsgHelper calls on a background coroutine with the parsed effect item.
 */
package com.mimenix.effectplatform.utils

import com.mimenix.effectplatform.artist.data.ArtistEffectItem

interface OnLynxEffectActionListener {
    fun onFavorite(effect: ArtistEffectItem)

    fun onApply(effect: ArtistEffectItem)

    fun onApplyFromPersonalPage(effect: ArtistEffectItem)
}
