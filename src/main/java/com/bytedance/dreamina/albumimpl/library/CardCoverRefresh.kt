package com.bytedance.dreamina.albumimpl.library

import java.util.concurrent.CancellationException

// Updates the count of the scoped folder card once the repository reports it.
internal suspend fun MaterialLibraryViewModel.refreshCardCover(
    card: LibraryCard,
    generation: Int,
    accountKey: String
) {
    val count = try {
        repository.folderCount(card.folderId)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // The count is only shown; a failed lookup leaves the state as it is.
        return
    }
    // Drop the result if a newer load started or the account changed while waiting.
    if (generation != loadGeneration || accountKey != this.accountKey) return
    val folder = latestState.query.scope ?: return
    if (folder.folderId != card.folderId) return
    // A count below the loaded cards is treated as stale and cleared, e.g. 3 with 5 cards gives
    // null.
    val authoritative = count?.takeIf { it >= latestState.cards.size }
    mutableState.value = latestState.copy(
        query = latestState.query.copy(scope = folder.copy(count = authoritative))
    )
}
