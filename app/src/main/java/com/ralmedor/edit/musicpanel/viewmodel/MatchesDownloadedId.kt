/*
 * Predicate that selects the music item whose id exactly equals the given id.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

private class MatchesDownloadedId(private val id: String) : (MusicItem) -> Boolean {
    override fun invoke(item: MusicItem) = id == item.id
}
