/*
 * Predicate that is true only for an item carrying exactly this id.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

private class MatchesMusicId(private val id: String) : (MusicItem) -> Boolean {
    override fun invoke(item: MusicItem) = item.id == id
}
