/*
 * Holds in-memory paging state for character lists, with one Bucket per distinct query for its
 * loaded characters, next cursor and whether more pages remain. appendPage merges each fetched
 * page and tells the caller to show content, fetch again or stop. snapshot copies a bucket for
 * reading, and resetQuery or clear drop old state before a reload.
 */
package com.bytedance.pippit.profileimpl.data

internal class ProfileCharacterListPagingState {
    private val buckets: MutableMap<ProfileCharacterListQuery, Bucket> = linkedMapOf()

    data class Snapshot(
        val characters: List<ProfileCharacter> = emptyList(),
        val nextCursor: String? = null,
        val hasMore: Boolean = true,
        val didLoad: Boolean = false,
    )

    fun clear() {
        buckets.clear()
    }

    fun resetQuery(query: ProfileCharacterListQuery) {
        buckets[query] = Bucket()
    }

    fun snapshot(query: ProfileCharacterListQuery): Snapshot {
        // An unknown query gets a default (hasMore true, didLoad false) that is not stored, and
        // toList copies the list so later appends don't change a returned snapshot.
        val bucket = buckets[query] ?: Bucket()
        return Snapshot(
            characters = bucket.characters.toList(),
            nextCursor = bucket.nextCursor,
            hasMore = bucket.hasMore,
            didLoad = bucket.didLoad,
        )
    }

    fun appendPage(
        page: ProfileCharacterListPage,
        query: ProfileCharacterListQuery,
    ): ProfileCharacterPageAppendDecision {
        val bucket = buckets.getOrPut(query) { Bucket() }
        val previousSize = bucket.characters.size
        // Merges by characterId, so a returning id replaces its entry in place and a new id goes
        // to the end; for example, [A, B] plus [B', C] gives [A, B', C].
        for (character in page.characters) {
            val index = bucket.characters.indexOfFirst { it.characterId == character.characterId }
            if (index >= 0) {
                bucket.characters[index] = character
            } else {
                bucket.characters.add(character)
            }
        }
        bucket.didLoad = true
        val nextCursor = page.nextCursor.trimToNull()
        val acceptedCursor = nextCursor != null && nextCursor != bucket.nextCursor
        bucket.nextCursor = nextCursor
        // Keep paging only while the server reports more and hands out a new cursor.
        bucket.hasMore = page.hasMore && acceptedCursor
        // Growth comes first, so a page adding any new id returns CONTENT_APPENDED even if paging
        // just ended.
        return when {
            bucket.characters.size > previousSize -> ProfileCharacterPageAppendDecision.CONTENT_APPENDED
            bucket.hasMore -> ProfileCharacterPageAppendDecision.CONTINUE_LOADING
            else -> ProfileCharacterPageAppendDecision.REACHED_END
        }
    }

    fun removeCharacter(query: ProfileCharacterListQuery, characterId: String): Boolean = remove(query, characterId)

    fun remove(query: ProfileCharacterListQuery, characterId: String): Boolean {
        val bucket = buckets[query] ?: return false
        // Returns true only if an entry was removed, and the cursor and hasMore are left as they
        // were.
        return bucket.characters.removeAll { it.characterId == characterId }
    }

    private data class Bucket(
        val characters: MutableList<ProfileCharacter> = mutableListOf(),
        var nextCursor: String? = null,
        var hasMore: Boolean = true,
        var didLoad: Boolean = false,
    )
}
