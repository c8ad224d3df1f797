/*
 * Flips an effect's favorite state through the model's repository: it cancels when already
 * favorited and collects otherwise.
 */
package com.mimenix.gallery.materiallib.viewmodel

import com.mimenix.effectplatform.artist.data.ArtistEffectItem

suspend fun toggleCollectEffect(item: ArtistEffectItem, model: MaterialLayoutViewModel) {
  when {
    item.hasFavorited -> model.collectEffectRepository.cancelCollectEffect(item)
    else -> model.collectEffectRepository.collectEffect(item)
  }
}
