/*
 * Predicate that matches any MusicItem sharing targetItem's itemId; targetItem's other fields play
 * no part.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

 class RequestAcceptedFilter(private val targetItem : MusicItem) : (MusicItem) -> Boolean{
     override fun invoke(p1: MusicItem): Boolean = p1.itemId == targetItem.itemId
}
