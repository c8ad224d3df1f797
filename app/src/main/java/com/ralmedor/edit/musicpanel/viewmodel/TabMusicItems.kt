/*
 * Exposes a tab's music list as a lazy sequence for chained filtering.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicTab

private val TabMusicItems = { tab: MusicTab -> tab.musicList.asSequence() }
