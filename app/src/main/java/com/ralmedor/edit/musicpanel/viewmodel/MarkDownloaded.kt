/*
 * Gives a per-item transform that marks a song downloaded and stores its path; localPath must be
 * non-null, since !! throws.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.musicpanel.data.MusicItem

/** 更新目标歌曲状态 */
private class MarkDownloaded(private val localPath: String?) : (MusicItem) -> MusicItem {
    override fun invoke(item: MusicItem) = item.copy(
        downloadState = MusicItem.DownloadState.DOWNLOADED,
        path = localPath!!,
    )
}
