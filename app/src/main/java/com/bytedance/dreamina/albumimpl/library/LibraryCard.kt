/*
 * Immutable model of one library grid entry; only key and title are required, and the rest default
 * to null or empty.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.MediaResource

data class LibraryCard(
    val key: String,
    val title: String,
    val count: Long? = null,
    val folderId: String? = null,
    val projectId: String? = null,
    val threadId: String? = null,
    val media: MediaResource? = null,
    val covers: List<String> = emptyList(),
    val folderCoverMedia: List<MediaResource> = emptyList(),
)
