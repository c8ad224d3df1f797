/*
 * Fetches paged character lists and single-character detail pages from the remote API, checking
 * the page size and the required id before each call and mapping the raw response into a domain
 * page. Each fetch copies the query with the id passed through trimToNull, builds a request from
 * the cursor and count, maps characters, passes the next cursor through trimToNull and treats a
 * missing has-more flag as false.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi

class ProfileDefaultCharacterRepository(
    private var api: ProfileRemoteApi,
) : ProfileCharacterRepository {

    override suspend fun fetchCharacterList(
        query: ProfileCharacterListQuery,
        cursor: String?,
        count: Int,
    ): ProfileCharacterListPage {
        // Counts outside 1..30, such as 0 or 31, throw IllegalArgumentException before any network
        // call is made.
        require(count in 1..30) { "character list count must be in 1..30" }
        val data = api.listPersonalPageCharacters(
            query.copy(
                targetSecUid = requireNotNull(query.targetSecUid.trimToNull()) {
                    "target_sec_uid is empty"
                },
            ).toRequest(cursor, count),
        )
        return ProfileCharacterListPage(
            characters = data.characters.orEmpty().map { it.toProfileCharacter() },
            nextCursor = data.cursor.trimToNull(),
            hasMore = data.hasMore == true,
        )
    }

    override suspend fun fetchCharacterDetail(
        query: ProfileCharacterDetailQuery,
        cursor: String?,
        count: Int,
    ): ProfileCharacterDetailPage {
        require(count in 1..30) { "character detail count must be in 1..30" }
        val data = api.getPersonalPageCharacterDetail(
            query.copy(
                characterId = requireNotNull(query.characterId.trimToNull()) {
                    "character_id is empty"
                },
            ).toRequest(cursor, count),
        )
        return ProfileCharacterDetailPage(
            character = requireNotNull(data.character).toProfileCharacter(),
            filteredWorkCount = data.count.orEmpty(),
            works = data.works.orEmpty(),
            nextCursor = data.cursor.trimToNull(),
            hasMore = data.hasMore == true,
        )
    }
}
